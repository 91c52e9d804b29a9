package analytics.internal;

/**
 * One message's switch map of GeneratedMessage.MethodType: number - 1 to the case of its
 * dynamicMethod.
 */
public final class MethodSwitchMap {
    public static final int[] cases = ProtoSwitchMap.SWITCH_MAP;
}
