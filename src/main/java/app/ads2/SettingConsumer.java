/*
 * Callback that, on success, adds its listener to the resulting web view as a JavaScript interface
 * under the stored name. Failures are ignored.
 */
package app.ads2;

public final class SettingConsumer implements ResultCallback {
    public final String name;
    public final ParameterizedListener value;

    /**
     * The result must be an AdWebView, or the cast throws.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((AdWebView) obj).addJsInterface(this.name, this.value);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    public SettingConsumer(String name, ParameterizedListener parameterizedListener) {
        this.name = name;
        this.value = parameterizedListener;
    }
}
