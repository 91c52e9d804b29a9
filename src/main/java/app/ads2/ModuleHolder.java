/*
 * Holder whose constructor accepts an AdServiceInterface and discards it, so instances carry no
 * state.
 */
package app.ads2;

public final class ModuleHolder {
  public ModuleHolder(AdServiceInterface mgr) {
    // empty
  }
}
