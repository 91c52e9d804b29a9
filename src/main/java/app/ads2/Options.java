/*
 * Plain mutable holder of settings: public fields that callers read and write directly, each
 * starting from the default declared here, most of them -1 or -1.0F.
 */
package app.ads2;

public final class Options {
    public OptionsListener listener;
    public byte[] data;
    public OptionsDelegate delegate;
    public String name;
    public int type;
    public int mode;
    public int flags;
    public boolean enabled;
    public boolean active;
    public OptionsTarget target;
    public byte[] extraData;
    public int state;
    /**
     * Defaults of -1 and -1.0F sit below every value of zero or more, so they can be told apart
     * from any non-negative setting.
     */
    public int index = -1;
    public int position = -1;
    public int start = -1;
    public int end = -1;
    public int count = 0;
    public byte[] payload = null;
    public int id = -1;
    public boolean ready = false;
    public int width = -1;
    public int height = -1;
    public int channel = -1;
    public int interval = 1000;
    public int delay = 200;
    public float value = -1.0F;
    public float x = -1.0F;
    public float y = -1.0F;
    public float scale = -1.0F;
    public float alpha = -1.0F;
    public float rotation = -1.0F;
    public float minValue = -1.0F;
    public float maxValue = -1.0F;
    public float threshold = -1.0F;
    public float ratio = -1.0F;
    public int version = 1;
    public int priority = -1;
    public int capacity = 8000;
    public long timestamp = 0L;
    public long duration = 0L;
    public boolean visible = true;
    public String language = "eng";

    /**
     * Neither constructor assigns a field, so every new instance starts from exactly the declared
     * defaults.
     */
    public Options(OptionsSource source) {
    }

    public Options() {
    }

    /** The ad format a request is for, as the request builder records it. */
    public enum Builder {
        AD_INITIATER_UNSPECIFIED,
        BANNER,
        INTERSTITIAL,
        AD_LOADER,
        REWARD_BASED_VIDEO_AD,
        APP_OPEN
    }
}
