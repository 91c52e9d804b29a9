/*
 * Groups one cached entry's metadata with its data, backup and temp File handles, plus a mutable
 * data byte array that the constructor leaves null.
 */
package app.ads2;

import java.io.File;

public final class CacheFiles {
    public final File backupFile;
    public byte[] data;
    public final File dataFile;
    public final ConfigData metadata;
    public final File tempFile;

    public CacheFiles(ConfigData metadata, File dataFile, File backupFile, File tempFile) {
        this.metadata = metadata;
        this.dataFile = dataFile;
        this.backupFile = backupFile;
        this.tempFile = tempFile;
    }
}
