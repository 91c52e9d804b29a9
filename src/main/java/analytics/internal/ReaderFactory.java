package analytics.internal;

public final class ReaderFactory {
  public ReaderFactory(CodedReader unused) {}
}
