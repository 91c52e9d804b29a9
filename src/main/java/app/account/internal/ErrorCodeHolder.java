/*
 * Holds a required PlayServicesAvailability and an integer map that starts empty; the constructor
 * rejects a null translator through a precondition check.
 */
package app.account.internal;

import android.util.SparseIntArray;

import app.ads2.Preconditions;
import app.model.PlayServicesAvailability;

public class ErrorCodeHolder {

    public PlayServicesAvailability errorTranslator;
    public final SparseIntArray errorCodes;

    public ErrorCodeHolder(PlayServicesAvailability errorTranslator) {
        this.errorCodes = new SparseIntArray();
        Preconditions.checkNotNull(errorTranslator);
        this.errorTranslator = errorTranslator;
    }

}
