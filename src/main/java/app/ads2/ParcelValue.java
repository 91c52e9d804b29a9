/*
 * Holds an int together with a byte array; the array reference is stored as passed, not copied.
 */
package app.ads2;

public class ParcelValue {
  public final byte[] bArr;
  public final int i;

  public ParcelValue(int i, byte[] bArr) {
    this.i = i;
    this.bArr = bArr;
  }
}
