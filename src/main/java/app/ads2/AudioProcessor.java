package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One step of audio processing between the decoder and the audio track: configured with the
 * input format, fed input buffers, drained of output buffers.
 */
public interface AudioProcessor {
    /** The empty buffer handed out when there is no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Takes the input format; true when the processor must be flushed to apply it. */
    boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException;

    boolean isActive();

    int getOutputChannelCount();

    int getOutputEncoding();

    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
