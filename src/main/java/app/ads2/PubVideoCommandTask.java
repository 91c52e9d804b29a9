/*
 * When run, passes its stored parameter map to the bridge's service as a "pubVideoCmd" warning and
 * does nothing else.
 */
package app.ads2;

import java.util.Map;

public final class PubVideoCommandTask implements Runnable {
    public final PubVideoBridge bridge;
    public final Map params;

    public PubVideoCommandTask(PubVideoBridge pubVideoBridge, Map map) {
        this.bridge = pubVideoBridge;
        this.params = map;
    }

    @Override
    public final void run() {
        PubVideoBridge pubVideoBridge = this.bridge;
        Map map = this.params;
        pubVideoBridge.service.onWarning("pubVideoCmd", map);
    }
}
