/*
 * Forwards asset click events to a custom-click handler chosen once, at construction, from the ad
 * config's adapter extras by the source's template id.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;
import app.ads2.StringUtils;

public final class AssetClickHandler implements ParameterizedListener<Object> {
    public final InitParams clickHandler;
    public final NativeJavascriptExecutor assetProvider;
    public final Provider4<ConditionContext> resultProvider;

    public AssetClickHandler(AdConfig2 adConfig2, PrimarySource ver, NativeJavascriptExecutor nativeJavascriptExecutor, Provider4<ConditionContext> promiseProvider) {
        this.clickHandler = adConfig2.getAdapterExtra(ver.getTemplateId());
        this.assetProvider = nativeJavascriptExecutor;
        this.resultProvider = promiseProvider;
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> extra) {
        // The asset name comes from the event map and is null if the key is absent; it is passed
        // on unchanged.
        String str = extra.get("asset");
        try {
            this.clickHandler.onCustomClick(this.resultProvider.get(), str);
        } catch (RemoteException e) {
            // A RemoteException is logged with the asset name and not rethrown, so onEvent never
            // throws it; lengthPlus sizes the builder for the message.
            AdLogger.logError(new StringBuilder(StringUtils.lengthPlus(str, 40)).append("Failed to call onCustomClick for asset ").append(str).append(".").toString(), e);
        }
    }
}
