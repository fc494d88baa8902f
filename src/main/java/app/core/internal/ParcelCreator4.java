package app.core.internal;

import app.util.ParcelUtils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable Creator for ParcelableStrings objects
 * Handles parsing of fields from a Parcel and constructing a ParcelableStrings instance
 */
public final class ParcelCreator4 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel input) {
        // Read the header, which gives the end position of the object
        int parcelHeader = ParcelUtils.readHeader(input);
        
        String domainName = null;
        String[] allowedDomains = null;
        String[] allowedUrls = null;
        
        int endPosition = parcelHeader;
        
        // Read fields until the end position is reached
        while (input.dataPosition() < endPosition) {
            int fieldHeader = input.readInt();
            
            // The low 16 bits of the field header hold the field id
            char kind = (char) fieldHeader;
            switch (kind) {
                case '\u0001':
                    domainName = ParcelUtils.createString(input, fieldHeader);
                    break;
                case '\u0002':
                    allowedDomains = ParcelUtils.createStringArray(input, fieldHeader);
                    break;
                case '\u0003':
                    allowedUrls = ParcelUtils.createStringArray(input, fieldHeader);
                    break;
                default:
                    ParcelUtils.skipUnknownField(input, fieldHeader);
                    break;
            }
        }
        
        // Ensure we have read to the correct final position
        ParcelUtils.ensureAtEnd(input, parcelHeader);
        
        // Declare created object and return
        return new ParcelableStrings(domainName, allowedDomains, allowedUrls);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStrings[size];
    }
}
