/*
 * PolicyListener whose reset and prepare both ignore their calls and arguments.
 */
package app.ads2;

import android.content.Context;

import java.util.List;

public final class NoOpCallback implements PolicyListener {
    @Override
    public final void reset() {
    }

    @Override
    public final void prepare(Context context, List<String> list) {
    }
}
