/*
 * Turns a subtitle download response into a DownloadedSubtitle for an OnDownload listener.
 * onResponse gets the value list from the inherited parseValues, reads only the first value's
 * struct, and wraps the string of its first member named "data". onFailure logs any available
 * message and then reports onError.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks;

import android.util.Log;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Member;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Value;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.DownloadedSubtitle;

import network.TaskQueue;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadSubtitleCallback extends TaskQueue {

    public final OnDownload listener;

    public interface OnDownload extends CallbackError {
        void onSubtitleDownloaded(DownloadedSubtitle downloadedSubtitle);
    }

    public DownloadSubtitleCallback(OnDownload listener) {
        this.listener=listener;
    }

    @Override
    public void onResponse(Call<MethodResponse> call, Response<MethodResponse> response) {
        List<Value> values = parseValues(response);
        // Null and empty lists both go to onError. Any values after the first are never read.
        if (values == null || values.size() == 0) {
            Log.e(this.toString(), "Not found values in response");
            listener.onError();
        } else {
            List<Member> members = values.get(0).getStruct().getMembers();
            // This stays null when no member is named "data". That null is still passed to
            // onSubtitleDownloaded rather than being routed to onError.
            DownloadedSubtitle downloadedSubtitle = null;
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getName().equals("data")) {
                    downloadedSubtitle = new DownloadedSubtitle(members.get(i).getValue().getString());
                    // Stopping at the first match means a later duplicate "data" member is
                    // ignored.
                    break;
                }
            }
            listener.onSubtitleDownloaded(downloadedSubtitle);
        }

    }

    @Override
    public void onFailure(Call<MethodResponse> call, Throwable throwable) {
        if (throwable!=null&&throwable.getMessage()!=null) Log.e(this.toString(), throwable.getMessage());
        listener.onError();
    }
}
