/*
 * Gson wrapper for a list of AppInfo; results stays null when the JSON has no result key.
 */
package app.model2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AppListResponse {

    @SerializedName("result")
    public List<AppInfo> results = null;

}
