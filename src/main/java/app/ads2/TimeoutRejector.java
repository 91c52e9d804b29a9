/*
 * Runnable that rejects a transport still waiting for its loaded message. Under the session's
 * lock, it fails the transport, schedules receiver.destroy on Executors2.directExecutor and logs a
 * warning.
 */
package app.ads2;

public final class TimeoutRejector implements Runnable {
    public final SessionHolder session;
    public final Transport transport;
    public final PlaybackEngine receiver;

    public TimeoutRejector(SessionHolder session2, Transport transport2, PlaybackEngine receiver2) {
        this.session = session2;
        this.transport = transport2;
        this.receiver = receiver2;
    }

    @Override
    public final void run() {
        // Holding session.lock makes the count check and the failure a single step with respect to
        // other code that locks on the same object.
        synchronized (session.lock) {
            Transport transport = this.transport;
            // Counts -1 and 1 leave the transport alone; any other value, such as 0, triggers the
            // rejection.
            if (transport.getCount() != -1 && transport.getCount() != 1) {
                transport.failWithException();
                Executors2.directExecutor.execute(receiver::destroy);
                Preconditions.AdLogger.warn("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
