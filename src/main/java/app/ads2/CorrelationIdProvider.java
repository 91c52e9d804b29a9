package app.ads2;

import android.os.IInterface;

/**
 * The correlation id provider an ad view is given (ICorrelationIdProvider; CorrelationIdProxy is its remote side,
 * BannerAdManager.setCorrelationIdProvider takes it). It declares no calls.
 */
public interface CorrelationIdProvider extends IInterface {
}
