package app.ads2;

/**
 * The module PipeStreamConverter is built from; it hands the converter nothing.
 */
public final class ConverterModule {
}
