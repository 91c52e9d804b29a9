/*
 * Registry of SessionCallback2 listeners built from an injected set of bindings; all of its
 * behavior comes from ListenerRegistry.
 */
package app.ads2;

import java.util.Set;

// ListenerRegistry subclass for SessionCallback2 listeners.
public final class SubscriberSet
    extends ListenerRegistry<SessionCallback2>
{
    public SubscriberSet(Set<Binding<SessionCallback2>> set)
    {
        super(set);
    }
}
