/*
 * Delivers its stored string as an already completed StringSignal future, without any asynchronous
 * work.
 */
package app.ads2;

import app.ads2.Preconditions;

public final class StringSupplier implements Deliverable<StringSignal> {
  public String value;
  public StringSupplier(String value) {
    this.value = value;
  }

  @Override
  public final ExecutableFuture<StringSignal> deliver() {
    return FutureUtils.immediateFuture(new StringSignal(this.value));
  }
}
