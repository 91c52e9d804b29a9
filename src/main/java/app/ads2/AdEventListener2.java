package app.ads2;

/**
 * AdEventListener2 has a single method that receives an {@link AdLoadCompleter}.
 */
public interface AdEventListener2 {
	void onEvent(AdLoadCompleter closeable);
}
