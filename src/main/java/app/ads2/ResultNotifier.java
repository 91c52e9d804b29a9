/*
 * Runnable that passes its stored result to ResultOwner.deliver for its owner, so delivery happens
 * on whichever thread runs it.
 */
package app.ads2;

public final class ResultNotifier implements Runnable {
    public final ResultOwner owner;
    public final ResultPayload result;

    public ResultNotifier(ResultOwner resultOwner, ResultPayload result) {
        this.owner = resultOwner;
        this.result = result;
    }

    @Override
    public final void run() {
        ResultOwner.deliver(this.owner, this.result);
    }
}
