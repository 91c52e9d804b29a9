/*
 * Delivers an AccelerationResult asynchronously. Each deliver call submits a new
 * HardwareAccelerationChecker to the stored executor and returns its future. The checker is built
 * over this provider, so it can read the container, context and required tags.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewAdProvider implements Deliverable<AccelerationResult> {
    public final ViewGroup container;
    public final Context context;
    public final ListeningExecutor scheduler;
    public final Set<String> requiredTags;

    public ViewAdProvider(ListeningExecutor scheduler, ViewGroup container, Context context, Set<String> requiredTags) {
        this.scheduler = scheduler;
        this.requiredTags = requiredTags;
        this.container = container;
        this.context = context;
    }

    @Override
    public final ExecutableFuture<AccelerationResult> deliver() {
        return scheduler.submitCallable(new HardwareAccelerationChecker(this));
    }
}
