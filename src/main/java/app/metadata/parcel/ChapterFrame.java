/*
 * Holds one chapter of a media metadata tree: a chapter id, start and end offsets, start and end
 * times, and an array of nested frames. It can be sent through an Android Parcel. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order, with the
 * nested frames last as a count followed by that many parcelables. CREATOR builds instances
 * through the Parcel constructor.
 */
package app.metadata.parcel;

import android.os.Parcel;
import common.util.ParcelUtils;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

import common.text.QueueDispatcher;

public final class ChapterFrame extends Frame
{
    public static final Parcelable.Creator<ChapterFrame> CREATOR;
    public final String chapterId;
    public final int endOffset;
    public final long endTime;
    public final int startOffset;
    public final long startTime;
    public final Frame[] subFrames;
    
    static {
        CREATOR = new ChapterFrameCreatorImpl();
    }
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, start offset, end
     * offset, start time, end time, then the nested frames. Reordering either side shifts every
     * later read onto the wrong bytes.
     */
    public ChapterFrame(final Parcel parcel) {
        super(QueueDispatcher.decrypt(""));
        this.chapterId = parcel.readString();
        this.startOffset = parcel.readInt();
        this.endOffset = parcel.readInt();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        final int int1 = parcel.readInt();
        this.subFrames = new Frame[int1];
        for (int i = 0; i < int1; ++i) {
            // Each nested frame is read with Frame's class loader, so its creator can be found for
            // subclasses loaded alongside Frame.
            this.subFrames[i] = (Frame)parcel.readParcelable(Frame.class.getClassLoader());
        }
    }
    
    public ChapterFrame(final String chapterId, final int startOffset, final int endOffset, final long startTime, final long endTime, final Frame[] subFrames) {
        super(QueueDispatcher.decrypt(""));
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }
    
    @Override
    public boolean equals(@Nullable final Object s) {
        // Offsets and times are compared first. The chapter id is then compared null-safely
        // through ParcelUtils.equal, and subFrames element by element with Arrays.equals.
        return this == s || (s != null && this.getClass() == s.getClass() && this.startOffset == ((ChapterFrame)s).startOffset && this.endOffset == ((ChapterFrame)s).endOffset && this.startTime == ((ChapterFrame)s).startTime && this.endTime == ((ChapterFrame)s).endTime && ParcelUtils.equal((Object)this.chapterId, (Object)((ChapterFrame)s).chapterId) && Arrays.equals(this.subFrames, ((ChapterFrame)s).subFrames));
    }
    
    @Override
    public int hashCode() {
        final int startOffset = this.startOffset;
        final int endOffset = this.endOffset;
        // The long times are cast to int, which keeps only their low 32 bits in the hash.
        final int n = (int)this.startTime;
        final int n2 = (int)this.endTime;
        final String chapterId = this.chapterId;
        int hashCode;
        if (chapterId != null) {
            hashCode = chapterId.hashCode();
        }
        else {
            hashCode = 0;
        }
        // subFrames is left out, so frames that differ only in children share a hash, which equals
        // still tolerates. For example, offsets 1 and 2, times 0 and a null id give
        // 528*31+2=16370, then 507470, 15731570, and finally 487678670.
        return (((((527 + startOffset) * 31 + endOffset) * 31 + n) * 31 + n2) * 31 + hashCode);
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startOffset);
        parcel.writeInt(this.endOffset);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        // The length is written before the elements so the Parcel constructor knows how many
        // readParcelable calls to make.
        parcel.writeInt(this.subFrames.length);
        for (final Frame frame : this.subFrames) {
            parcel.writeParcelable(frame, 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
