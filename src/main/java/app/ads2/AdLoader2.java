/*
 * Declares one abstract load step that turns a network request and string parameters into a fetch
 * result.
 */
package app.ads2;

import java.io.IOException;
import java.util.Map;

public abstract class AdLoader2 {

    public abstract FetchResult load(NetworkRequest<?> request, Map<String, String> params) throws IOException, DefaultAdLoader;

}
