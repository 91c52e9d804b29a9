package app.ads2;

public abstract class ProvisionSource {
  public AdServiceHandle value;
}
