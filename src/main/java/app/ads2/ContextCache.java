/*
 * Maps each Context weakly to an ad request record, so entries vanish once their context is
 * collected.
 */
package app.ads2;

import android.content.Context;

import java.util.WeakHashMap;

public final class ContextCache {
    public WeakHashMap<Context, AdRequestRecord> cache = new WeakHashMap<>();
}
