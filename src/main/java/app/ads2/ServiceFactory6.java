/*
 * Builds a new AdServiceImpl on each get call from a context, an ad configuration and a policy
 * listener, pulling each from its provider in that order. The providers are kept from construction
 * and are only read inside get, so none is queried until an instance is needed.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory6 implements Provider3 {

    public final Provider4<Context> contextProvider;
    public final Provider4<AdConfiguration> configurationProvider;
    public final Provider4<PolicyListener> policyListenerProvider;

    public ServiceFactory6(Provider4<Context> contextProvider, Provider4<AdConfiguration> configurationProvider, Provider4<PolicyListener> policyListenerProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.policyListenerProvider = policyListenerProvider;
    }

    @Override
    public final Object get() {

        Context context = contextProvider.get();
        AdConfiguration verifiedDomain = configurationProvider.get();
        return new AdServiceImpl(context, verifiedDomain, policyListenerProvider.get());

    }
}
