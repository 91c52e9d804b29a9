package app.ads2;

/** Told when the user touches the ad (before a click is reported). */
public interface LinkHandler {
    void handle();
}
