/*
 * Provider building a new TaskHandler on each get call, passing the will-build, did-build and
 * failed-to-build URL request events in that order.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class UrlBuilderProvider implements Provider3 {
	@Override
	public final Object get() {
		final TaskHandler task = new TaskHandler(RequestEvent.REQUEST_WILL_BUILD_URL, RequestEvent.REQUEST_DID_BUILD_URL,
				RequestEvent.REQUEST_FAILED_TO_BUILD_URL);
		AdLogger.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
		return task;
	}
}
