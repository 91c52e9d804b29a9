package util;

import app.analytics2.ThreadUtils;

/**
 * The measurement core's thread helper, published by AnalyticsManager before it builds its
 * components. Until then it is null and every flag (RefreshableValue) answers its default.
 */
public final class DispatcherHolder {

    public static volatile ThreadUtils dispatcher;
}
