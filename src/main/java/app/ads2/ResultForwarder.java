/*
 * Delivers the value held in the source ResultHolder to the ResultReceiver passed to accept. Any
 * other argument type throws ClassCastException.
 */
package app.ads2;

public final class ResultForwarder implements ThrowingListener {

    public final ResultHolder source;

    @Override
    public final void accept(Object obj) {
        ResultHolder source = this.source;
        ((ResultReceiver) obj).deliver(source.result.value);
    }

    public ResultForwarder(ResultHolder source) {
        this.source = source;
    }

}
