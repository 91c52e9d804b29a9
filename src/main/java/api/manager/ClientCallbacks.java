/*
 * Adds nothing to ConnectionEventListener; ClientConnection implements it beside its other
 * listener types.
 */
package api.manager;

import app.callback.ConnectionEventListener;

public interface ClientCallbacks extends ConnectionEventListener {

}
