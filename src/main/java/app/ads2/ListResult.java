package app.ads2;

import java.util.List;

/** A non-empty list of values, as a signal carries it. */
public final class ListResult {
    public final List<?> values;

    public ListResult(List<?> values) {
        this.values = values;
    }
}
