/*
 * Holds a string, a StringFetcher and a ListeningExecutor, all fixed at construction and never
 * checked for null.
 */
package app.ads2;

public class StringFetchSource {
  public final String str;
  public final ListeningExecutor executor;
  public final StringFetcher fetcher;

  public StringFetchSource(StringFetcher fetcher, ListeningExecutor executor, String str) {
    this.fetcher = fetcher;
    this.executor = executor;
    this.str = str;
  }
}
