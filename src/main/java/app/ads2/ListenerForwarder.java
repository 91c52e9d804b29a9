/*
 * On dismiss, reads the owner's listener registry at call time and calls dismiss on every
 * registered Teardownable. If the registry is null, this throws NullPointerException instead of
 * doing nothing.
 */
package app.ads2;

import java.util.Objects;

public final class ListenerForwarder implements Teardownable {
    public final ActiveViewTracker owner;

    public ListenerForwarder(ActiveViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        ListenerRegistry signalBuilder = owner.signalBuilder;

        var nonNullSignalBuilder = Objects.requireNonNull(signalBuilder);

        // Forward dismiss() to every registered Teardownable.
        nonNullSignalBuilder.notifyListeners((ThrowingListener<Teardownable>) Teardownable::dismiss);
    }
}
