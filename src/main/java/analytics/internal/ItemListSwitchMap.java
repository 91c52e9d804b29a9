package analytics.internal;

/**
 * One message's switch map of GeneratedMessage.MethodType: number - 1 to the case of its
 * dynamicMethod.
 */
public final class ItemListSwitchMap {
    public static final int[] CASES = ProtoSwitchMap.SWITCH_MAP;
}
