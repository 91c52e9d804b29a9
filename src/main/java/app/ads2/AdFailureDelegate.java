package app.ads2;

public class AdFailureDelegate {
  public final AdError2 closeCode;

  public AdFailureDelegate(AdError2 closeCode) {
    this.closeCode = closeCode;
  }
}
