package analytics.internal;

/**
 * One message's switch map of GeneratedMessage.MethodType: number - 1 to the case of its
 * dynamicMethod.
 */
public final class MethodToIndex {
    public static final int[] indices = ProtoSwitchMap.SWITCH_MAP;
}
