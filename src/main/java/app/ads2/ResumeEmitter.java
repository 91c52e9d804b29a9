/*
 * Groups what resuming needs: a PauseEmitter, the set of bindings of resume listeners and an
 * executor typed only as Object. The constructor stores each one as given, and nothing here reads
 * them.
 */
package app.ads2;

import java.util.Set;

public final class ResumeEmitter {
    public final PauseEmitter pauseEmitter;
    public final Set<Binding<ResumeListener>> resumeListeners;
    public final Object executor;

    public ResumeEmitter(PauseEmitter pauseEmitter, Set<Binding<ResumeListener>> resumeListeners, Object executor) {
        this.pauseEmitter = pauseEmitter;
        this.resumeListeners = resumeListeners;
        this.executor = executor;
    }
}
