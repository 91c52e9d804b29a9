package app.ads2;

/**
 * The message of a mediation adapter's load error when the adapter gives none: the adapter (by the
 * id its listener was registered under) and the code it reported.
 */
public final class ErrorMessages {
    public static String messageFor(String adapterId, int code) {
        return "Adapter " + adapterId + " failed to load the ad (error code " + code + ").";
    }
}
