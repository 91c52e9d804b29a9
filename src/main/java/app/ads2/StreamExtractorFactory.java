/*
 * Supplies a fresh array of StreamExtractor objects on each call to createExtractors.
 */
package app.ads2;

public interface StreamExtractorFactory {

  StreamExtractor[] createExtractors();
}
