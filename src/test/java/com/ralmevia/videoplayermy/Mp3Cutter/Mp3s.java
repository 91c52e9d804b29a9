package com.ralmevia.videoplayermy.Mp3Cutter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/** Test mp3s: MPEG-1 layer III frames at 128 kbit/s and 44.1 kHz (417 bytes, stereo) whose main data is their index. */
final class Mp3s {
    static final int FRAME = 417;

    private Mp3s() {
    }

    /** One frame: header FF FB 90 00, zero side information, then the byte index. */
    static byte[] frame(int index) {
        byte[] f = new byte[FRAME];
        Arrays.fill(f, 36, FRAME, (byte) index);
        f[0] = (byte) 0xff;
        f[1] = (byte) 0xfb;
        f[2] = (byte) 0x90;
        return f;
    }

    static File write(File file, int frames) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) out.write(frame(i));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }
}
