/*
 * Chooses a bundler from the configured name list. A null list gives NoOpConsumer3.INSTANCE. An
 * empty list gives NativeVersionBundler.INSTANCE. Any other list gives a NameListBundler over the
 * source and that list.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NamesSignalTask implements Callable {
    public final NamesSignalSource source;

    public NamesSignalTask(NamesSignalSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        NamesSignalSource w = this.source;
        ArrayList<String> listOfString = w.config.names;
        // The null check comes first so that isEmpty is never called on null.
        return
                listOfString == null ? NoOpConsumer3.INSTANCE
                        :
                        listOfString.isEmpty() ? NativeVersionBundler.INSTANCE
                                : new NameListBundler(w, listOfString);
    }
}
