package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** The fields a parser met that its message does not declare, kept as tag and value pairs. */
public final class UnknownFieldSetLite {
  public final List<Integer> tags = new ArrayList<>();
  public final List<Object> values = new ArrayList<>();

  public void storeField(int tag, Object value) {
    tags.add(tag);
    values.add(value);
  }
}
