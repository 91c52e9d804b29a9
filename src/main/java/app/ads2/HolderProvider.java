/*
 * Supplies the response currently held by the wrapped AdResponseHolder, read afresh on each get.
 */
package app.ads2;

public final class HolderProvider implements Provider3 {
    @Override
    public final Object get() {
        return this.holder.response;
    }

    public final AdResponseHolder holder;
    public HolderProvider(AdResponseHolder holder) {
        this.holder = holder;
    }
}
