/*
 * Contract with a reset hook and a prepare hook that takes package names.
 */
package app.ads2;

import android.content.Context;

import java.util.List;

public interface PolicyListener {
    void reset();

    void prepare(Context context, List<String> packageNames);
}
