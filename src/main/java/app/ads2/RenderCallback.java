/*
 * ResultCallback that attaches the policy overlay to the web view's ad holder when both exist,
 * then sets the ValueHolder again to its own current value. The boolean result is not read.
 */
package app.ads2;

public final class RenderCallback implements ResultCallback {
    public final PolicyHolder holder;
    public final AdWebView adWebView;
    public final ValueHolder valueHolder;

    public RenderCallback(PolicyHolder policyHolder, AdWebView adWebView, ValueHolder valueHolder) {
        this.holder = policyHolder;
        this.adWebView = adWebView;
        this.valueHolder = valueHolder;
    }

    @Override
    public final void onResult(boolean z) {
        PolicyHolder policyHolder = this.holder;
        AdWebView adWebView = this.adWebView;
        ValueHolder valueHolder = this.valueHolder;
        if (!(policyHolder.policy.overlay == null || adWebView.getAdHolder() == null)) {
            adWebView.getAdHolder().attach(policyHolder.policy.overlay);
        }
        valueHolder.set(valueHolder.value);
    }
}
