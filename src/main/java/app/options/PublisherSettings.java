package app.options;

/** The publisher settings slot of an AdRequestBuilder; nothing reads a member of it. */
public final class PublisherSettings {
}
