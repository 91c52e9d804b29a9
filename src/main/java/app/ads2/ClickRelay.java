package app.ads2;

public final class ClickRelay {
    public final ClickEventDispatcher clickDispatcher;

    public ClickRelay(ClickEventDispatcher clickDispatcher) {
        this.clickDispatcher = clickDispatcher;
    }
}
