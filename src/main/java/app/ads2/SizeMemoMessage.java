package app.ads2;

/** A message that keeps its computed size (SizedMessage.memoizedSize). */
public interface SizeMemoMessage extends MessageLite {}
