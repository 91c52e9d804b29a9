/*
 * Declares no methods beyond those of IInterface and serves only as a type.
 */
package app.ads2;

import android.os.IInterface;

public interface IRemoteAdService2 extends IInterface {}
