/*
 * A time source built from parallel arrays. durationUs is the constructor's third array's last
 * entry plus the last entry of sizes, for example 9000 plus 1000 gives 10000. It is 0 when the
 * first array is empty. now always returns that total and isPaused is always true. offsetBy finds
 * the floor index of its argument in sizes and returns offsets at that index.
 */
package app.ads2;

public final class SeekTable implements TimeSource {
     public final long[] offsets;
     public final long[] sizes;
     public final int count;
     public final long durationUs;

     public SeekTable(int[] iArr, long[] jArr, long[] jArr2, long[] jArr3) {
          this.offsets = jArr;
          this.sizes = jArr3;
          this.count = iArr.length;
          int i = this.count;
          if (i > 0) {
               int i2 = i - 1;
               this.durationUs = jArr2[i2] + jArr3[i2];
          } else {
               this.durationUs = 0;
          }
     }

     @Override // app.ads2.TimeSource
     public final boolean isPaused() {
          return true;
     }

     @Override // app.ads2.TimeSource
     public final long now() {
          return this.durationUs;
     }

     @Override // app.ads2.TimeSource
     public final long offsetBy(long j) {
          return this.offsets[LoadUtil.binarySearchFloor(this.sizes, j, true)];
     }
}
