package util;

import java.util.Set;
import java.util.Collections;
import app.ads2.ViewabilityStep;
import app.ads2.TimingRecorder;
import app.ads2.SubscriberUtil;
import app.ads2.StageTracker;
import app.ads2.SettingHandlerRegistry;
import app.ads2.ResponseListenerSet;
import app.ads2.RequestParameters;
import app.ads2.RequestContext;
import app.ads2.RenderStep;
import app.ads2.RenderState;
import app.ads2.LoadedAd;
import app.ads2.LoadPreconditions;
import app.ads2.LoadPipeline;
import app.ads2.ListeningExecutor;
import app.ads2.Executors2;
import app.ads2.ContextModule;
import app.ads2.Binding;
import app.ads2.AdapterStep;
import app.ads2.AdLoader;
import app.ads2.AdStateHolder;
public final class Provisions {

    public static AdLoader provideAdLoader(LoadPipeline loadPipeline, LoadPreconditions loadPreconditions, RequestContext requestContext, StageTracker stageTracker, SettingHandlerRegistry settingHandlers, RenderStep renderStep, ResponseListenerSet responseListeners, ContextModule contextModule, ViewabilityStep viewabilityStep, RequestParameters requestParameters, ListeningExecutor executor, AdapterStep adapterStep, RenderState renderState) {
        // The ad loader: AdLoader has no implementation for these steps
        throw new UnsupportedOperationException("The ad loader is not available");
    }

    public static Binding provideStateRequestListener(SubscriberUtil module, AdStateHolder adState) {
        return new Binding<>(adState, Executors2.executor);
    }

    public static Set provideTimingRequestListeners(TimingRecorder recorder, ListeningExecutor executor) {
        return Collections.singleton(new Binding<>(recorder, executor));
    }
}
