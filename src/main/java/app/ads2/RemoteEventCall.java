package app.ads2;

import android.os.RemoteException;

/**
 * Deferred call that reports a named event and payload to an AdCallbackListener, together with a
 * fresh RewardItemStub made from the reward.
 */
public final class RemoteEventCall implements ResultCallback2 {
  public final Reward session;
  public final String name;
  public final String payload;

  public RemoteEventCall(Reward session, String name, String payload) {
    this.session = session;
    this.name = name;
    this.payload = payload;
  }

  @Override
  public void onResult(Object obj) throws RemoteException {
    Reward session = this.session;
    String name = this.name;
    String payload = this.payload;

    ((AdCallbackListener) obj)
        .notifyEvent(new RewardItemStub(session.getType(), session.getAmount()), name, payload);
  }
}
