package app.ads2;

/** The extras slot of an AdRequestBuilder; nothing reads a member of it. */
public final class AdExtras {
}
