/*
 * Future callback that passes a successful result, cast to LinkEvent, to the owner's transformer.
 * Failures are ignored.
 */
package app.ads2;

public final class ResultCallback3 implements ResultCallback {
	public final TimedTransform owner;

	public ResultCallback3(TimedTransform timedTransform) {
		this.owner = timedTransform;
	}

	@Override
	public final void onFailure(Throwable throwable) {
	}

	@Override
	public final void onSuccess(Object result) {
		// A result that is not a LinkEvent throws ClassCastException here.
		this.owner.transformer.onAdRequest((LinkEvent) result);
	}
}
