/*
 * Provider that returns a new BrowserOptionsSource on every get().
 */
package app.ads2;

public final class ObjectProvider2 implements Provider3 {
	@Override
	public Object get() {
		return new BrowserOptionsSource();
	}
}
