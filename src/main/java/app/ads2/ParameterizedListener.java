/*
 * Callback that receives a context object together with a map of string parameters for one event.
 */
package app.ads2;

import java.util.Map;

public interface ParameterizedListener<ContextT> {
    void onEvent(ContextT context, Map<String, String> map);
}
