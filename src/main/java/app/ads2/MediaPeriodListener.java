package app.ads2;

/**
 * The player's listener of an extractor-backed media period (ExoPlayerAdapter); the period only
 * keeps it.
 */
public interface MediaPeriodListener {
}
