/*
 * Holds a parcelable pair of a type key and a text value. applyTo routes the value to one of five
 * text setters on a MetadataBuilder, chosen by the key. equals and hashCode use both strings, and
 * writeToParcel writes them in the order the Parcel constructor reads them.
 */
package app.metadata.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import common.text.QueueDispatcher;

public final class KeyValueEntry implements MetadataEntry
{
    public static final Parcelable.Creator<KeyValueEntry> CREATOR;
    public final String type;
    public final String value;
    
    static {
        CREATOR = new KeyValueEntryCreator();
    }
    
    /**
     * Reads type then value, the same order writeToParcel uses.
     */
    public KeyValueEntry(final Parcel parcel) {
        this.type = parcel.readString();
        this.value = parcel.readString();
    }
    
    public KeyValueEntry(final String type, final String value) {
        this.type = type;
        this.value = value;
    }
    
    @Override
    public void applyTo(final MetadataBuilder metadataBuilder) {
        // type must be non-null, because its hashCode is taken directly below.
        final String type = this.type;
        // The keys are decoded at runtime, so the hash is matched first and then confirmed with equals.
        int n;
        switch (type.hashCode()) {
            case 62359119: {
                n = type.equals((Object)QueueDispatcher.decrypt("")) ? 2 : -1;
                break;
            }
            case 79833656: {
                n = type.equals((Object)QueueDispatcher.decrypt("")) ? 0 : -1;
                break;
            }
            case 428414940: {
                n = type.equals((Object)QueueDispatcher.decrypt("")) ? 4 : -1;
                break;
            }
            case 1746739798: {
                n = type.equals((Object)QueueDispatcher.decrypt("")) ? 3 : -1;
                break;
            }
            case 1939198791: {
                n = type.equals((Object)QueueDispatcher.decrypt("")) ? 1 : -1;
                break;
            }
            default: {
                n = -1;
                break;
            }
        }
        // n selects which builder setter receives the value. A type matching none of the five
        // keys, or matching only a hash, leaves n at -1, and the builder is then left untouched.
        switch (n) {
            case 4: {
                metadataBuilder.putTextFour(this.value);
                break;
            }
            case 3: {
                metadataBuilder.putTextThree(this.value);
                break;
            }
            case 2: {
                metadataBuilder.putTextTwo(this.value);
                break;
            }
            case 1: {
                metadataBuilder.putTextOne(this.value);
                break;
            }
            case 0: {
                metadataBuilder.putText(this.value);
                break;
            }
            default: {
                break;
            }
        }
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            final KeyValueEntry keyValueEntry = (KeyValueEntry)o;
            // Both strings are dereferenced directly here and in hashCode, so type and value must
            // be non-null for these methods to work.
            if (!this.type.equals((Object)keyValueEntry.type) || !this.value.equals((Object)keyValueEntry.value)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // For example, type "a" (hash 97) and value "b" (hash 98) give 31*(97+527)+98 = 19442.
        return 31 * (this.type.hashCode() + 527) + this.value.hashCode();
    }
    
    @Override
    public String toString() {
        final String type = this.type;
        final String value = this.value;
        // The builder is presized to the two string lengths plus 5 for the separators.
        // String.valueOf counts a null field as the four characters of "null".
        final StringBuilder sb = new StringBuilder(5 + String.valueOf((Object)type).length() + String.valueOf((Object)value).length());
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(type);
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(value);
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        // Writes type before value, matching the Parcel constructor.
        parcel.writeString(this.type);
        parcel.writeString(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
