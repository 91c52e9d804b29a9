package app.ads2;

/** The second container extractor ServiceModules offers; a stand-in like AdExtractor. */
public final class VideoExtractor extends AdExtractor {
}
