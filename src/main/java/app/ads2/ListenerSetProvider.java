/*
 * Turns the injected set of VideoLifecycleCallbacks bindings into a CallbackDispatcher; each get()
 * call reads the set from the provider again and builds a new dispatcher around it.
 */
package app.ads2;

import ads.sdk.VideoController;
import java.util.Set;

// Provider that builds a CallbackDispatcher from the injected
// Set<Binding<VideoLifecycleCallbacks>>.
public final class ListenerSetProvider implements Provider3
{
    public final Provider4<Set<Binding<VideoController.VideoLifecycleCallbacks>>> provider;

    public ListenerSetProvider(Provider4<Set<Binding<VideoController.VideoLifecycleCallbacks>>> provider)
    {
        this.provider = provider;
    }

    @Override
    public final Object get()
    {
        Set<Binding<VideoController.VideoLifecycleCallbacks>> set = provider.get();
        return new CallbackDispatcher(set);
    }
}
