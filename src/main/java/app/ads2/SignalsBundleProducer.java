/*
 * Supplies a callback that fills a request Bundle with quality signals plus the sequence number
 * and session ID. Flag T1 decides when the signals are gathered: with T1 on, they are gathered in
 * deliver and copied in; with it off, they are gathered when the callback runs, under a shared
 * lock if flag S1 is on. Gathering means notifying the presenter of the ad request and then
 * building a bundle from the state tracker.
 */
package app.ads2;

import android.os.Bundle;

public final class SignalsBundleProducer implements Deliverable<Sink<Bundle>> {

    /**
     * Because this lock is static, the S1-mode notify-and-build steps of every instance run one at
     * a time.
     */
    public static final Object lock = new Object();

    public final AdRequestConfig2 requestHolder;
    public final String seqNum;
    public final String sessionId;
    public final AdListenerBridge signalCollector;
    public final ClientStateTracker signalsBundler;

    @Override
    public final ExecutableFuture<Sink<Bundle>> deliver() {

        Bundle bundle = new Bundle();

        if (AdsConfig.INSTANCE.settings.get(FlagKeys.T1).booleanValue()) {

            AdListenerBridge cSignalCollector = this.signalCollector;
            AdRequestParcel2 cAdRequest = this.requestHolder.requestInfo;

            cSignalCollector.presenter.onAdRequest(cAdRequest);
            bundle.putAll(this.signalsBundler.buildBundle());

        }

        // The returned future is already complete; the callback does its work only when the
        // receiver invokes it with a Bundle.
        return FutureUtils.immediateFuture((Sink<Bundle>) b -> {

            Bundle qualityBundle = bundle;
            if (AdsConfig.INSTANCE.settings.get(FlagKeys.T1).booleanValue()) {

                b.putBundle("quality_signals", qualityBundle);

            } else if (AdsConfig.INSTANCE.settings.get(FlagKeys.S1).booleanValue()) {

                synchronized (lock) {

                    AdListenerBridge cSignalCollector = this.signalCollector;
                    AdRequestParcel2 cAdRequest = this.requestHolder.requestInfo;

                    cSignalCollector.presenter.onAdRequest(cAdRequest);
                    b.putBundle("quality_signals", this.signalsBundler.buildBundle());

                }

            } else {

                AdListenerBridge cSignalCollector = this.signalCollector;
                AdRequestParcel2 cAdRequest = this.requestHolder.requestInfo;

                cSignalCollector.presenter.onAdRequest(cAdRequest);
                qualityBundle = this.signalsBundler.buildBundle();

                b.putBundle("quality_signals", qualityBundle);

            }

            // These two keys are written after quality_signals in every branch, so they are set
            // whatever the flags are.
            b.putString("seq_num", this.seqNum);
            b.putString("session_id", this.sessionId);

        });

    }

    public SignalsBundleProducer(String seqNum, String sessionId, AdListenerBridge signalCollector, ClientStateTracker signalsBundler, AdRequestConfig2 requestHolder) {

        this.seqNum = seqNum;
        this.sessionId = sessionId;
        this.signalCollector = signalCollector;
        this.signalsBundler = signalsBundler;
        this.requestHolder = requestHolder;

    }

}
