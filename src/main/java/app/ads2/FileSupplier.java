package app.ads2;

import java.io.File;

/** Gives a file. */
public interface FileSupplier {
  File getFile();
}
