/*
 * Holds ten values, all final and set once by the constructor; there are no methods, so readers
 * use the public fields directly.
 */
package app.ads2;

import android.os.Bundle;

public class InfoParcel {
  public final int i;
  public final String str5;
  public final long j2;
  public final boolean z;
  public final Bundle bundle;
  public final String str4;
  public final String str3;
  public final String str2;
  public final long j;
  public final String str;

  /**
   * The parameter order differs from the field declaration order, so callers must follow this
   * list, from str first to i last.
   */
  public InfoParcel(String str, long j, String str2, String str3, String str4, Bundle bundle, boolean z, long j2, String str5, int i) {
    this.str = str;
    this.j = j;
    this.str2 = str2;
    this.str3 = str3;
    this.str4 = str4;
    this.bundle = bundle;
    this.z = z;
    this.j2 = j2;
    this.str5 = str5;
    this.i = i;
  }
}
