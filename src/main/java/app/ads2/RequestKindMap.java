package app.ads2;

/**
 * Maps a request kind (1 full, 2 partial; index kind - 1) to ChoiceProvider's branch: 1 takes the full
 * adapter provider, any other value the partial one.
 */
public final class RequestKindMap {
    public static final int[] values = {1, 2};

    private RequestKindMap() {}
}
