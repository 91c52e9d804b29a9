/*
 * Reacts to view visibility. onShown tells presenter listeners to tear down, onHidden stops the
 * component base and then notifies the header cache, and clicks are ignored. Both handlers require
 * the component to be an AppComponent4.
 */
package app.ads2;

import android.view.View;

import app.runtime.ViewCallback;

public final class ComponentViewCallback implements ViewCallback {

  public final BaseComponent component;

  public ComponentViewCallback(BaseComponent baseComponent) {
    component = baseComponent;
  }

  @Override
  public final void onViewClicked(View view) {}

  @Override
  public final void onShown() {
    ListenerRegistry presenterFactory = (BaseListenerRegistry) ((AppComponent4)component).presenterFactory.get();
    presenterFactory.notifyListeners(Teardownable::onTeardown);
  }

  @Override
  public final void onHidden() {
    component.getComponentBase().onStopped();
    ((AppComponent4)component).headerCache.get().notifyImported();
  }
}
