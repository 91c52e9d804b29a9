package app.ads2;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.internal.AdUtil;
import app.ads2.Preconditions.AdLogger;

/**
 * The gmsg handlers of an ad web view by path; a gmsg:// URL the page opens runs the handlers of
 * its path with its query, naming the owner (the web view) as source.
 */
public final class PathHandlerMap<T> {
    private final Map<String, List<ParameterizedListener<? super T>>> handlers = new HashMap<>();
    public T owner;

    public final synchronized void put(String path, ParameterizedListener<? super T> handler) {
        List<ParameterizedListener<? super T>> list = handlers.get(path);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            handlers.put(path, list);
        }
        list.add(handler);
    }

    public final synchronized void remove(String path, ParameterizedListener<? super T> handler) {
        List<ParameterizedListener<? super T>> list = handlers.get(path);
        if (list != null) {
            list.remove(handler);
        }
    }

    public final synchronized void clear() {
        handlers.clear();
    }

    /** Runs the handlers of the path; false when the path has none. */
    public final boolean dispatch(String path, Map<String, String> params) {
        List<ParameterizedListener<? super T>> list;
        synchronized (this) {
            list = handlers.get(path);
        }
        if (list == null) {
            AdLogger.info("No GMSG handler found for GMSG: " + path);
            return false;
        }
        for (ParameterizedListener<? super T> handler : list) {
            handler.onEvent(owner, params);
        }
        return true;
    }

    /** A gmsg URL is dispatched and counts as handled; any other URL is not. */
    public final boolean matches(Uri uri) {
        if (!"gmsg".equalsIgnoreCase(uri.getScheme()) || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        dispatch(uri.getPath(), AdUtil.parseQuery(uri));
        return true;
    }
}
