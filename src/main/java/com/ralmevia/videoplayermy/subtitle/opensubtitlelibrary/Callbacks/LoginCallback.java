/*
 * Pulls a session token from a login response and hands it to an OnLogin listener, which the
 * constructor requires to be non-null. onResponse scans the members from the inherited
 * parseMembers for the first one named "token". Any other outcome, including a transport failure,
 * ends in onError.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks;

import android.util.Log;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Member;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;

import network.TaskQueue;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCallback extends TaskQueue {

    public interface OnLogin extends CallbackError {

        void onTokenReceived(String token);
    }

    public OnLogin listener;

    public LoginCallback(OnLogin listener) {

        if (listener == null) {
            throw new IllegalArgumentException("onLoginListener");
        }

        this.listener = listener;
    }

    @Override
    public void onFailure(Call<MethodResponse> call, Throwable throwable) {

        String error = "";
        if (throwable != null && throwable.getMessage() != null) {
            error = throwable.getMessage();
        }
        // The log line is written even when the text is empty, because error defaults to "" when
        // the throwable or its message is missing.
        Log.e(this.toString(), error);
        this.listener.onError();
    }

    @Override
    public void onResponse(Call<MethodResponse> call, Response<MethodResponse> response) {


        List<Member> members = parseMembers(response);
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i).getName().equals("token")) {
                listener.onTokenReceived(members.get(i).getValue().getString());
                // Returning here skips the error path below, so a second token member is never
                // delivered.
                return;
            }
        }
        Log.e(this.toString(), "No token found on response");
        listener.onError();
    }
}
