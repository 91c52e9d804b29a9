/*
 * Holds the references a signals request starts from. Every field is final and is set only by the
 * constructor, which assigns its arguments without checking them, so any field can be null. The
 * clock's type is Preconditions.ErrorSource.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.ErrorSource;

/** What a signals request starts from: its state source, SDK version, ad unit, context, clock and stores. */
public class SignalsState {
  public final StateSource stateSource;
  public final SdkVersionInfo versionInfo;
  public final String adUnitId;
  /**
   * The normalized id is its own argument; nothing here derives it from adUnitId.
   */
  public final String normalizedAdUnitId;
  public final Context context;
  public final StringPair sessionInfo;
  public final ErrorSource clock;
  public final ConfigStore configStore;

  public SignalsState(StateSource stateSource, SdkVersionInfo versionInfo, String adUnitId, String normalizedAdUnitId,
      Context context, StringPair sessionInfo, ErrorSource clock, ConfigStore configStore) {
    this.stateSource = stateSource;
    this.versionInfo = versionInfo;
    this.adUnitId = adUnitId;
    this.normalizedAdUnitId = normalizedAdUnitId;
    this.context = context;
    this.sessionInfo = sessionInfo;
    this.clock = clock;
    this.configStore = configStore;
  }
}
