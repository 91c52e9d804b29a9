package api;

import app.model2.AppListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app-list server: the apps promoted to the app with the given package name.
 */
public interface ApiService {
    @GET("apps")
    Call<AppListResponse> getAppList(@Query("package") String packageName);
}
