/*
 * Holds a single static VoProvider, created once at class load.
 */
package app.ads2;

public final class ConfigHolder4 {
	public static final VoProvider defaults = new VoProvider();
}
