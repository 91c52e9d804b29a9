/*
 * Completion listener that releases a one-count latch on the first outcome of any kind, so a
 * waiting thread can block until a task finishes.
 */
package app.task;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements CompletionListener {

    public final CountDownLatch latch;

    public CountDownListener(CallableRunnable r) {
        latch = new CountDownLatch(1);
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

}
