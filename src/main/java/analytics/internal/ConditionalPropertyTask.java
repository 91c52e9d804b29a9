/*
 * A queued task that hands a bundle describing a conditional user property to the owner's
 * measurement service, together with the task's timestamp.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class ConditionalPropertyTask extends AppMeasurementDelegate.BaseTask {
    public final Bundle extras;
    public final AppMeasurementDelegate owner;

    public ConditionalPropertyTask(AppMeasurementDelegate owner, Bundle extras) {
        // BaseTask is an inner class of AppMeasurementDelegate, so the superclass constructor has
        // to be called on the owner instance.
        owner.super(true);
        this.owner = owner;
        this.extras = extras;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = owner.service;
        Bundle bundle = extras;
        service.setConditionalUserProperty(bundle, timestamp);
    }
}
