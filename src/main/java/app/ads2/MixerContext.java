package app.ads2;

/** The constructor marker of StateMixer: no members, always null (like Placeholder2). */
public final class MixerContext {
}
