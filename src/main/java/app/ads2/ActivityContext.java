/*
 * Declares two accessors, one returning an Activity and one returning a Context.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

public interface ActivityContext {
    Activity getActivity();

    Context getContext();
}
