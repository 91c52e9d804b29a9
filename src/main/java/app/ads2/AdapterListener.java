package app.ads2;

public class AdapterListener {
  public final RemoteProxy finalAdapterRef;

  public AdapterListener(RemoteProxy finalAdapterRef) {
    this.finalAdapterRef = finalAdapterRef;
  }

  public void onInitFailed(String arg0) {
    
  }
}
