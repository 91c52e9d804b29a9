package app.ads2;

/**
 * Receives the typed info of an ad (TypeInfoCaller hands it on).
 */
public interface InfoReceiver {
    void accept(TypedAdInfo info);
}
