package app.messaging;

/**
 * Sends the receiver's queued requests, on the client's executor.
 */
public final class IntFlag implements Runnable {
    public final MessageReceiver receiver;

    public IntFlag(MessageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.sendQueued();
    }
}
