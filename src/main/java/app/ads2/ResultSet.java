/*
 * Holds one set of bindings of ResultItem listeners, stored as given in a public final field.
 */
package app.ads2;

import java.util.Set;

public final class ResultSet {
    public final Set<Binding<ResultItem>> arg0;

    public ResultSet(Set<Binding<ResultItem>> arg0) {
        this.arg0 = arg0;
    }
}
