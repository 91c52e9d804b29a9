/*
 * A one-method callback that is handed a ConsentInfo value.
 */
package app.ads2;

public interface RemoteDataListener {

  void onRemoteData(ConsentInfo arg0);
}
