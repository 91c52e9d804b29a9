/*
 * Holds one set of Teardownable bindings, keeping the reference it was given.
 */
package app.ads2;

import java.util.Set;

public final class TagRegistry {
    public final Set<Binding<Teardownable>> tagSet;

    public TagRegistry(Set<Binding<Teardownable>> tagSet) {
        this.tagSet = tagSet;
    }
}
