package app.ads2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One cached response as the cache hands it out (Volley's Cache.Entry): what {@link CacheEntry}
 * keeps of it on disk. {@link #headers} may be null, then {@link #responseHeaders} stands for them.
 */
public final class CacheRecord {
  public String etag;
  public long serverDate;
  public long lastModified;
  public long ttl;
  public long softTtl;
  public Map<String, String> responseHeaders = Collections.emptyMap();
  public List<HttpHeader> headers;
}
