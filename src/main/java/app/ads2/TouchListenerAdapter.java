/*
 * Touch listener for a native ad that ignores touches and has no JSON; on cancel it only reports
 * to the owner's controller.
 */
package app.ads2;

import android.view.MotionEvent;

import org.json.JSONObject;

public final class TouchListenerAdapter implements TouchListener2 {

    public final NativeAdOwner owner;

    @Override
    public final JSONObject toJson(){
        return null;
    }

    @Override
    public void onTouch(MotionEvent me) {
    }

    @Override
    public void cancel() {

        // reportError is skipped when the owner has no controller.
        if(owner.controller != null){
            owner.controller.reportError("_videoMediaView");
        }

    }

    public TouchListenerAdapter(NativeAdOwner owner) {

        super();

        this.owner = owner;
    }

}
