/*
 * Turns an ad response stream into a parsed future: the InputStream is read as JSON, paired with a
 * RequestContext built from config.info, and passed to AdManager.syncParseJson.
 */
package app.ads2;

import app.internal.AdManager;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class JsonStreamParser implements AdResponseTransformer {
    public final AdLoader3 config;

    public JsonStreamParser(AdLoader3 adLoader3) {
        this.config = adLoader3;
    }

    @Override
    public final ExecutableFuture<?> apply(Object obj) throws InternalErrorException {
        AdLoader3 config = this.config;
        // The input must be an InputStream; any other object fails with a ClassCastException.
        InputStream stream = (InputStream) obj;
        return AdManager.syncParseJson(new LinkEvent(new RequestContext(config.info), JsonParsing.parse(new InputStreamReader(stream))));
    }
}
