/*
 * Keeps only the application context of the given context, failing on a null context or a null
 * application context, so no shorter-lived component passed in is retained.
 */
package app.analytics2;

import android.content.Context;

import app.ads2.Preconditions;

/**
 * Holds the application context of the given context.
 */
public final class AppContextHolder
{
    public final Context appContext;

    public AppContextHolder(Context context) {
        super();
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }
}
