package crash;

/**
 * The crash reporter's handler of the previous run's crash data.
 */
public final class CrashHandler {
    public final SessionController controller;

    public CrashHandler(SessionController controller) {
        this.controller = controller;
    }
}
