package app.ads2;

public final class ClickForwarder {
    public final ClickDispatcher clickDispatcher;

    public ClickForwarder(ClickDispatcher clickDispatcher) {
        this.clickDispatcher = clickDispatcher;
    }
}
