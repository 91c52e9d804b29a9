/*
 * Hands out the File given at construction through FileSupplier; getFile returns that same
 * reference every time.
 */
package app.ads2;

import java.io.File;

public final class FileWrapper implements FileSupplier {
    public final File file;

    public FileWrapper(File file2) {
        this.file = file2;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
