/*
 * When run, hands a request's data bundle to a MessageReceiver's sendMessage, so the send can be
 * posted to an executor.
 */
package app.messaging;

public final class SendRequestRunnable implements Runnable {
    public final MessageReceiver client;
    public final ResultTask request;

    public SendRequestRunnable(MessageReceiver client, ResultTask request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        this.client.sendMessage(this.request.data);

    }

}
