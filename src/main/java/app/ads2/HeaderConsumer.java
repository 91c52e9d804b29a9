/*
 * Single-method interface that receives a string-to-string headers map.
 */
package app.ads2;

import java.util.Map;

public interface HeaderConsumer {
    void applyHeaders(Map<String, String> headers);
}
