/*
 * Runnable that captures every argument of one ConfigSource.dispatchEvent call in final fields and
 * passes them back unchanged, in the same order, when run. This lets the dispatch be handed off
 * and run later.
 */
package app.analytics2;

import android.os.Bundle;

public final class EventTask implements Runnable {
    public final String name;
    public final boolean origin;
    public final Bundle params;
    public final boolean service;
    public final String tag;
    public final boolean timestamp;
    public final long value;
    public final ConfigSource source;
    public final String label;

    /**
     * Stores references as given, so changes the caller makes to the Bundle before run() reach the
     * dispatch.
     */
    public EventTask(ConfigSource configSource, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3, String str3) {
        this.source = configSource;
        this.name = str;
        this.tag = str2;
        this.value = j;
        this.params = bundle;
        this.origin = z;
        this.timestamp = z2;
        this.service = z3;
        this.label = str3;
    }

    @Override
    public final void run() {
        this.source.dispatchEvent(this.name, this.tag, this.value, this.params, this.origin, this.timestamp, this.service, this.label);
    }
}
