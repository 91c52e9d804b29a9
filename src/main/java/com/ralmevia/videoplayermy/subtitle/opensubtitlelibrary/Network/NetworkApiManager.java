/*
 * Builds a new Retrofit client for OpenSubtitleService on every getService call, with the base URL
 * read from string resources through the application context. Two converters are registered;
 * Retrofit asks them in the order added, so XmlConverterFactory gets the first chance at each type
 * before the Simple XML one. Callbacks are posted to the main looper.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network;

import android.os.Handler;
import android.os.Looper;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import app.network.converter.XmlConverterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The XML-RPC client of the subtitle server. The server's address is the setting
 * R.string.subtitle_server_url. Its answers arrive on the main thread.
 */
public class NetworkApiManager {
    public static OpenSubtitleService getService() {
        return new Retrofit.Builder()
                .baseUrl(MainApplication.appContext.getString(R.string.subtitle_server_url))
                .addConverterFactory(new XmlConverterFactory())
                .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(OpenSubtitleService.class);
    }
}
