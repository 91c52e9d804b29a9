package app.ads2;

/** The request details an AdRequestConfig2 copies (ConfigCopy keeps the ad count). */
public final class ConfigTemplate {
    public int count = 1;
}
