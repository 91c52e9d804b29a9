package app.ads2;

import app.runtime.ServiceLocator;

/**
 * Hands the script, without its leading character, to the JS bridge.
 * */
public final class ScriptRunnable implements Runnable {

    public final String script;

    public ScriptRunnable(String script) {
        this.script = script;
    }

    @Override
    public final void run() {
        String str = this.script;

        // The script must be at least one character long, or substring throws
        // StringIndexOutOfBoundsException.
        ServiceLocator.INSTANCE.fileCache.getJsBridge().evaluate(str.substring(1));
    }
}
