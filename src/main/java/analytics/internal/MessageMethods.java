package analytics.internal;

/**
 * One message's switch map of GeneratedMessage.MethodType: number - 1 to the case of its
 * dynamicMethod.
 */
public final class MessageMethods {
    public static final int[] ORDINALS = ProtoSwitchMap.SWITCH_MAP;
}
