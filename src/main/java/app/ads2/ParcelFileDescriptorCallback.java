/*
 * Relays the outcome of a file-descriptor request to a FileDescriptorCallback. A success forwards
 * the descriptor, and a failure forwards an AdError2 built from the throwable. A RemoteException
 * from the client is logged, not rethrown.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import parcel.ParcelHelper;

public final class ParcelFileDescriptorCallback implements ResultCallback {
     public final FileDescriptorCallback owner;

    public ParcelFileDescriptorCallback(FileDescriptorCallback _owner) {
        this.owner = _owner;
  }

  @Override
  public final void onSuccess(Object result) {
    // Requires the result to be a ParcelFileDescriptor, or the cast fails.
    ParcelFileDescriptor value = (ParcelFileDescriptor) result;
    try {
      this.owner.onFileDescriptor(value);
    } catch (RemoteException e) {
      Preconditions.AdLogger.logError("Service can't call client", e);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    try {
      this.owner.onResult(ads.internal.AdError2.fromThrowable(t));
    } catch (RemoteException e) {
      Preconditions.AdLogger.logError("Service can't call client", e);
    }
  }

}
