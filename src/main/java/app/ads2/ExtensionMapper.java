package app.ads2;

public final class ExtensionMapper {
    public final SyncDispatcher synchronizedValue;

    public ExtensionMapper(SyncDispatcher synchronizedValue) {
        this.synchronizedValue = synchronizedValue;
    }
}
