/*
 * Each test reads a value back through its creator twice. The first time it uses bytes the class
 * itself writes; the second time it uses a hand-built SafeParcel object that adds an unknown field
 * number 9 and, for the tagged string, writes the fields out of order. Results are judged by
 * re-marshalling both objects and comparing bytes. All reads depend on written and rewound putting
 * the parcel back at position 0 first.
 */
package com.google.android.gms.common.server.converter;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Parcel creators: each reads back what the real class writes, and skips a field it does not know. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    /**
     * A single mapping of "a" to 1, shared by the converter and wrapper tests.
     */
    private final StringToIntConverter converter = new StringToIntConverter().add("a", 1);

    @Test
    public void stringToIntConverterCreatorReadsBack() {
        StringToIntConverterCreator creator = new StringToIntConverterCreator();
        assertReadsBack(converter, creator.createFromParcel(written(converter)));
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the header position, which finishObjectHeader needs in order
        // to fill in the object's length once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        // Field 9 is not one the creator reads, so it must skip it by its length and still find
        // field 2 after it.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        // Field 2 carries the entries as a typed list, here the single pair that matches
        // converter.
        SafeParcelWriter.writeTypedList(parcel, 2, Collections.singletonList(new zac("a", 1)), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        assertReadsBack(converter, creator.createFromParcel(rewound(parcel)));
    }

    @Test
    public void converterWrapperCreatorReadsBack() {
        zaa wrapper = zaa.zaa(converter);
        ConverterWrapperCreator creator = new ConverterWrapperCreator();
        assertReadsBack(wrapper, creator.createFromParcel(written(wrapper)));
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        // An unknown int field comes before field 2, so the creator must skip it before reading
        // the nested converter.
        SafeParcelWriter.writeInt(parcel, 9, 7);
        SafeParcelWriter.writeParcelable(parcel, 2, converter, 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        assertReadsBack(wrapper, creator.createFromParcel(rewound(parcel)));
    }

    @Test
    public void taggedStringCreatorReadsBack() {
        zac tagged = new zac("a", 1);
        TaggedStringCreator creator = new TaggedStringCreator();
        assertReadsBack(tagged, creator.createFromParcel(written(tagged)));
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields are written in the order 3, 9, 2, 1, so the creator must dispatch on field id
        // rather than on position.
        SafeParcelWriter.writeInt(parcel, 3, 1);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeString(parcel, 2, "a", false);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        assertReadsBack(tagged, creator.createFromParcel(rewound(parcel)));
    }

    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // writeToParcel leaves the position at the end of the data, and reading must start from 0.
        return rewound(parcel);
    }

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    /** Equal when the read object writes the same bytes as the original. */
    private static void assertReadsBack(Parcelable expected, Object read) {
        // Both objects are written to fresh parcels, so the compared bytes hold only the fields
        // each class writes and never the unknown field 9.
        assertArrayEquals(written(expected).marshall(), written((Parcelable) read).marshall());
    }
}
