/*
 * Builds a ViewAdEvent from state held in the parent, which must be an AdComponents or the cast
 * throws ClassCastException. The event combines a RenderContext made from bridge-derived defaults
 * and several providers, the loader's view, presenter, size spec, position and flags, and a
 * ViewCallbacks that binds an overlay to the default view context. The view and size spec must be
 * non-null.
 */
package app.ads2;

import android.view.View;

public final class ViewStateFactory implements Converter3 {
    public final AbstractNotifier parent;

    public ViewStateFactory(AbstractNotifier parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object obj) {
        AdComponents components = (AdComponents) this.parent;
        // Each call asks the providers anew and builds the default pipeline twice, once for the
        // context and once inside PipelineModules.
        RenderContext renderContext = new RenderContext(DefaultViewContext_Factory.DefaultViewContext(components.bridge), DefaultPipeline_Factory.DefaultPipeline(components.bridge), components.classProvider.get(), components.executorProvider.get(), components.host.config.setting, new PipelineModules(DefaultPipeline_Factory.DefaultPipeline(components.bridge), DefaultModuleRegistry_Factory.DefaultModuleRegistry(components.bridge), components.host.moduleConfigProvider.get()), components.dispatcherProvider.get());
        View view = components.loader.view;
        Preconditions.AdLogger.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ItemViewState itemState = components.loader;
        // The presenter is passed on without a null check, unlike the view and size spec.
        AdWebViewBase presenter = itemState.presenter;
        SizeSpec sizeSpec = itemState.item;
        Preconditions.AdLogger.checkNotNull(sizeSpec, "Cannot return null from a non-@Nullable @Provides method");
        ItemViewState itemState2 = components.loader;
        // Position, selected and enabled are copied as values, so later changes to the loader do
        // not reach this event.
        int position = itemState2.position;
        boolean selected = itemState2.selected;
        boolean enabled = itemState2.enabled;
        ViewCallbacks overlayBinding = new ViewCallbacks(components.host.viewModule.overlayProvider.get(), DefaultViewContext_Factory.DefaultViewContext(components.bridge));
        return new ViewAdEvent(renderContext, view, presenter, sizeSpec, position, selected, enabled, overlayBinding);
    }
}
