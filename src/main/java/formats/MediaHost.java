package formats;

/** What holds the media view of a native custom template ad (the ad's own view of its media). */
public interface MediaHost {
}
