package app.ads2;

public final class ContentSourceProvider implements Provider3 {
    public final ValueHolder<String> valueHolder;

    public ContentSourceProvider(ValueHolder<String> valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object get() {
        return new ContentSource(valueHolder);
    }
}
