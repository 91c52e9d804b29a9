/*
 * Carries the login fields for a request. The name, password and client name are fixed in the
 * class, and only the interface language comes from the caller. Every field is final, so a profile
 * never changes once built.
 */
package com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network;

public class LoginProfile {

    public final String name = "example_user";
    public final String password = "YOUR_PASSWORD";
    public final String uiLanguage;
    public final String clientName;

    public LoginProfile(String uiLanguage) {
        this.uiLanguage = uiLanguage;
        clientName = "YOUR_CLIENT_NAME";
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getUiLanguage() {
        return uiLanguage;
    }

    public String getClientName() {
        return clientName;
    }
}
