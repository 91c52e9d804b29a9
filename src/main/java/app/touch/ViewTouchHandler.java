/*
 * Touch listener that copies the bottom inset of the event's impl onto the host's panel and then
 * tells the panel to update, passing false. host must be an app.panel.PanelCallback, otherwise the
 * casts throw ClassCastException. The incoming event is returned as is, and settings supplies four
 * stored bounds that are read on each touch.
 */
package app.touch;

import android.view.View;

import app.event.ViewEvent;

public final class ViewTouchHandler implements app.event.ViewEventListener {

    public final LongFlag host;

    public final CacheRegistry settings;

    public ViewTouchHandler(LongFlag host, CacheRegistry settings) {
        this.host = host; this.settings = settings;
    }

    @Override
    public ViewEvent onTouch(View view, ViewEvent event) {
        int startLeft = settings.left;
        int startTop = settings.top;
        int startRight = settings.right;
        int startBottom = settings.bottom;
        ((app.panel.PanelCallback) host).panel.bottomInset = event.impl.getInsets().bottom;
        ((app.panel.PanelCallback) host).panel.update(false);
        return event;
    }
}
