/*
 * Converts a language-list response into SubtitleLanguage objects for an OnLanguagesExtract
 * listener. Each value's struct becomes one entry holding its LanguageName and ISO639 strings. A
 * null value list or a transport failure goes to onError instead. The constructor rejects a null
 * listener.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks;

import android.util.Log;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Member;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Value;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.SubtitleLanguage;

import network.TaskQueue;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SubtitleLanguagesCallback extends TaskQueue {


    public interface OnLanguagesExtract extends CallbackError {

        void onLanguagesExtracted(List<SubtitleLanguage> languages);
    }


    public OnLanguagesExtract listener;

    public SubtitleLanguagesCallback(OnLanguagesExtract listener) {

        if (listener == null) {
            throw new IllegalArgumentException("language extractor listener can't be null");
        }
        this.listener = listener;

    }

    @Override
    public void onResponse(Call<MethodResponse> call, Response<MethodResponse> response) {

        List<Value> values = parseValues(response);
        // An empty list is not an error; the listener gets an empty languages list.
        if (values == null) {
            Log.e("SubtitleLanguagesCallback", "Not found values in response");
            listener.onError();
        } else {
            ArrayList<SubtitleLanguage> subtitleLanguages = new ArrayList<>();

            for (int i = 0; i < values.size(); i++) {

                // Each value must carry a struct. One SubtitleLanguage is added per value even
                // when neither field is present, in which case its setters are never called.
                List<Member> members = values.get(i).getStruct().getMembers();
                SubtitleLanguage subtitleLanguage = new SubtitleLanguage();
                for (int j = 0; j < members.size(); j++) {
                    String value = members.get(j).getValue().getString();
                    // Other member names are ignored, and a repeated LanguageName or ISO639 keeps
                    // the last one seen.
                    switch (members.get(j).getName()) {
                        case "LanguageName":
                            subtitleLanguage.setLanguageName(value);
                            break;
                        case "ISO639":
                            subtitleLanguage.setLanguageCode(value);
                            break;
                    }
                }

                subtitleLanguages.add(subtitleLanguage);
            }

            listener.onLanguagesExtracted(subtitleLanguages);

        }
    }

    @Override
    public void onFailure(Call<MethodResponse> call, Throwable throwable) {
        // throwable.toString() includes the exception class, so this line logs something even when
        // getMessage() returns null.
        Log.i("SubtitleLanguagesCallback", ("Error extracting languages    --  " + throwable.toString()));
        if (throwable.getMessage() != null)
            Log.e("SubtitleLanguagesCallback", throwable.getMessage());

        // The field is public and not final, so it can be set to null after construction; this
        // guard covers that case.
        if (listener != null) {
            listener.onError();
        }
    }

}
