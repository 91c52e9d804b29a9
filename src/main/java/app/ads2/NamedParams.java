/*
 * Mutable pairing of a name with a string-to-string parameter map; both fields can be reassigned.
 */
package app.ads2;

import java.util.Map;

public final class NamedParams {
    public String name;
    public Map<String, String> params;

    public NamedParams(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
