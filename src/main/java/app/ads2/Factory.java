package app.ads2;

/**
 * Creates the value ProviderFunction returns for any input.
 */
public interface Factory {
    Object create();
}
