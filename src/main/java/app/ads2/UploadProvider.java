package app.ads2;

import java.util.Set;

public final class UploadProvider implements Provider3 {
    public final Provider4<Set<Binding<Toggler>>> togglerSet;

    public UploadProvider(Provider4<Set<Binding<Toggler>>> togglerSet) {
        this.togglerSet = togglerSet;
    }

    @Override
    public final Object get() {
        return new PresenterFactory(togglerSet.get());
    }
}
