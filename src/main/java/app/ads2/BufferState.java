package app.ads2;

/** Holds a position, an object, a length and the extension registry of one operation. */
public final class BufferState {
    public Object buffer;
    public int position;
    public final ExtensionRegistry key;
    public long length;

    public BufferState(ExtensionRegistry key) {
        if (key == null) {
            throw null;
        }
        this.key = key;
    }
}
