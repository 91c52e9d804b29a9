/*
 * Passes the stored reward item to the listener it is invoked with, which must be an
 * ExternalSignalListener for the cast to succeed.
 */
package app.ads2;

public final class EmitterBridge implements ThrowingListener {
    public final RewardItemParcel item;

    @Override
    public final void invoke(Object object) {
        ((ExternalSignalListener) object).onSignal(this.item);
    }

    public EmitterBridge(RewardItemParcel rewardItemParcel) {
        this.item = rewardItemParcel;
    }
}
