package app.ads2;

/** The shared mapper instance MapperHolder hands out; it holds no state. */
public final class MapperFactory {
}
