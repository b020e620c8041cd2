/*
 * Rebuilds a zac from a SafeParcel-encoded Parcel, reading tagged fields until the end recorded in
 * the object header. Field 1 is the version code, field 2 a string and field 3 an int, and all
 * other ids are skipped.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TaggedStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String str = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                // Fields may arrive in any order, because only each header's id picks the branch.
                // A field missing from the parcel keeps its default of null or 0.
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zac(versionCode, str, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
