package app.format;

/**
 * Told once when scheduling an event ends: with null on success, or with the error.
 */
public interface DurationFormatter {
    void onComplete(Exception error);
}
