/*
 * Provider that builds the set of event bus subscriber bindings from the current event bus and
 * executor on each get call.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory implements Provider3<Set<Binding<EventBus>>> {
  public final Provider4<EventBus> eventBus;
  public final Provider4<Executor> executor;

  public SetFactory(
      SubscriberUtil module, Provider4<EventBus> eventBus, Provider4<Executor> executor) {
    this.eventBus = eventBus;
    this.executor = executor;
  }

  @Override
  public final Set<Binding<EventBus>> get() {
    Set<Binding<EventBus>> subscribers = SubscriberUtil.subscribersOf(eventBus.get(), executor.get());
    // The result passes through the logger's not-null check, with the provided-method message,
    // before it is returned.
    AdLogger.checkNotNull(subscribers, "Cannot return null from a non-@Nullable @Provides method");
    return subscribers;
  }
}
