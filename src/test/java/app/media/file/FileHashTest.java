package app.media.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileHashTest {
    @Test
    public void hashesTheSizeAndTheFirstAndLast64KiB() throws Exception {
        File big = File.createTempFile("video", ".mp4");
        byte[] bytes = new byte[200_000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(big.toPath(), bytes);
        assertEquals("9fe02060a0e20d40", FileHash.computeFileHash(big.getPath()));

        // Under 64 KiB the whole file is summed twice; a tail shorter than 8 bytes is left out.
        File small = File.createTempFile("clip", ".mp4");
        Files.write(small.toPath(), "0123456789abcdefXYZ".getBytes("US-ASCII"));
        assertEquals("3b37332f2b26d4e3", FileHash.computeFileHash(small.getPath()));
    }
}
