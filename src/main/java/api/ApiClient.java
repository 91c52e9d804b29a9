package api;

import android.os.Handler;
import android.os.Looper;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app-list server (JSON through Gson). The server's address is the setting
 * R.string.app_list_server_url. Its answers arrive on the main thread.
 */
public class ApiClient {
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(MainApplication.appContext.getString(R.string.app_list_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
