package app.account.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.settings.ClientSettings;

/**
 * Base configuration that can be applied to communicate with certain services.
 */
public final class ClientAuthRequest {

    public Account account;
    public Set<Scope> scopes;
    public String callingPackage;
    public ClientSettings clientSettings;
    public Integer sessionId;
    public String tokenType;
}
