/*
 * Pairs an ExtractorBackedMediaPeriod with an int index, both fixed at construction.
 */
package app.ads2;

public final class AdRequestEntry {
    public final ExtractorBackedMediaPeriod adSpec;
    public final int index;

    public AdRequestEntry(ExtractorBackedMediaPeriod adSize, int networkId) {
        adSpec = adSize;
        index = networkId;
    }
}
