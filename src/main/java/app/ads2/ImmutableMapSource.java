package app.ads2;

/**
 * A listener an ad loader's builder keeps in AdConfig2 (field signals). No file in the tree sets it or
 * calls a member of it, so it declares none.
 */
public interface ImmutableMapSource {
}
