package app.ads2;

/** A setting the ad's JavaScript bridge hands on (ContentUrlOptOutSetting). */
public interface SettingHandler {
}
