package app.ads2;

import java.util.Set;

public final class PresenterFactory {
    public final Set<Binding<Toggler>> togglerSet;

    public PresenterFactory(Set<Binding<Toggler>> togglerSet) {
        this.togglerSet = togglerSet;
    }
}
