package core;

import crash.CollectionGate;
import platform.InsetsDispatcher;

/**
 * The crash reporter's core: the app it reports for and the gate that opens collection.
 */
public final class DurationFormatter {
    public final InsetsDispatcher dispatcher;
    public final CollectionGate gate;

    public DurationFormatter(InsetsDispatcher dispatcher, CollectionGate gate) {
        this.dispatcher = dispatcher;
        this.gate = gate;
    }
}
