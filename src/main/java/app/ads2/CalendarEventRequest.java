package app.ads2;

import android.content.Context;

/**
 * An ad's request to add a calendar event: what CalendarEventClickListener prefills the system
 * calendar editor with. A time of -1 means none was given.
 */
public final class CalendarEventRequest {
    public final Context context;
    public final String title;
    public final String location;
    public final String description;
    public final long startTime;
    public final long endTime;

    public CalendarEventRequest(Context context, String title, String location, String description, long startTime,
            long endTime) {
        this.context = context;
        this.title = title;
        this.location = location;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
