package app.ads2;

import android.os.Bundle;

public final class ExtrasSignalSource {
    public final ListeningExecutor extrasExecutor;
    public final Bundle extras;

    public ExtrasSignalSource(ListeningExecutor extrasExecutor, Bundle extras) {
        this.extrasExecutor = extrasExecutor;
        this.extras = extras;
    }
}
