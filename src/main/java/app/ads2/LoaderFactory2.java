/*
 * Gives a ClientInfo either as is or newly built from a Context; building it may throw.
 */
package app.ads2;

import android.content.Context;

public interface LoaderFactory2 {
    ClientInfo getLoader();
    ClientInfo createLoader(Context context) throws Exception;
}
