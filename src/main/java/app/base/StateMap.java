/*
 * Deprecated DataHolder that holds one public, mutable, string-keyed map of values.
 */
package app.base;

import java.util.HashMap;

import app.data.DataHolder;

@Deprecated
public final class StateMap implements DataHolder {

    public final HashMap<String, Object> values = new HashMap<>();
}
