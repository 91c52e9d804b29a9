/*
 * Finishes setting up an ad web view and then returns the result built by the target component;
 * the input given to convert() is not used.
 */
package app.ads2;

import ads.internal.PlatformHelper;
import app.runtime.ServiceLocator;

public final class FinishTask implements Converter3 {
    public final AdWebView options;
    public final AdConfiguration service;
    public final BaseComponent target;

    public FinishTask(SignalTaskFactory signalTaskFactory, AdWebView adWebView, AdConfiguration adConfiguration, BaseComponent baseComponent) {
        this.options = adWebView;
        this.service = adConfiguration;
        this.target = baseComponent;
    }

    @Override
    public final Object convert(Object obj) {
        AdWebView options = this.options;
        AdConfiguration service = this.service;
        BaseComponent target = this.target;
        // Extra setup runs only when the configuration asks for it, and always before
        // completeSetup().
        if (service.needsExtraSetup) {
            options.applyExtraSetup();
        }
        options.completeSetup();
        Flag<Boolean> attachFlag = FlagKeys.ATTACH_WEBVIEW_ENABLED;
        // The view is attached through PlatformHelper only when the ATTACH_WEBVIEW_ENABLED flag is
        // true; either way, createResult() is called only after setup is done.
        if (AdsConfig.INSTANCE.settings.get(attachFlag).booleanValue()) {
            PlatformHelper helper = ServiceLocator.INSTANCE.serviceClient;
            PlatformHelper.attachWebView(options);
        }
        return target.createResult();
    }
}
