/*
 * Checks SoundFile's MP3 parsing at two levels: parseHeader on single four-byte headers, and
 * create on a whole file built from Mp3s frames wrapped in tags and junk. The first test covers
 * valid MPEG-1, MPEG-2 and MPEG-2.5 layer III headers and each rejected field value. The second
 * checks which bytes become frames, and their offsets, gains, sample rate and duration.
 */
package com.ralmevia.videoplayermy.Mp3Cutter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The frame rules the cutter rests on: header fields, frame length, ID3 tags, resync, levels. */
public class SoundFileTest {

    /**
     * Builds a header from the sync byte FF and three given bytes, parsed at offset 0; a rejected
     * header comes back null.
     */
    private static SoundFile.Header header(int b1, int b2, int b3) {
        return SoundFile.parseHeader(new byte[]{(byte) 0xff, (byte) b1, (byte) b2, (byte) b3}, 0);
    }

    @Test
    public void headersGiveBitRateSampleRatePaddingAndLength() {
        SoundFile.Header h = header(0xfb, 0x90, 0x00);          // MPEG-1, 128 kbit/s, 44.1 kHz
        assertEquals(128000, h.bitrate);
        assertEquals(44100, h.sampleRate);
        assertEquals(1152, h.samples);
        assertEquals(2, h.channels);
        // 144 × 128000 / 44100 = 417.96, truncated to 417; the padding bit adds one byte, giving
        // 418.
        assertEquals(417, h.length);
        assertEquals(418, header(0xfb, 0x92, 0x00).length);     // padded
        assertEquals(1, header(0xfb, 0x92, 0xc0).channels);     // mono
        h = header(0xf3, 0x80, 0x00);                           // MPEG-2, 64 kbit/s, 22.05 kHz
        assertEquals(64000, h.bitrate);
        assertEquals(22050, h.sampleRate);
        assertEquals(576, h.samples);
        // With 576 samples the factor is 72: 72 × 64000 / 22050 = 208.98, so 208; at 8 kbit/s and
        // 8 kHz it is exactly 72.
        assertEquals(208, h.length);
        h = header(0xe3, 0x18, 0x00);                           // MPEG-2.5, 8 kbit/s, 8 kHz
        assertEquals(8000, h.sampleRate);
        assertEquals(72, h.length);
        assertNull(header(0xfd, 0x90, 0x00));                   // layer II
        assertNull(header(0xeb, 0x90, 0x00));                   // reserved version
        assertNull(header(0xfb, 0xf0, 0x00));                   // bad bit rate
        assertNull(header(0xfb, 0x0c, 0x00));                   // reserved sample rate
        assertNull(header(0xfb, 0x00, 0x00));                   // free format
    }

    @Test
    public void tagsAndJunkAreSkippedAndLevelsReadFromTheSideInformation() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] id3 = new byte[10 + 200];                        // ID3v2 with a frame-like body
        id3[0] = 'I'; id3[1] = 'D'; id3[2] = '3'; id3[3] = 3;
        // Synchsafe sizes use seven bits a byte: 1 × 128 + 72 = 200, so the tag spans 10 + 200 =
        // 210 bytes and the first real frame starts at 210.
        id3[8] = 1; id3[9] = 72;                                // size 200, synchsafe
        System.arraycopy(Mp3s.frame(9), 0, id3, 20, 4);
        out.write(id3);
        out.write(Mp3s.frame(0));
        out.write(new byte[]{(byte) 0xff, (byte) 0xfb, (byte) 0xf0});  // junk: a sync with a bad bit rate
        byte[] loud = Mp3s.frame(1);
        // Side information starts at byte 4, with no CRC. For MPEG-1 stereo its first 20 bits are
        // shared fields, then part2_3_length (12 bits) and big_values (9 bits), so global gain is
        // bits 41 to 48. 0x7f in side byte 5 sets bits 41 to 47 and the next byte is zero, giving
        // 11111110 = 0xfe.
        loud[4 + 5] = (byte) 0x7f;                              // granule 0, channel 0: global gain 0xfe
        out.write(loud);
        out.write(Mp3s.frame(2));
        byte[] id3v1 = new byte[128];
        id3v1[0] = 'T'; id3v1[1] = 'A'; id3v1[2] = 'G';
        System.arraycopy(Mp3s.frame(3), 0, id3v1, 3, 4);
        out.write(id3v1);
        File file = File.createTempFile("tagged", ".mp3");
        Files.write(file.toPath(), out.toByteArray());

        SoundFile sound = SoundFile.create(file);
        // Three frames means neither the header copied into the ID3v2 body nor the one inside the
        // ID3v1 tag was counted; the three junk bytes push the later offsets to 210 + 417 + 3 =
        // 630 and 1047.
        assertEquals(3, sound.numFrames);
        assertArrayEquals(new int[]{210, 210 + 417 + 3, 210 + 2 * 417 + 3}, java.util.Arrays.copyOf(sound.frameOffsets, 3));
        assertArrayEquals(new int[]{0, 0xfe, 0}, java.util.Arrays.copyOf(sound.frameGains, 3));
        assertEquals(44100, sound.sampleRate);
        assertEquals(3 * 1152 / 44100.0, sound.getSeconds(), 1e-9);
    }
}
