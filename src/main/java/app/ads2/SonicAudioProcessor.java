/*
 * Audio processor that changes speed and pitch by feeding samples, handled as shorts, through a
 * Sonic instance. Calls go configure, then flush (which creates the Sonic with the current
 * settings), then queueInput and getOutput in turn, then queueEndOfStream until isEnded; reset
 * drops the Sonic and the configuration. queueInput needs the Sonic that flush creates.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements AudioProcessor {
    public long inputBytes;
    public ByteBuffer outputByteBuffer;
    public ShortBuffer outputShortBuffer;
    public boolean inputEnded;
    public Sonic sonic;
    /**
     * The buffer handed out by getOutput, which then sets it back to EMPTY_BUFFER.
     */
    public ByteBuffer outputBuffer;
    public int channelCount;
    public int sampleRate;
    public float speed;
    public float pitch;
    public long outputBytes;

    public SonicAudioProcessor() {
        speed = 1.0f;
        pitch = 1.0f;
        // -1 marks the processor as not yet configured, so any first configure call reports a
        // change.
        channelCount = -1;
        sampleRate = -1;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        outputByteBuffer = byteBuffer;
        ShortBuffer asShortBuffer = outputByteBuffer.asShortBuffer();
        outputShortBuffer = asShortBuffer;
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // The short view does not move the byte buffer, so its position is advanced by hand after
        // the copy to mark the input consumed.
        if (inputBuffer.hasRemaining()) {
            ShortBuffer shortBuffer = inputBuffer.asShortBuffer();
            int inputSize = inputBuffer.remaining();
            inputBytes += inputSize;
            // Whole frames only, e.g. 1000 shorts in stereo give 500 frames, appended after the
            // frames Sonic already holds.
            int frameCount = shortBuffer.remaining() / sonic.channelCount;
            sonic.ensureInputSpace(frameCount);
            shortBuffer.get(sonic.inputBuffer, sonic.inputFrameCount * sonic.channelCount, (sonic.channelCount * frameCount << 1) / 2);
            sonic.inputFrameCount += frameCount;
            sonic.processStreamInput();
            inputBuffer.position(inputBuffer.position() + inputSize);
        }
        // Bytes of pending output at two bytes per sample, e.g. 100 stereo frames give 400 bytes.
        int outputSize = sonic.outputFrameCount * channelCount << 1;
        if (outputSize > 0) {
            // The direct buffer only grows, in native byte order; otherwise the existing one is
            // reused after clearing.
            if (outputByteBuffer.capacity() < outputSize) {
                outputByteBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                outputShortBuffer = outputByteBuffer.asShortBuffer();
            } else {
                outputByteBuffer.clear();
                outputShortBuffer.clear();
            }
            // Move as many whole frames as fit from the Sonic output into the short buffer.
            int frameCount = Math.min(outputShortBuffer.remaining() / sonic.channelCount, sonic.outputFrameCount);
            outputShortBuffer.put(sonic.outputBuffer, 0, sonic.channelCount * frameCount);
            sonic.outputFrameCount -= frameCount;
            // The unsent frames are shifted to the front of Sonic's output array so the next call
            // starts from them.
            System.arraycopy(sonic.outputBuffer, frameCount * sonic.channelCount, sonic.outputBuffer, 0, sonic.outputFrameCount * sonic.channelCount);
            outputBytes += outputSize;
            // The limit exposes just this call's bytes to the consumer of getOutput.
            outputByteBuffer.limit(outputSize);
            outputBuffer = outputByteBuffer;
        }
    }

    @Override
    public final void queueEndOfStream() {
        int inputFrameCount = sonic.inputFrameCount;
        float sonicSpeed = sonic.speed;
        float sonicPitch = sonic.pitch;
        // Expected total output: current output plus round((input / (speed / pitch) +
        // pitchFrameCount) / pitch); e.g. 1000 input frames at speed 2, pitch 1, with no pitch
        // frames, add 500.
        int expectedOutputFrames = sonic.outputFrameCount
                + (int) ((inputFrameCount / (sonicSpeed / sonicPitch) + sonic.pitchFrameCount) / sonicPitch + 0.5F);
        sonic.ensureInputSpace(sonic.maxRequiredFrameCount * 2 + inputFrameCount);
        // Pad the remaining input with silence so it gets processed.
        for (int i = 0; i < sonic.maxRequiredFrameCount * 2 * sonic.channelCount; i++) {
            sonic.inputBuffer[sonic.channelCount * inputFrameCount + i] = 0;
        }
        // Padding with twice maxRequiredFrameCount silent frames lets Sonic process the real tail,
        // and the cap below drops output that comes only from the silence.
        sonic.inputFrameCount += sonic.maxRequiredFrameCount * 2;
        sonic.processStreamInput();
        if (sonic.outputFrameCount > expectedOutputFrames) {
            sonic.outputFrameCount = expectedOutputFrames;
        }
        // Input and pitch state are cleared so no leftover frames reach the next stream.
        sonic.inputFrameCount = 0;
        sonic.remainingInputToCopyFrameCount = 0;
        sonic.pitchFrameCount = 0;
        inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Output is handed over once; a second call before new input returns EMPTY_BUFFER.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        // Ended only after end of stream is queued and all Sonic output has been collected.
        return inputEnded && (sonic == null || sonic.outputFrameCount == 0);
    }

    @Override
    public final void flush() {
        // A new Sonic takes the current rate, channels, speed and pitch, so changes apply from the
        // next flush on.
        sonic = new Sonic(sampleRate, channelCount);
        sonic.speed = speed;
        sonic.pitch = pitch;
        outputBuffer = EMPTY_BUFFER;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    @Override
    public final void reset() {
        sonic = null;
        outputByteBuffer = EMPTY_BUFFER;
        outputShortBuffer = outputByteBuffer.asShortBuffer();
        outputBuffer = EMPTY_BUFFER;
        channelCount = -1;
        sampleRate = -1;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    @Override
    public final boolean configure(int sampleRate, int channelCount, int encoding) throws UnhandledFormatException {
        // Any encoding other than 2 is rejected with UnhandledFormatException.
        if (encoding != 2) {
            throw new UnhandledFormatException(sampleRate, channelCount, encoding);
        } else if (this.sampleRate == sampleRate && this.channelCount == channelCount) {
            // Returns false when the rate and channels are unchanged, true when new values were
            // stored and a flush is needed.
            return false;
        } else {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            return true;
        }
    }

    @Override
    public final boolean isActive() {
        // Active when speed or pitch differs from 1 by at least 0.01, e.g. speed 1.005 counts as
        // inactive.
        return Math.abs(speed - 1.0f) >= 0.01f || Math.abs(pitch - 1.0f) >= 0.01f;
    }

    @Override
    public final int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }
}
