/*
 * Pairs a language code with the name shown for it, and orders and prints by that name.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult;

import android.content.Context;

import com.ralmevia.videoplayermy.R;

public class SubtitleLanguage implements Comparable {
    public String languageName;
    public String languageCode;

    @Override
    public int compareTo(Object other) {
        // Because of the cast, only SubtitleLanguage objects compare; a null languageName on
        // either side throws NullPointerException.
        SubtitleLanguage language = (SubtitleLanguage) other;
        return languageName.compareTo(language.languageName);
    }

    public SubtitleLanguage() {

    }

    public SubtitleLanguage(String languageCode, Context context) {
        // Always takes the display name from the text_all string resource, whatever code is
        // passed; setLanguageName can replace it later.
        languageName = context.getString(R.string.text_all);
        this.languageCode = languageCode;
    }

    @Override
    public String toString() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
