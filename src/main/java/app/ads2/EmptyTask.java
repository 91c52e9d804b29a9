package app.ads2;

/** A task with nothing to do (when a failure needs no handling). */
public final class EmptyTask implements Task2 {
    @Override
    public final void run() {
    }
}
