/*
 * Holds one ReportProvider, created when the class loads and shared statically.
 */
package app.ads2;

public final class JsonWriterHolder
{
  public static final ReportProvider jsonWriter = new ReportProvider();
}
