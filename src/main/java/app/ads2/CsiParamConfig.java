package app.ads2;

import java.util.LinkedHashMap;
import java.util.Map;

/** How the CSI (load timing) parameters of a logger are merged: one merger per parameter key. */
public final class CsiParamConfig {
    public final Map<String, StringFlagBase> mergers = new LinkedHashMap<>();

    /** The parent's parameters with the child's merged in, key by key. */
    public final Map<String, String> combine(Map<String, String> child, Map<String, String> parent) {
        Map<String, String> combined = new LinkedHashMap<>(parent);
        for (Map.Entry<String, String> entry : child.entrySet()) {
            StringFlagBase merger = mergers.get(entry.getKey());
            if (merger == null) {
                merger = StringFlagBase.DEFAULT;
            }
            combined.put(entry.getKey(), merger.merge(combined.get(entry.getKey()), entry.getValue()));
        }
        return combined;
    }
}
