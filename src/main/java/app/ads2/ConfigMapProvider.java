/*
 * Provider whose get() builds a new TransitionListener from a TaskLogger and a task-handler map.
 * Both are fetched from their providers at call time, not at construction.
 */
package app.ads2;

import java.util.Map;

public final class ConfigMapProvider implements Provider3 {
	public final Provider4<TaskLogger> configProvider;
	public final Provider4<Map<TaskKey, TaskHandler>> mapProvider;

	public ConfigMapProvider(Provider4<TaskLogger> configProvider, Provider4<Map<TaskKey, TaskHandler>> mapProvider) {
		this.configProvider = configProvider;
		this.mapProvider = mapProvider;
	}

	@Override
	public final Object get() {
		TaskLogger taskLogger = this.configProvider.get();
		Map<TaskKey, TaskHandler> map = this.mapProvider.get();
		return new TransitionListener(taskLogger, map);
	}
}
