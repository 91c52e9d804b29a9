package app.ads2;

/** The owner of a JavaScript bridge that forwards page URIs (handed in with the handler). */
public interface BridgeOwner {
}
