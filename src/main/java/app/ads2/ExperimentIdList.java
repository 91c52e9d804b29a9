package app.ads2;

import java.util.List;
import java.util.Collections;
public final class ExperimentIdList {

    public static List<String> provide() {
        // No experiments run here.
        return Collections.emptyList();
    }
}
