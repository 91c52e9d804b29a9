/*
 * Callback that receives an AdError2 when its event fires.
 */
package app.ads2;

public interface Listener2 {
    void onEvent(AdError2 adError2);
}
