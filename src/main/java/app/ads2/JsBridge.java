package app.ads2;

public final class JsBridge {
    public final CompactMap<Object,Object> compactMap;

    public JsBridge(CompactMap<Object,Object> compactMap) {
        this.compactMap = compactMap;
    }
}
