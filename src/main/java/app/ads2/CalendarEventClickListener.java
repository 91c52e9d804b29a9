/*
 * On a dialog click, starts an edit intent on the calendar Events URI, prefilled from the request,
 * through the service locator's helper using the request's context.
 */
package app.ads2;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;

import ads.internal.AdUtil;
import app.runtime.ServiceLocator;

public final class CalendarEventClickListener implements DialogInterface.OnClickListener {
    public final CalendarEventRequest request;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalendarEventRequest request = this.request;
        // A null request ends the click with a NullPointerException from throw null.
        if (request == null) {
            throw null;
        }
        Intent intent = new Intent("android.intent.action.EDIT").setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", request.title);
        intent.putExtra("eventLocation", request.location);
        intent.putExtra("description", request.description);
        long startTime = request.startTime;
        // -1 and below mean unset, so only times of 0 or more are added. Start and end are checked
        // independently, and either one may be left out.
        if (startTime > -1L) {
            intent.putExtra("beginTime", startTime);
        }
        long endTime = request.endTime;
        if (endTime > -1L) {
            intent.putExtra("endTime", endTime);
        }
        intent.setFlags(268435456);
        AdUtil activityHelper = ServiceLocator.INSTANCE.urlNavigatorFactory;
        activityHelper.startActivity(this.request.context, intent);
    }

    public CalendarEventClickListener(CalendarEventRequest request) {
        this.request = request;
    }
}
