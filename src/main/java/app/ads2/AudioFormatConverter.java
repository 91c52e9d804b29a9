/*
 * Converts PCM byte buffers into two-byte samples, reusing one direct buffer between calls.
 * configure accepts four encoding values, and for three of them queueInput rewrites the bytes;
 * with encoding 2 the processor reports itself inactive. Callers configure, queue input, then take
 * the result through getOutput. queueEndOfStream together with a drained output marks the end.
 * flush drops pending output, while reset also forgets the format.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A {@link PcmProcessor} that converts PCM buffers to 16-bit integer encoded data. */
public final class AudioFormatConverter implements AudioProcessor {
  /** Creates a new audio format converter. */
  public AudioFormatConverter() {
    buffer = EMPTY_BUFFER;
    outputBuffer = EMPTY_BUFFER;
    // -1 and encoding 0 mean unconfigured, so a normal first configure call is seen as a change.
    channelCount = -1;
    sampleRate = -1;
    encoding = 0;
  }

  public int channelCount;
  public int sampleRate;
  public boolean endOfStream;
  public int encoding;
  public ByteBuffer buffer;
  public ByteBuffer outputBuffer;

  @Override
  public void flush() {
    outputBuffer = EMPTY_BUFFER;
    endOfStream = false;
  }

  @Override
  public void reset() {
    flush();
    buffer = EMPTY_BUFFER;
    channelCount = -1;
    sampleRate = -1;
    encoding = 0;
  }

  @Override
  public boolean isActive() {
    // Inactive when unconfigured, or when the input already uses encoding 2, the same value
    // getOutputEncoding reports.
    return encoding != 0 && encoding != 2;
  }

  @Override
  public void queueEndOfStream() {
    endOfStream = true;
  }

  @Override
  public boolean isEnded() {
    // Ended only once end of stream is queued and the last output has been taken, because
    // getOutput and flush put EMPTY_BUFFER back.
    return endOfStream && outputBuffer == EMPTY_BUFFER;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = this.outputBuffer;
    // Hands the buffer over once; later calls get EMPTY_BUFFER until more input is queued.
    this.outputBuffer = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public int getOutputChannelCount() {
    return channelCount;
  }

  @Override
  public int getOutputEncoding() {
    return 2;
  }

  @Override
  public boolean configure(int sampleRate, int channelCount, int encoding)
      throws UnhandledFormatException {
    // Other encodings are rejected before any field changes, so the previous configuration stays
    // in force.
    if (encoding != 3 && encoding != 2 && encoding != Integer.MIN_VALUE && encoding != 1073741824) {
      throw new UnhandledFormatException(sampleRate, channelCount, encoding);
    }
    // Returns false for an unchanged format, which lets callers skip reconfiguring.
    if (this.sampleRate == sampleRate
        && this.channelCount == channelCount
        && this.encoding == encoding) {
      return false;

    }
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;
    if (encoding == 2) {
      buffer = EMPTY_BUFFER;
    }
    return true;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    // Resize the buffer if required.
    int resampledSize;
    // Output sizes per layout: encoding 3 doubles the bytes (4 gives 8), Integer.MIN_VALUE keeps
    // two of every three (9 gives 6), and 1073741824 keeps two of every four (8 gives 4).
    switch (encoding) {
      case 3:
        resampledSize = size << 1;
        break;
      case Integer.MIN_VALUE:
        resampledSize = (size / 3) * 2;
        break;
      case 1073741824:
        resampledSize = size / 2;
        break;
      default:
        // Unsupported input encoding.
        throw new IllegalStateException();
    }
    // The buffer only grows. A large enough buffer is cleared and reused, so output from the
    // previous call must be consumed before queueing more.
    if (buffer.capacity() < resampledSize) {
      buffer = ByteBuffer.allocateDirect(resampledSize).order(ByteOrder.nativeOrder());
    } else {
      buffer.clear();
    }

    // Resample the little endian input and update the input/output buffers.
    switch (encoding) {
      case 3:
        // Each byte becomes a zero low byte followed by the byte minus 128; for example, input 255
        // gives 0 then 127.
        for (int i = position; i < limit; i++) {
          buffer.put((byte) 0);
          buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
        }
        break;
      case Integer.MIN_VALUE:
        // Copies the last two bytes of each three-byte group, which in little-endian order are the
        // high ones. The input length must be a multiple of three, or the i + 2 read goes past the
        // limit.
        for (int i = position; i < limit; i += 3) {
          buffer.put(inputBuffer.get(i + 1));
          buffer.put(inputBuffer.get(i + 2));
        }
        break;
      case 1073741824:
        // Copies bytes 2 and 3 of each four-byte group, dropping the two low-order bytes.
        for (int i = position; i < limit; i += 4) {
          buffer.put(inputBuffer.get(i + 2));
          buffer.put(inputBuffer.get(i + 3));
        }
        break;
      default:
        // Unsupported input encoding.
        throw new IllegalStateException();
    }
    // Marks the whole input as consumed.
    inputBuffer.position(inputBuffer.limit());
    // Flipping sets the limit to the bytes written and the position to zero, so readers see
    // exactly the converted data.
    buffer.flip();
    outputBuffer = buffer;
  }
}
