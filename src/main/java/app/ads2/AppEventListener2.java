/*
 * Turns a parameter map into an app event for the wrapped AppEventListener, passing on its name
 * and info entries. If the map has no name, it logs a warning and sends nothing.
 */
package app.ads2;

import java.util.Map;

public final class AppEventListener2 implements ParameterizedListener<Object> {
     public final AppEventListener listener;

     public AppEventListener2(AppEventListener listener2) {
          this.listener = listener2;
     }

     @Override // app.ads2.ParameterizedListener
     public final void onEvent(Object obj, Map<String, String> map) {
          String str = map.get("name");
          if (str == null) {
               Preconditions.AdLogger.warn("App event with no name parameter.");
               return;
          }
          // A missing info entry is passed on as null.
          this.listener.onAppEvent(str, map.get("info"));
     }
}
