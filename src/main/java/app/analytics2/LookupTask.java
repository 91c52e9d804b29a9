/*
 * A Callable that, when run, connects the gateway's client and returns its resolver's lookup
 * result for the stored source, target and mode; any exception reaches the caller of call.
 */
package app.analytics2;

import java.util.concurrent.Callable;

public final class LookupTask implements Callable {
	public final RemoteGateway service;

	public final String source;

	public final String target;

	public final String mode;

	@Override
	public final Object call() throws Exception {
		service.client.connect();
		return service.client.resolver().lookup(source, target, mode);
	}

	public LookupTask(RemoteGateway service, String source, String target,
			String mode) {
		this.service = service;
		this.source = source;
		this.target = target;
		this.mode = mode;
	}
}
