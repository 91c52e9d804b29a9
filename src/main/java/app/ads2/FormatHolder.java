/*
 * BaseFormat subclass that only carries a ListenableSettableFuture, set once by the constructor.
 */
package app.ads2;

public final class FormatHolder extends BaseFormat {
    public final ListenableSettableFuture format;

    public FormatHolder(ListenableSettableFuture format2) {
        this.format = format2;
    }
}
