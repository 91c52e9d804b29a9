package app.ads2;

public interface AdCallbacks3 {
    void setCallback(CallbackHandler callback);

    void setListener(TrackSelectionPeriod trackSelectionPeriod);
}
