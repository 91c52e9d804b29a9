package app.ads2;

/** The scratch sample information kept beside a decoder buffer. */
public final class SampleInfo {
}
