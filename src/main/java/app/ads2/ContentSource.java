package app.ads2;

public final class ContentSource {
    public final ValueHolder<String> valueHolder;

    public ContentSource(ValueHolder<String> valueHolder) {
        this.valueHolder = valueHolder;
    }
}
