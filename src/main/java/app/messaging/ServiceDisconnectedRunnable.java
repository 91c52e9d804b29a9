/*
 * When run, fails a MessageReceiver with code 2 and a service-disconnected message.
 */
package app.messaging;

public final class ServiceDisconnectedRunnable implements Runnable {
    public final MessageReceiver client;

    public ServiceDisconnectedRunnable(MessageReceiver client) {
        this.client = client;
    }

    @Override
    public final void run() {
        this.client.fail(2, "Service disconnected");
    }
}
