/*
 * Checks ParcelHelper's tagged-field parcel format. An object starts with a header, and readHeader
 * returns the position where the object ends. Each field is preceded by a header int, getFieldId
 * takes the id from it, and the typed readers check that header. skipUnknownField passes over ids
 * the reader does not handle, and ensureAtEnd checks that reading stopped exactly at the end.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelHelperTest {

  /** Writes ids 1..5; id 3 is one a reader of an older version doesn't know. */
  private static Parcel written() {
    // Id 3 is never read by the loop below, so it goes through skipUnknownField. The 99 written
    // after finishHeader shows that reading stops at the object's end and not after it.
    Parcel parcel = Parcel.obtain();
    int start = ParcelHelper.beginHeader(parcel);
    ParcelHelper.writeInt(parcel, 1, 42);
    ParcelHelper.writeString(parcel, 2, "ad unit", false);
    ParcelHelper.writeLong(parcel, 3, 7L);
    ParcelHelper.writeString(parcel, 4, null, true);
    Bundle extras = new Bundle();
    extras.putString("k", "v");
    ParcelHelper.writeBundle(parcel, 5, extras, false);
    ParcelHelper.writeStringList(parcel, 6, Arrays.asList("a", "b"), false);
    ParcelHelper.finishHeader(parcel, start);
    parcel.writeInt(99); // what follows the object
    // The parcel is rewound so readers start at the object header.
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void readsWhatWasWrittenAndSkipsUnknownFields() {
    Parcel parcel = written();
    int end = ParcelHelper.readHeader(parcel);
    int number = 0;
    String unit = "unset";
    String missing = "unset";
    Bundle extras = null;
    Object list = null;
    // Fields are read until the position reaches the end returned by readHeader, whatever order or
    // ids they come in.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (ParcelHelper.getFieldId(header)) {
        case 1: number = ParcelHelper.readInt(parcel, header); break;
        case 2: unit = ParcelHelper.readString(parcel, header); break;
        case 4: missing = ParcelHelper.readString(parcel, header); break;
        case 5: extras = ParcelHelper.readBundle(parcel, header); break;
        case 6: list = ParcelHelper.readStringList(parcel, header); break;
        default: ParcelHelper.skipUnknownField(parcel, header); break;
      }
    }
    ParcelHelper.ensureAtEnd(parcel, end);
    assertEquals(42, number);
    assertEquals("ad unit", unit);
    // Id 4 was written as null with true as the last argument, and it reads back as null rather
    // than leaving "unset".
    assertNull(missing);
    assertEquals("v", extras.getString("k"));
    assertEquals(Arrays.asList("a", "b"), list);
    assertEquals(99, parcel.readInt());
    parcel.recycle();
  }

  @Test
  public void rejectsWrongHeadersSizesAndOverreads() {
    Parcel parcel = Parcel.obtain();
    ParcelHelper.writeInt(parcel, 1, 5);
    parcel.setDataPosition(0);
    // The parcel starts with a plain int field and no object header, so readHeader fails.
    assertThrows(ParcelHelper.ParseException.class, () -> ParcelHelper.readHeader(parcel));

    parcel.setDataPosition(0);
    int header = parcel.readInt();
    // The same header read as a long fails, since it was written for an int.
    assertThrows(ParcelHelper.ParseException.class, () -> ParcelHelper.readLong(parcel, header));

    Parcel object = written();
    int end = ParcelHelper.readHeader(object);
    int first = object.readInt();
    ParcelHelper.readInt(object, first);
    // Only the first field has been read, so the position is short of the end and ensureAtEnd
    // fails.
    assertThrows(ParcelHelper.ParseException.class, () -> ParcelHelper.ensureAtEnd(object, end));
    parcel.recycle();
    object.recycle();
  }
}
