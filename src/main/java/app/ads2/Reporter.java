package app.ads2;

/** Receives the ad's metadata reports (handed to the web view client when an ad starts). */
public interface Reporter {
}
