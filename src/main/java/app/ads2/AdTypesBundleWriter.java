/*
 * Writes a stored list of ad type strings into a Bundle under the "ad_types" key whenever a Bundle
 * is handed to accept.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;

public final class AdTypesBundleWriter implements Sink {
    public final ArrayList adTypes;
    public AdTypesBundleWriter(ArrayList adTypes) {
        this.adTypes = adTypes;
    }

    @Override
    public final void accept(Object p) {
        ArrayList l = this.adTypes;
        // The argument must be a Bundle; anything else fails the cast.
        Bundle pp = (Bundle) p;
        pp.putStringArrayList("ad_types", l);
    }
}
