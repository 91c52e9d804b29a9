package app.ads2;

import java.util.concurrent.Callable;

/**
 * NativeAdCallable is a {@link Callable} that wraps the bundle of a {@link BundleProvider2}
 * in a {@link BundleSignal}.
 */
public final class NativeAdCallable implements Callable {

	public final BundleProvider2 source;

	@Override
	public final Object call() {
		// The bundle is read from the source when call runs, not at construction.
		return new BundleSignal(source.bundle);
	}

	public NativeAdCallable(BundleProvider2 source) {
		this.source = source;
	}
}
