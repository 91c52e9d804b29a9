package app.ads2;

/** Handles an ad's conversion pings (handed to the web view client with the ad's listeners). */
public interface ExtraHandler {
}
