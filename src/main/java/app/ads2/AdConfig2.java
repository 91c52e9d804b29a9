package app.ads2;

public final class AdConfig2 {

    public static final AdConfig2 DEFAULT = new Builder().build();

    public final ImmutableMapSource signals;
    public final AdSize adSize;
    public final VideoSettings videoSettings;
    public final EventPayload.DurationFormatter<String, SessionComponent> stringExtras;
    public final EventPayload.DurationFormatter<String, AdapterExtra> adapterExtras;
    public final Dispatcher requestInfo;
    public final Mediation mediation;

    public AdConfig2(Builder builder, Constants2 c2) {
        this.signals = builder.signals;
        this.adSize = builder.adSize;
        this.videoSettings = builder.videoSettings;
        this.stringExtras = new EventPayload.DurationFormatter<>(builder.stringExtras);
        this.adapterExtras = new EventPayload.DurationFormatter<>(builder.adapterExtras);
        this.requestInfo = builder.requestInfo;
        this.mediation = builder.mediation;
    }

    public AdapterExtra getAdapterExtra(String tag) {
        return adapterExtras.getOrDefault(tag, null);
    }
}
