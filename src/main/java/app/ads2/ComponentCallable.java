/*
 * Builds an AdPresenter when called, from the stored component, link event and ad configuration.
 * An AdapterRequest and an ExecutorTask2 are wired into a PresenterComponent built on the
 * component's factory. The task's listener comes from the link event's config metadata, and its
 * Runnable is a SyncTask over the same three inputs. The presenter comes from that component's
 * provider.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

import java.util.concurrent.Callable;

public final class ComponentCallable implements Callable {
  public final ComponentHolder component;
  public final LinkEvent moduleProvider;
  public final AdConfiguration requestContext;

  public ComponentCallable(ComponentHolder component, LinkEvent moduleProvider, AdConfiguration requestContext) {
    this.component = component;
    this.moduleProvider = moduleProvider;
    this.requestContext = requestContext;
  }

  @Override
  public final Object call() {
    ComponentHolder component = this.component;
    LinkEvent moduleProvider = this.moduleProvider;
    AdConfiguration requestContext = this.requestContext;
    AbstractRequestFactory factory = component.factory;
    AdapterRequest adapterRequest = new AdapterRequest(moduleProvider, requestContext, null);
    ExecutorTask2 executorTask =
        new ExecutorTask2(moduleProvider.config.data.getMetadata(), new SyncTask(component, moduleProvider, requestContext));
    // The factory is cast to ProtoOrdinalMapping, so a factory of another type fails here with
    // ClassCastException.
    AdPresenter presenter =
        new PresenterComponent((ProtoOrdinalMapping) factory, adapterRequest, executorTask, null).presenterProvider.get();
    // A null presenter raises an error here instead of being returned.
    AdLogger.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
