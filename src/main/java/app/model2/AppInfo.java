/*
 * Gson model for one app entry; each @SerializedName gives the exact JSON key read into its field,
 * spelling included.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AppInfo {

    @SerializedName("apps_id")
    public String appId;

    @SerializedName("app_name")
    public String appName;

    @SerializedName("pakage_name")
    public String packageName;

    @SerializedName("apps_image")
    public String appImage;
}
