package app.ads2;

import java.util.Arrays;

/**
 * Changes the speed and pitch of 16-bit PCM audio (interleaved channels). Speed is changed
 * without changing pitch by dropping or repeating whole pitch periods, found by the average
 * magnitude difference of the signal with itself; pitch by resampling the result.
 * SonicAudioProcessor fills inputBuffer and drains outputBuffer.
 */
public final class Sonic {
    private static final int MIN_PITCH = 65;
    private static final int MAX_PITCH = 400;

    public final int sampleRate;
    public final int channelCount;
    public float speed = 1f;
    public float pitch = 1f;
    public final int minPeriod;
    public final int maxPeriod;
    /** Input frames a pitch period search needs. */
    public final int maxRequiredFrameCount;
    public short[] inputBuffer;
    public int inputFrameCount;
    public short[] outputBuffer;
    public int outputFrameCount;
    public short[] pitchBuffer;
    public int pitchFrameCount;
    /** Frames still to copy unchanged after an inserted period. */
    public int remainingInputToCopyFrameCount;
    private double oldRatePosition;

    public Sonic(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.minPeriod = sampleRate / MAX_PITCH;
        this.maxPeriod = sampleRate / MIN_PITCH;
        this.maxRequiredFrameCount = maxPeriod * 2;
        this.inputBuffer = new short[maxRequiredFrameCount * channelCount];
        this.outputBuffer = new short[maxRequiredFrameCount * channelCount];
        this.pitchBuffer = new short[maxRequiredFrameCount * channelCount];
    }

    /** Makes room for this many more input frames. */
    public final void ensureInputSpace(int additionalFrames) {
        inputBuffer = grow(inputBuffer, inputFrameCount, additionalFrames);
    }

    private short[] grow(short[] buffer, int frames, int additionalFrames) {
        int needed = (frames + additionalFrames) * channelCount;
        return buffer.length >= needed ? buffer : Arrays.copyOf(buffer, needed + buffer.length / 2);
    }

    /** Turns the buffered input into output at the set speed and pitch. */
    public final void processStreamInput() {
        int outputStart = outputFrameCount;
        float stretch = speed / pitch;
        if (stretch > 1.00001f || stretch < 0.99999f) {
            changeSpeed(stretch);
        } else {
            copyToOutput(inputBuffer, 0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (pitch != 1f) {
            resample(pitch, outputStart);
        }
    }

    private void changeSpeed(float stretch) {
        if (inputFrameCount < maxRequiredFrameCount) {
            return;
        }
        int position = 0;
        do {
            if (remainingInputToCopyFrameCount > 0) {
                int frames = Math.min(maxRequiredFrameCount, remainingInputToCopyFrameCount);
                copyToOutput(inputBuffer, position, frames);
                remainingInputToCopyFrameCount -= frames;
                position += frames;
            } else {
                int period = findPitchPeriod(position);
                if (stretch > 1f) {
                    position += period + skipPeriod(position, stretch, period);
                } else {
                    position += insertPeriod(position, stretch, period);
                }
            }
        } while (position + maxRequiredFrameCount <= inputFrameCount);
        int left = inputFrameCount - position;
        System.arraycopy(inputBuffer, position * channelCount, inputBuffer, 0, left * channelCount);
        inputFrameCount = left;
    }

    /** The period (in frames) at which the signal best repeats itself, by average magnitude difference. */
    private int findPitchPeriod(int position) {
        int best = minPeriod;
        long bestDiff = Long.MAX_VALUE;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            long diff = 0;
            for (int i = 0; i < period; i++) {
                int a = inputBuffer[(position + i) * channelCount];
                int b = inputBuffer[(position + period + i) * channelCount];
                diff += Math.abs(a - b);
            }
            if (period == minPeriod || diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
        }
        return best;
    }

    /** Speeds up: blends two periods into one, then copies what the speed leaves. */
    private int skipPeriod(int position, float stretch, int period) {
        int copy = stretch >= 2f ? (int) (period / (stretch - 1f)) : period;
        if (stretch < 2f) {
            remainingInputToCopyFrameCount = (int) (period * (2f - stretch) / (stretch - 1f));
        }
        outputBuffer = grow(outputBuffer, outputFrameCount, copy);
        overlapAdd(copy, outputFrameCount, position, position + period);
        outputFrameCount += copy;
        return copy;
    }

    /** Slows down: copies a period, then a blend of it with the next. */
    private int insertPeriod(int position, float stretch, int period) {
        int copy = stretch < 0.5f ? (int) (period * stretch / (1f - stretch)) : period;
        if (stretch >= 0.5f) {
            remainingInputToCopyFrameCount = (int) (period * (2f * stretch - 1f) / (1f - stretch));
        }
        outputBuffer = grow(outputBuffer, outputFrameCount, period + copy);
        System.arraycopy(inputBuffer, position * channelCount, outputBuffer, outputFrameCount * channelCount,
                period * channelCount);
        overlapAdd(copy, outputFrameCount + period, position + period, position);
        outputFrameCount += period + copy;
        return copy;
    }

    /** Fades from the frames at rampDown into those at rampUp over the given length. */
    private void overlapAdd(int frames, int outputPosition, int rampDown, int rampUp) {
        for (int c = 0; c < channelCount; c++) {
            for (int i = 0; i < frames; i++) {
                int down = inputBuffer[(rampDown + i) * channelCount + c];
                int up = inputBuffer[(rampUp + i) * channelCount + c];
                outputBuffer[(outputPosition + i) * channelCount + c] = (short) ((down * (frames - i) + up * i) / frames);
            }
        }
    }

    /** Resamples the output made since outputStart by the pitch factor (linear interpolation). */
    private void resample(float rate, int outputStart) {
        int frames = outputFrameCount - outputStart;
        if (frames <= 0) {
            return;
        }
        pitchBuffer = grow(pitchBuffer, pitchFrameCount, frames);
        System.arraycopy(outputBuffer, outputStart * channelCount, pitchBuffer, pitchFrameCount * channelCount,
                frames * channelCount);
        pitchFrameCount += frames;
        outputFrameCount = outputStart;
        double position = oldRatePosition;
        while (position + 1 < pitchFrameCount) {
            int index = (int) position;
            double fraction = position - index;
            outputBuffer = grow(outputBuffer, outputFrameCount, 1);
            for (int c = 0; c < channelCount; c++) {
                int a = pitchBuffer[index * channelCount + c];
                int b = pitchBuffer[(index + 1) * channelCount + c];
                outputBuffer[outputFrameCount * channelCount + c] = (short) (a + (b - a) * fraction);
            }
            outputFrameCount++;
            position += rate;
        }
        int consumed = Math.min((int) position, pitchFrameCount);
        System.arraycopy(pitchBuffer, consumed * channelCount, pitchBuffer, 0, (pitchFrameCount - consumed) * channelCount);
        pitchFrameCount -= consumed;
        oldRatePosition = position - consumed;
    }

    private void copyToOutput(short[] source, int position, int frames) {
        outputBuffer = grow(outputBuffer, outputFrameCount, frames);
        System.arraycopy(source, position * channelCount, outputBuffer, outputFrameCount * channelCount,
                frames * channelCount);
        outputFrameCount += frames;
    }
}
