package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import serialization.ParcelReader;

public final class TaggedStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String str = null;
        int intValue = 0;
        // Ids 1, 2 and 3 fill versionCode, str and intValue in any order; an absent field keeps
        // its default of 0 or null, and a repeated id keeps the last value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readHeader);
            if (fieldId == 1) {
                versionCode = ParcelReader.readInt(parcel, readHeader);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // Other ids are skipped, so extra fields do not stop the read.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    intValue = ParcelReader.readInt(parcel, readHeader);
                }
            } else {
                str = ParcelReader.createString(parcel, readHeader);
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zac(versionCode, str, intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
