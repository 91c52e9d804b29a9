/*
 * Deprecated base class whose onInitialize hook is empty and does nothing.
 */
package app.analytics;

@Deprecated
public class BaseComponent {

    public void onInitialize() {
    }

}
