package app.ads2;

/** Evaluates one piece of script in a JavaScript engine's web view (run on the main thread). */
public final class ChunkUploader implements Runnable {
    public final AdWebViewImpl engine;
    public final String script;

    public ChunkUploader(AdWebViewImpl engine, String script) {
        this.engine = engine;
        this.script = script;
    }

    @Override
    public final void run() {
        engine.webView.onMessage(script);
    }
}
