package app.ads2;
import ads.sdk.PlaybackController;

import ad.overlay.OverlayCallbacks;
import android.content.Context;
import java.util.Set;

public final class ServiceGraph {
    public Provider4 requestData;
    public ModuleStub runtime;
    public Provider4 resultHolder;
    public Provider4<Context> context;
    public AdsComponent adsComponent;
    public Provider4 hostContext;
    public Provider4<Set<Binding<AdEventListener>>> moduleAdEventListeners;
    public Provider4<Set<Binding<AdEventListener>>> sharedAdEventListeners;
    public Provider4 gatewayProvider;
    public Provider4 networkHolder;
    public Provider4<Set<Binding<RuleListener>>> moduleRuleListeners;
    public Provider4<Binding<SignalListener>> signalListener;
    public Provider4<Binding<SignalListener>> fallbackSignalListener;
    public Provider4<Set<Binding<SignalListener>>> moduleSignalListeners;
    public Provider4<Set<Binding<SignalListener>>> sharedSignalListeners;
    public Provider4 requestOptions;
    public Provider4<Binding<ContributionListener>> contributionListener;
    public Provider4<Set<Binding<ContributionListener>>> moduleContributionListeners;
    public Provider4<Set<Binding<ContributionListener>>> sharedContributionListeners;
    public Provider4<Binding<ContributionListener>> extraContributionListener;
    public Provider4<Binding<Teardownable>> teardownListener;
    public Provider4<Binding<Teardownable>> extraTeardownListener;
    public Provider4<Set<Binding<Teardownable>>> moduleTeardownListeners;
    public Provider4<Set<Binding<Teardownable>>> sharedTeardownListeners;
    public Provider4<Set<Binding<HeaderListener>>> moduleHeaderListeners;
    public Provider4<Binding<Toggler>> defaultToggler;
    public Provider4<Binding<Toggler>> contextToggler;
    public Provider4<Binding<Toggler>> sessionToggler;
    public Provider4<Set<Binding<Toggler>>> moduleTogglers;
    public Provider4<Set<Binding<Toggler>>> sharedTogglers;
    public Provider4<Set<Binding<Toggler>>> extraTogglers;
    public Provider4<Binding<Toggler>> fallbackToggler;
    public Provider4<Set<Binding<OverlayCallbacks>>> moduleOverlayCallbacks;
    public Provider4<Set<Binding<PlaybackController.PlaybackCallbacks>>> moduleVideoCallbacks;
    public Provider4<Set<Binding<Login>>> moduleLoginListeners;
    public Provider4<Set<Binding<CallbackRegistrar>>> moduleRegistrars;
    public Provider4<Set<Binding<CompletionListener>>> moduleCompletionListeners;
    public Provider4 sessionSignals;
}
