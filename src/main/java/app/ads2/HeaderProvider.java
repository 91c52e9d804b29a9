/*
 * Data source that also exposes headers as name-to-values lists.
 */
package app.ads2;

import java.util.List;
import java.util.Map;

public interface HeaderProvider extends DataSource2 {
    Map<String, List<String>> getHeaders();
}
