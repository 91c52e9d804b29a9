package app.ads2;

public final class ContentSourceProvider {
    public final ValueHolder<String> valueHolder;

    public ContentSourceProvider(ValueHolder<String> valueHolder) {
        this.valueHolder = valueHolder;
    }
}
