package app.ads2;

public interface RemoteDataListener {

  void onRemoteData(RemoteData arg0);
}
