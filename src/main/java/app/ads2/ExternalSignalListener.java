/*
 * Callback interface for dismiss, show and reward-item signals.
 */
package app.ads2;

public interface ExternalSignalListener {
  void onDismiss();

  void onShow();

  void onSignal(RewardItemParcel reward);
}
