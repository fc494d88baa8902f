/*
 * Holds a text track entry: index, optional language, description and text, an enabled flag and a
 * maximum count. It can be sent through an Android Parcel in a fixed field order shared by the
 * Parcel constructor and writeToParcel. The public constructor checks that maxCount is -1 or
 * positive. equals and hashCode cover all six fields and treat a null string as equal to null.
 */
package app.metadata.parcel;

import android.os.Parcel;
import common.util.ParcelUtils;
import app.core.internal.Preconditions;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import common.text.QueueDispatcher;

public final class TextEntry implements MetadataEntry
{
    public static final Parcelable.Creator<TextEntry> CREATOR;
    @Nullable
    public final String description;
    public final boolean enabled;
    public final int index;
    @Nullable
    public final String language;
    public final int maxCount;
    @Nullable
    public final String text;
    
    static {
        CREATOR = new TextEntryCreator();
    }
    
    /**
     * Reads in the same order writeToParcel writes. This path does not repeat the maxCount check,
     * so maxCount is whatever was written.
     */
    public TextEntry(final Parcel parcel) {
        this.index = parcel.readInt();
        this.language = parcel.readString();
        this.description = parcel.readString();
        this.text = parcel.readString();
        this.enabled = ParcelUtils.readBoolean(parcel);
        this.maxCount = parcel.readInt();
    }
    
    public TextEntry(final int index, @Nullable final String language, @Nullable final String description, @Nullable final String text, final boolean enabled, final int maxCount) {
        boolean b = true;
        // Only -1 or a positive value passes. For example, -1 and 3 are accepted, while 0 and -2
        // make checkArgument fail before any field is set.
        if (maxCount != -1) {
            if (maxCount <= 0) {
                b = false;
            }
        }
        Preconditions.checkArgument(b);
        this.index = index;
        this.language = language;
        this.description = description;
        this.text = text;
        this.enabled = enabled;
        this.maxCount = maxCount;
    }
    
    @Override
    public void applyTo(final MetadataBuilder metadataBuilder) {
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            final TextEntry textEntry = (TextEntry)o;
            // The three nullable strings are compared through ParcelUtils.equal, so two null
            // values count as equal.
            if (this.index != textEntry.index || !ParcelUtils.equal((Object)this.language, (Object)textEntry.language) || !ParcelUtils.equal((Object)this.description, (Object)textEntry.description) || !ParcelUtils.equal((Object)this.text, (Object)textEntry.text) || this.enabled != textEntry.enabled || this.maxCount != textEntry.maxCount) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Null strings contribute 0 and enabled contributes 1 or 0. Each step multiplies by 31,
        // and the products wrap on int overflow.
        final int n = (this.index + 527) * 31;
        final String language = this.language;
        int hashCode;
        if (language != null) {
            hashCode = language.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = (n + hashCode) * 31;
        final String description = this.description;
        int hashCode2;
        if (description != null) {
            hashCode2 = description.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final int n3 = (n2 + hashCode2) * 31;
        final String text = this.text;
        int hashCode3;
        if (text != null) {
            hashCode3 = text.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        return ((n3 + hashCode3) * 31 + (this.enabled ? 1 : 0)) * 31 + this.maxCount;
    }
    
    @Override
    public String toString() {
        final String description = this.description;
        final String language = this.language;
        final int index = this.index;
        final int maxCount = this.maxCount;
        // The output includes description, language, index and maxCount, but not text or enabled.
        // The capacity reserves 80 characters beyond the two string lengths.
        final StringBuilder sb = new StringBuilder(80 + String.valueOf((Object)description).length() + String.valueOf((Object)language).length());
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(description);
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(language);
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(index);
        sb.append(QueueDispatcher.decrypt(""));
        sb.append(maxCount);
        return sb.toString();
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.index);
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
        // The boolean is written through ParcelUtils.writeBoolean so that ParcelUtils.readBoolean
        // in the Parcel constructor reads it back in the same form.
        ParcelUtils.writeBoolean(parcel, this.enabled);
        parcel.writeInt(this.maxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
