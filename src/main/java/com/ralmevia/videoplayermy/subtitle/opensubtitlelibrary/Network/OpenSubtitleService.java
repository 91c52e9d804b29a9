/*
 * Declares the Retrofit calls to the XML-RPC endpoint: both overloads POST to /xml-rpc and parse
 * the reply as a MethodResponse.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodCall;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OpenSubtitleService {
    @POST("/xml-rpc")
    Call<MethodResponse> sendRequest(@Body MethodCall method);

    /**
     * Sends a prebuilt body as given, instead of serializing a MethodCall.
     */
    @POST("/xml-rpc")
    Call<MethodResponse> sendRequest(@Body RequestBody method);
}
