/*
 * Callable that wraps a request's name list in a NameList, using an empty list when the request
 * has none.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable implements Callable {
    public final NameListRequest source;

    public ListCallable(NameListRequest source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NameListRequest request = this.source;
        ServiceStub stub = request.stub;
        List<String> names = request.names;
        // A request without a stub throws NullPointerException before its list is looked at.
        if (stub == null) {
            throw null;
        }
        List<String> list = names == null ? Collections.emptyList() : names;
        return new NameList(list);
    }
}
