/*
 * Maps a zero-based method-type index to the case numbers used by the `dynamicMethod` switch,
 * sized to the `MethodType` enum. Slots that are not set stay 0, which matches no case, so the
 * switch falls to its default branch and throws.
 */
package analytics.internal;

public final class ProtoSwitchMap {
  public static final int[] SWITCH_MAP;
  static {
    SWITCH_MAP = new int[GeneratedMessage.MethodType.values().length];
    try { SWITCH_MAP[3] = 1; } catch (NoSuchFieldError e) {}
    try { SWITCH_MAP[4] = 2; } catch (NoSuchFieldError e) {}
    try { SWITCH_MAP[2] = 3; } catch (NoSuchFieldError e) {}
    try { SWITCH_MAP[5] = 4; } catch (NoSuchFieldError e) {}
    try { SWITCH_MAP[6] = 5; } catch (NoSuchFieldError e) {}
    try { SWITCH_MAP[0] = 6; } catch (NoSuchFieldError e) {}
    try { SWITCH_MAP[1] = 7; } catch (NoSuchFieldError e) {}
  }
}
