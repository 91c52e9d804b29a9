package app.ads2;

// Runnable that notifies the ad loadConfig listener of an invalid ad unit ID error.
public final class InvalidAdUnitReporter implements Runnable
{
    /**
     * Only its loadConfig listener is used; running this task twice reports the failure twice.
     */
    public final InterstitialAdManager bridge;

    public InvalidAdUnitReporter(InterstitialAdManager bridge)
    {
        this.bridge = bridge;
    }

    @Override
    public final void run()
    {
        // Report the invalid ad-unit error to the ad loadConfig listener.
        bridge.loadConfig.onAdFailedToLoad(
                Preconditions.AdLogger.createError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
