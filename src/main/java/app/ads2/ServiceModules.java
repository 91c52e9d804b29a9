/*
 * Shared factory that returns a new two-element extractor array, ad then video, on every call.
 */
package app.ads2;

public final class ServiceModules implements StreamExtractorFactory {
  public static final StreamExtractorFactory INSTANCE = new ServiceModules();

  @Override
  public final StreamExtractor[] createExtractors() {
    return new StreamExtractor[] {new AdExtractor(), new VideoExtractor()};
  }
}
