/*
 * Callback that, on success, casts the result to AdWebView and sets the stored configuration and
 * network provider as its ad URL handler; a result of any other type fails the cast.
 */
package app.ads2;

public final class ResultDispatcher implements ResultCallback {
    public final AdConfiguration firstValue;
    public final NetworkProvider secondValue;

    public ResultDispatcher(AdConfiguration firstValue, NetworkProvider secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    // Implementation of ResultCallback.onSuccess(Object)
    @Override
    public final void onSuccess(Object o) {
        ((AdWebView) o).setAdUrlHandler(this.firstValue, this.secondValue);
    }

    // Implementation of ResultCallback.onFailure(Throwable)
    @Override
    public final void onFailure(Throwable thr) {
    }
}
