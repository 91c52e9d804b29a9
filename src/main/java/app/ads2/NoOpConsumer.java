/*
 * Shared consumer whose accept only casts its argument to RemoteCallbackHolder2 and otherwise
 * ignores it. NO_OP is its single instance.
 */
package app.ads2;

public final class NoOpConsumer implements Consumer {
    public static final Consumer NO_OP = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        RemoteCallbackHolder2 holder = (RemoteCallbackHolder2) obj;
    }
}
