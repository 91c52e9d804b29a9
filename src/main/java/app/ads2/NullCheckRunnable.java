package app.ads2;

public final class NullCheckRunnable implements Runnable {
    public final AdOwner owner;
    public final AdListener listener;

    public NullCheckRunnable(AdOwner owner, AdListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Fails with a NullPointerException when the owner has no player.
        if ((ExoPlayerAdapter) this.owner.player == null) {
            throw null;
        }
    }
}
