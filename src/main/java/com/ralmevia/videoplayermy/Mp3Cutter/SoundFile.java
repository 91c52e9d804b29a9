package com.ralmevia.videoplayermy.Mp3Cutter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * The MPEG audio frames of an mp3 file (layer III of MPEG-1, 2 and 2.5), found by their headers. An
 * ID3v2 tag at the start and an ID3v1 tag at the end are skipped; bytes that are no frame header are
 * passed over one by one until the next one. For each frame it keeps its offset and length in the
 * file and a level (the largest global gain of its granules) for the waveform.
 */
public class SoundFile {

    /** Kilobits per second by bit-rate index: MPEG-1 layer III, then MPEG-2 and 2.5 layer III. */
    public static final int[] BITRATES_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    public static final int[] BITRATES_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
    /** Samples per second by sample-rate index, for MPEG-1; MPEG-2 halves them, MPEG-2.5 quarters them. */
    public static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000, 0};

    public File file;
    public int numFrames;
    public int[] frameOffsets = new int[0];
    public int[] frameLengths = new int[0];
    public int[] frameGains = new int[0];
    public int sampleRate;
    public int samplesPerFrame;
    public int channels;

    /**
     * The header fields of one frame, or null when the four bytes at off are no MPEG layer III frame
     * header (no sync, reserved version, free or bad bit rate, reserved sample rate).
     */
    public static Header parseHeader(byte[] b, int off) {
        int b0 = b[off] & 0xff, b1 = b[off + 1] & 0xff, b2 = b[off + 2] & 0xff, b3 = b[off + 3] & 0xff;
        if (b0 != 0xff || (b1 & 0xe0) != 0xe0) {
            return null;
        }
        int version = (b1 >> 3) & 3;   // 3 = MPEG-1, 2 = MPEG-2, 0 = MPEG-2.5, 1 reserved
        int layer = (b1 >> 1) & 3;     // 1 = layer III
        int bitrateIndex = b2 >> 4;
        int rateIndex = (b2 >> 2) & 3;
        if (version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return null;
        }
        Header h = new Header();
        h.mpeg1 = version == 3;
        h.hasCrc = (b1 & 1) == 0;
        h.bitrate = (h.mpeg1 ? BITRATES_V1 : BITRATES_V2)[bitrateIndex] * 1000;
        h.sampleRate = SAMPLE_RATES_V1[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        h.padding = (b2 >> 1) & 1;
        h.channels = (b3 >> 6) == 3 ? 1 : 2;
        h.samples = h.mpeg1 ? 1152 : 576;
        h.length = (h.mpeg1 ? 144 : 72) * h.bitrate / h.sampleRate + h.padding;
        return h;
    }

    /** Bytes taken by an ID3v2 tag that starts at b[0] (header, body, and footer if flagged), else 0. */
    public static int id3v2Length(byte[] b) {
        if (b[0] != 'I' || b[1] != 'D' || b[2] != '3') {
            return 0;
        }
        int size = (b[6] & 0x7f) << 21 | (b[7] & 0x7f) << 14 | (b[8] & 0x7f) << 7 | (b[9] & 0x7f);
        return 10 + size + ((b[5] & 0x10) != 0 ? 10 : 0);
    }

    /**
     * The largest global gain of the frame's granules and channels, read from the side information
     * that follows the header (and its CRC).
     */
    public static int gain(byte[] frame, Header h) {
        int bit = (4 + (h.hasCrc ? 2 : 0)) * 8;
        int entries, entryBits;
        if (h.mpeg1) {
            bit += 9 + (h.channels == 1 ? 5 : 3) + 4 * h.channels;
            entries = 2 * h.channels;
            entryBits = 59;
        } else {
            bit += 8 + h.channels;
            entries = h.channels;
            entryBits = 63;
        }
        int max = 0;
        for (int i = 0; i < entries; i++) {
            max = Math.max(max, bits(frame, bit + i * entryBits + 21, 8));
        }
        return max;
    }

    private static int bits(byte[] b, int start, int count) {
        int v = 0;
        for (int i = start; i < start + count; i++) {
            int index = i >> 3;
            int bit = index < b.length ? (b[index] >> (7 - (i & 7))) & 1 : 0;
            v = (v << 1) | bit;
        }
        return v;
    }

    /** Reads the frames of the file; a file without frames gives numFrames 0. */
    public static SoundFile create(File file) throws IOException {
        SoundFile sound = new SoundFile();
        sound.file = file;
        long fileLength = file.length();
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            byte[] frame = new byte[1441];   // the longest frame: MPEG-1 at 320 kbit/s and 32 kHz, padded
            in.mark(10);
            readFully(in, frame, 0, 10);
            in.reset();
            int pos = id3v2Length(frame);
            skipFully(in, pos);
            long end = fileLength - (hasId3v1(file) ? 128 : 0);
            while (pos + 4 <= end) {
                in.mark(4);
                readFully(in, frame, 0, 4);
                Header h = parseHeader(frame, 0);
                if (h == null || pos + h.length > end) {
                    // No frame here: move on by one byte.
                    in.reset();
                    skipFully(in, 1);
                    pos++;
                    continue;
                }
                readFully(in, frame, 4, h.length - 4);
                sound.addFrame(pos, h.length, gain(frame, h));
                if (sound.numFrames == 1) {
                    sound.sampleRate = h.sampleRate;
                    sound.samplesPerFrame = h.samples;
                    sound.channels = h.channels;
                }
                pos += h.length;
            }
        }
        return sound;
    }

    private static boolean hasId3v1(File file) throws IOException {
        if (file.length() < 128) {
            return false;
        }
        try (RandomAccessFile r = new RandomAccessFile(file, "r")) {
            r.seek(file.length() - 128);
            return r.read() == 'T' && r.read() == 'A' && r.read() == 'G';
        }
    }

    private void addFrame(int offset, int length, int gain) {
        if (numFrames == frameOffsets.length) {
            int size = Math.max(64, numFrames * 2);
            frameOffsets = Arrays.copyOf(frameOffsets, size);
            frameLengths = Arrays.copyOf(frameLengths, size);
            frameGains = Arrays.copyOf(frameGains, size);
        }
        frameOffsets[numFrames] = offset;
        frameLengths[numFrames] = length;
        frameGains[numFrames] = gain;
        numFrames++;
    }

    /** Seconds of sound in the file. */
    public double getSeconds() {
        return sampleRate == 0 ? 0 : (double) numFrames * samplesPerFrame / sampleRate;
    }

    /** Writes numFrames frames from startFrame on, as they are in the file, to outFile. */
    public void writeFile(File outFile, int startFrame, int numFrames) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r");
             OutputStream out = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[1441];
            for (int i = startFrame; i < startFrame + numFrames && i < this.numFrames; i++) {
                in.seek(frameOffsets[i]);
                in.readFully(buffer, 0, frameLengths[i]);
                out.write(buffer, 0, frameLengths[i]);
            }
        }
    }

    private static int readFully(InputStream in, byte[] b, int off, int len) throws IOException {
        int total = 0;
        while (total < len) {
            int n = in.read(b, off + total, len - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }

    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    return;
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    /** One frame header's fields; length is the whole frame's in bytes, header included. */
    public static class Header {
        public boolean mpeg1;
        public boolean hasCrc;
        public int bitrate;
        public int sampleRate;
        public int padding;
        public int channels;
        public int samples;
        public int length;
    }
}
