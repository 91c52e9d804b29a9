package app.ads2;

/** The shared defaults of ConfigHolder4. */
public final class VoProvider {
}
