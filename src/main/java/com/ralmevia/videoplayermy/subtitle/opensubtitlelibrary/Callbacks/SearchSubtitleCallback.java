/*
 * Builds a list of Subtitle objects from a search response for an OnSearchSubtitle listener.
 * onResponse maps each value's struct into one Subtitle through a fixed switch from member name to
 * setter, then delivers the whole list in one call. onFailure logs according to the cause and
 * reports onError. The listener must be non-null at construction.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks;

import android.util.Log;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Member;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Value;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;

import network.TaskQueue;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchSubtitleCallback extends TaskQueue {

    public interface OnSearchSubtitle extends CallbackError {

        void onSubtitlesFound(List<Subtitle> subtitleList);
    }

    public OnSearchSubtitle listener;

    public SearchSubtitleCallback(OnSearchSubtitle listener) {

        if (listener == null) {
            throw new IllegalArgumentException("on search listener can't be null");
        }
        this.listener = listener;

    }

    @Override
    public void onResponse(Call<MethodResponse> call, Response<MethodResponse> response) {

        Log.i(this.toString(), "Get a response for searching subtitles, parsing it");

        List<Value> values = parseValues(response);
        // Only a null list counts as failure here. An empty list passes through, and the listener
        // receives an empty result.
        if (values == null) {
            Log.e(this.toString(), "Not found values in response");
            listener.onError();
        } else {
            // The list is sized to the value count because each value yields exactly one Subtitle,
            // even a value with no recognised members.
            ArrayList<Subtitle> subtitles = new ArrayList<>(values.size());

            for (int i = 0; i < values.size(); i++) {

                List<Member> members = values.get(i).getStruct().getMembers();
                Subtitle subtitle = new Subtitle();
                for (int j = 0; j < members.size(); j++) {
                    // The string is read before the name is checked, so every member, recognised
                    // or not, must carry a value.
                    String value = members.get(j).getValue().getString();
                    // Member names outside these five cases are skipped. If a name repeats, the
                    // later setter call overwrites the earlier one.
                    switch (members.get(j).getName()) {
                        case "SubFileName":
                            subtitle.setDownloadLink(value);
                            break;
                        case "IDSubtitleFile":
                            subtitle.setLanguageId(value);
                            break;
                        case "ISO639":
                            subtitle.setFormat(value);
                            break;
                        case "LanguageName":
                            subtitle.setSubtitleName(value);
                            break;
                        case "SubEncoding":
                            subtitle.setFileId(value);
                            break;
                    }
                }
                subtitles.add(subtitle);
            }
            listener.onSubtitlesFound(subtitles);
        }
    }

    @Override
    public void onFailure(Call<MethodResponse> call, Throwable throwable) {
        throwable.printStackTrace();
        // Only the cause is inspected. A SocketTimeoutException thrown directly, rather than
        // wrapped, falls to the general branch and logs its own message.
        if (throwable.getCause() instanceof SocketTimeoutException) {
            Log.e(this.toString(), "Slow network connection");
        } else {
            Log.i(this.toString(), "Error on searching subtitles");
            String error = "Unknown error";
            if (throwable.getMessage() != null) {
                error = throwable.getMessage();
            }
            Log.e(this.toString(), error);
        }
        // Both branches end here, so a timeout and any other failure look the same to the
        // listener.
        listener.onError();

    }
}
