package app.ads2;

/** How native ads are rendered for this ad unit: the options the publisher set. */
public final class RenderConfig {
    public final Settings settings;

    public RenderConfig(Settings settings) {
        this.settings = settings;
    }

    /** The publisher's native ad options. */
    public static final class Settings {
        /** Told of the ad video's lifecycle, or null. */
        public final PlaybackControl videoListener;

        public Settings(PlaybackControl videoListener) {
            this.videoListener = videoListener;
        }
    }
}
