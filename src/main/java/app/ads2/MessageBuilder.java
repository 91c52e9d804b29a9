package app.ads2;

import java.util.Arrays;

/**
 * The fields a parser met that its message does not declare, kept in order as tag and value
 * pairs; building is false once the set is complete.
 */
public final class MessageBuilder {
  public int count;
  public int[] tags;
  public Object[] objects;
  public boolean building;

  private MessageBuilder(int capacity) {
    this.tags = new int[capacity];
    this.objects = new Object[capacity];
    this.building = true;
  }

  public static MessageBuilder newInstance() {
    return new MessageBuilder(8);
  }

  /** Adds the value read under the tag (field number and wire type). */
  public void putField(int tag, Object value) {
    if (!building) {
      throw new UnsupportedOperationException();
    }
    if (count == tags.length) {
      int capacity = count < 4 ? 8 : count * 2;
      tags = Arrays.copyOf(tags, capacity);
      objects = Arrays.copyOf(objects, capacity);
    }
    tags[count] = tag;
    objects[count] = value;
    count++;
  }
}
