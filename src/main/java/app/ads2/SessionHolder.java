package app.ads2;

import ads.internal.AdUtil;
import android.content.Context;

import ads.internal.AdUtil;
import adutil.ResultHandler;
import app.ads2.Preconditions.AdLogger;

/**
 * The pool of JavaScript engines (one at a time): hands out loaders of the current engine and
 * makes a new engine when there is none or the last one failed. An engine is a hidden ad web view
 * that loads the ads script; it is ready when the script has loaded, and rejected when it has not
 * within the timeout.
 */
public final class SessionHolder {
    /** How long a new engine may take to load its script. */
    public static final long LOAD_TIMEOUT_MILLIS = 60000;

    public final Object lock = new Object();
    public final Context context;
    public final SdkVersionInfo versionInfo;
    /** The URL of the ads script the engines load. */
    public final String scriptUrl;
    public final ResultHandler<PlaybackEngine> onCreated;
    public final ResultHandler<PlaybackEngine> onReleased;
    /** 0: the current engine is usable; 1: it should be replaced; 2: a new one is loading. */
    public int state;
    public Transport currentEngine;

    public SessionHolder(Context context, SdkVersionInfo versionInfo, String scriptUrl,
            ResultHandler<PlaybackEngine> onCreated, ResultHandler<PlaybackEngine> onReleased) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.versionInfo = versionInfo;
        this.scriptUrl = scriptUrl;
        this.onCreated = onCreated;
        this.onReleased = onReleased;
    }

    /** A loader of the current engine; starts a new engine when needed. */
    public final JavascriptEngineLoader acquire() {
        synchronized (lock) {
            if (currentEngine == null || currentEngine.getCount() == -1 || state == 1) {
                state = 2;
                currentEngine = newEngine();
            }
            return currentEngine.newLoader();
        }
    }

    /** The engine behind the transport has loaded its script: it becomes the current one. */
    public final void onEngineReady(Transport transport, PlaybackEngine engine) {
        synchronized (lock) {
            if (transport.getCount() == -1) {
                return;
            }
            if (currentEngine != null && currentEngine != transport) {
                currentEngine.markDestroyable();
            }
            currentEngine = transport;
            state = 0;
            transport.queue.set(engine);
        }
    }

    private Transport newEngine() {
        Transport transport = new Transport();
        AdWebViewImpl.runOnUiThread(() -> {
            PlaybackEngine engine;
            try {
                engine = new AdWebViewImpl(context, versionInfo, null);
            } catch (AdWebViewException | RuntimeException e) {
                AdLogger.logError("Error creating webview.", e);
                transport.failWithException();
                return;
            }
            onCreated.handle(engine);
            engine.setListener(new RequestBundle(this, transport, engine));
            engine.onEvent(scriptUrl);
            AdUtil.handler.postDelayed(new TimeoutRejector(this, transport, engine), LOAD_TIMEOUT_MILLIS);
        });
        return transport;
    }
}
