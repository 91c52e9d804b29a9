/*
 * Request named "storePicture" that, when built, keeps the web view's activity as its context
 * along with the given parameter map.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;

public final class StorePictureRequest extends BaseRequest {
    public final Context context;
    public final Map<String, String> params;

    public StorePictureRequest(AdWebView adWebView, Map<String, String> params) {
        super(adWebView, "storePicture");
        this.params = params;
        this.context = adWebView.getActivity();
    }
}
