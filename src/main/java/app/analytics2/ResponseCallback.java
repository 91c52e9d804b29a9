/*
 * Callback contract that receives a named response's status, error, body bytes and headers map.
 */
package app.analytics2;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
