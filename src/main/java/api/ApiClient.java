package api;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app-list server (JSON through Gson). The server's address is the setting
 * R.string.app_list_server_url.
 */
public class ApiClient {
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(MainApplication.appContext.getString(R.string.app_list_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
