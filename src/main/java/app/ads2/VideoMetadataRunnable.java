/*
 * When metadata reporting is enabled, sends a video's metadata to the ad view as an
 * onMetadataEvent warning.
 */
package app.ads2;

import java.util.HashMap;

public final class VideoMetadataRunnable implements Runnable {

    public VideoMetadataRunnable(VideoOwner owner, MediaFormat2 metadata) {

        this.owner = owner;
        this.metadata = metadata;
    }

    public final VideoOwner owner;
    public final MediaFormat2 metadata;


    @Override
    public void run()
    {
        PlayerHolder pw = this.owner.player;
        MediaFormat2 md = this.metadata;

        // Assumes the player is an ExoPlayerAdapter; any other player throws ClassCastException
        // here.
        ExoPlayerAdapter wadp = (ExoPlayerAdapter) pw;

        AdViewContract provider = wadp.ownerRef.get();

        // if instance not alive or metadata not enabled
        // do nothing
        if (!AdsConfig.INSTANCE.settings.get(FlagKeys.METADATA_ENABLED).booleanValue() || provider == null || md == null) {
            return;
        }
        // Every value is sent as a string, so numbers are converted with String.valueOf.
        HashMap<String, String> eventData = new HashMap();
        eventData.put("frameRate", String.valueOf(md.frameRate));
        eventData.put("bitRate", String.valueOf(md.bitRate));
        int iw = md.width;
        int ih = md.height;
        // Width and height become one string: a width of 1280 and a height of 720 give 1280x720.
        eventData.put("resolution", new StringBuilder(23).append(iw).append("x").append(ih).toString());

        eventData.put("videoMime", md.videoMime);
        eventData.put("videoCodec", md.videoCodec);
        provider.onWarning("onMetadataEvent", eventData);
    }
}
