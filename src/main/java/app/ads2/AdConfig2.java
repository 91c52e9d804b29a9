package app.ads2;

import androidx.collection.SimpleArrayMap;

public final class AdConfig2 {

    public static final AdConfig2 DEFAULT = new Builder().build();

    public final ImmutableMapSource signals;
    public final AdSizeSpec adSize;
    public final VideoSettings videoSettings;
    public final SimpleArrayMap<String, SessionComponent> stringExtras;
    public final SimpleArrayMap<String, InitParams> adapterExtras;
    public final Dispatcher requestInfo;
    public final Mediation mediation;

    public AdConfig2(Builder builder, Constants2 c2) {
        this.signals = builder.signals;
        this.adSize = builder.adSize;
        this.videoSettings = builder.videoSettings;
        this.stringExtras = new SimpleArrayMap<>(builder.stringExtras);
        this.adapterExtras = new SimpleArrayMap<>(builder.adapterExtras);
        this.requestInfo = builder.requestInfo;
        this.mediation = builder.mediation;
    }

    public InitParams getAdapterExtra(String tag) {
        return adapterExtras.getOrDefault(tag, null);
    }

    /**
     * What an ad loader's builder collects before the loader is made: the publisher ad view
     * listener (requestInfo) with its ad size, and per template id the custom template listeners
     * and their click listeners. DEFAULT is an empty one.
     */
    public static final class Builder {
        public ImmutableMapSource signals;
        public AdSizeSpec adSize;
        public VideoSettings videoSettings;
        public final SimpleArrayMap<String, SessionComponent> stringExtras = new SimpleArrayMap<>();
        public final SimpleArrayMap<String, InitParams> adapterExtras = new SimpleArrayMap<>();
        public Dispatcher requestInfo;
        public Mediation mediation;

        public AdConfig2 build() {
            return new AdConfig2(this, null);
        }
    }
}
