package app.ads2;

/** How the samples of an MP4 track's sample description are encrypted (none here). */
public final class SampleDescription {
}
