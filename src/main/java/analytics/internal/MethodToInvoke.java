package analytics.internal;

/**
 * One message's switch map of GeneratedMessage.MethodType: number - 1 to the case of its
 * dynamicMethod.
 */
public final class MethodToInvoke {
    public static final int[] switchMap = ProtoSwitchMap.SWITCH_MAP;
}
