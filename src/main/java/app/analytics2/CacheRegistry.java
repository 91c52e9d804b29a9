package app.analytics2;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement flags. Reading one flag off the main thread reloads every flag listed in
 * refreshables (RefreshableValue.getValue).
 */
public final class CacheRegistry {

    public static final List<RefreshableValue<?>> refreshables = new ArrayList<>();
}
