/*
 * Its constructor accepts a CodedReader and discards it, storing no state.
 */
package analytics.internal;

import app.ads2.CodedReader;

public final class ReaderFactory {
  public ReaderFactory(CodedReader unused) {}
}
