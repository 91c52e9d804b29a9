/*
 * Accepts a file name only when the whole name matches the pattern, so pattern b rejects abc; the
 * directory argument is ignored and may be null.
 */
package app.ads2;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * FilenameFilter that returns true for filenames that match the contained Pattern.
 */
public final class PatternFilenameFilter implements FilenameFilter {

  public final Pattern pattern;

  public PatternFilenameFilter(Pattern pattern) {
      // A null pattern fails at once with NullPointerException.
      if (pattern == null) {
          throw null;
      }
      this.pattern = pattern;
  }

  @Override
  public boolean accept(@NullableDecl File dir, String fileName) {
      return pattern.matcher(fileName).matches();
  }
}
