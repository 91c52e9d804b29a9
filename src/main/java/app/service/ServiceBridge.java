/*
 * Implements SessionApi by forwarding each call to an AppMeasurementDelegate. Some methods call
 * the delegate directly on the caller's thread. The rest queue a task on the delegate's executor.
 * String getters pair each task with a fresh BundleFuture and block until the task fills it or the
 * wait limit passes. Void task methods return as soon as the task is queued.
 */
package app.service;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import analytics.internal.AppMeasurementDelegate;
import analytics.internal.BeginAdUnitExposureTask;
import analytics.internal.BundleFuture;
import analytics.internal.ClearUserPropertyTask;
import analytics.internal.ConditionalPropertyTask;
import analytics.internal.EndAdUnitExposureTask;
import analytics.internal.FetchTokenTask;
import analytics.internal.GetAppInstanceIdTask;
import analytics.internal.GetLabelTask;
import analytics.internal.StringFlag;

import app.analytics2.SessionApi;

public final class ServiceBridge implements SessionApi {
    /**
     * Shared by every method: it supplies both the direct delegate calls and the executor that
     * runs queued tasks.
     */
    public final AppMeasurementDelegate owner;

    @Override
    public List<Bundle> queryRecords(String origin, String name) { return owner.queryRecords(origin, name); }

    @Override
    public Map<String, Object> fetchParams(String origin, String name, boolean includeInternal) { return owner.fetchParams(origin, name, includeInternal); }

    @Override
    public void storeEntry(String origin, String name, Bundle conditionalParams) { owner.storeEntry(origin, name, conditionalParams); }

    @Override
    public String getToken() {
        // A new future per call keeps concurrent callers from reading each other's result; the
        // task fills it on the executor thread.
        BundleFuture bundleFuture = new BundleFuture();
        owner.executor.execute(new FetchTokenTask(owner, bundleFuture));
        // Blocks the calling thread with a limit of 500 handed to awaitString; what comes back
        // when the task is late depends on BundleFuture.
        return bundleFuture.awaitString(500);
    }

    @Override
    public int countItems(String measurementAppId) { return owner.countItems(measurementAppId); }

    @Override
    public void restoreState(Bundle conditionalUserProperty) {
        // The method returns once the task is queued, so the caller gets no result and sees no
        // failure from the task.
        owner.executor.execute(new ConditionalPropertyTask(owner, conditionalUserProperty));
    }

    @Override
    public long getTimestamp() { return owner.getTimestamp(); }

    @Override
    public String getLabel() {
        BundleFuture bundleFuture = new BundleFuture();
        owner.executor.execute(new GetLabelTask(owner, bundleFuture));
        return bundleFuture.awaitString(500);
    }

    @Override
    public String getKey() {
        BundleFuture bundleFuture = new BundleFuture();
        owner.executor.execute(new StringFlag(owner, bundleFuture));
        return bundleFuture.awaitString(500);
    }

    @Override
    public void removeEntry(String timedSessionId) {
        owner.executor.execute(new BeginAdUnitExposureTask(owner, timedSessionId));
    }

    @Override
    public void deleteKey(String timedSessionId) {
        owner.executor.execute(new EndAdUnitExposureTask(owner, timedSessionId));
    }

    @Override
    public void saveEntry(String origin, String name, Bundle value) {
        owner.executor.execute(new ClearUserPropertyTask(owner, origin, name, value));
    }

    @Override
    public String getName() {
        BundleFuture bundleFuture = new BundleFuture();
        owner.executor.execute(new GetAppInstanceIdTask(owner, bundleFuture));
        // Uses a limit of 50 rather than the 500 of the other getters, so this lookup gives up
        // sooner.
        return bundleFuture.awaitString(50);
    }

    public ServiceBridge(AppMeasurementDelegate owner) { this.owner = owner; }
}
