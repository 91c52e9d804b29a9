/*
 * Abstract SessionEvent describing one view. Subclasses supply a VideoController, two SizeSpec
 * values and a style, create the View, bind it into a ViewGroup with an AdSizeSpec, and handle
 * onRecycle.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBinder extends SessionEvent {
    public ViewBinder(SessionData config) {
        super(config);
    }

    public abstract VideoController getModel();

    public abstract SizeSpec getTitle();

    public abstract SizeSpec getSubtitle();

    public abstract int getStyle();

    public abstract View createView();

    public abstract void bindView(ViewGroup lane, AdSizeSpec adFrame);

    public abstract void onRecycle();
}
