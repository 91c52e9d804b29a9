/*
 * Converter that ignores its input, prepares the web view and returns the held response. If the
 * configuration's default consent is set, it expands the ad first, then reloads the content. When
 * the pause-view flag is on, it asks the service client to pause the view.
 */
package app.ads2;

/**
 * Prepares the web view for display and returns the held response.
 */
public final class ConsentApplyFunction implements Converter3 {
    public final AdWebView consentController;
    public final AdConfiguration consentSettings;
    public final ResponseHolder responseHolder;

    public ConsentApplyFunction(KeyValueHolder keyValue, AdWebView consentController,
            AdConfiguration consentSettings, ResponseHolder responseHolder) {
        this.consentController = consentController;
        this.consentSettings = consentSettings;
        this.responseHolder = responseHolder;
    }

    @Override
    public final Object convert(Object input) {
        AdWebView consentController = this.consentController;
        AdConfiguration consentData = consentSettings;
        ResponseHolder responseHolder = this.responseHolder;
        if (consentData.defaultConsent) {
            consentController.expandAd();
        }

        consentController.reloadContent();

        Flag<Boolean> pauseViewFlag = FlagKeys.pauseViewEnabled;
        // The flag is read on every conversion rather than once, so a change to it takes effect on
        // the next call.
        if (FlagRegistry.INSTANCE.flagSource.get(pauseViewFlag).booleanValue()) {
            JsonUtil.DeviceInfoProvider inPlayListener = RuntimePackage.ServiceLocator.INSTANCE.serviceClient;
            inPlayListener.pauseView(consentController);
        }

        return responseHolder.getResponse();
    }
}
