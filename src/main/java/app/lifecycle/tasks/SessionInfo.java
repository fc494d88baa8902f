/*
 * Parcelable value holding a session's start and end times, an enabled flag, four optional strings
 * and an optional Bundle. writeToParcel lays the fields out as a header-prefixed object with
 * numbered fields 1 to 8. SessionInfoCreator reads them back by the same numbers, so a field id
 * here must match its case there.
 */
package app.lifecycle.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import app.parcel.BaseParcelable;
import app.util.ParcelUtils;

public final class SessionInfo extends BaseParcelable {
   public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();
   public final long endTime;
   public final boolean enabled;
   @Nullable
   public final Bundle extras;
   @Nullable
   public final String name;
   public final long startTime;
   @Nullable
   public final String tag;
   @Nullable
   public final String token;
   @Nullable
   public final String sessionId;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelUtils.beginObjectHeader(parcel, 20293);
      long time = this.startTime;
      // Field headers carry the field id in the low 16 bits and the size in the high 16 bits.
      parcel.writeInt(524289);
      parcel.writeLong(time);
      time = this.endTime;
      // Worked: 524290 is (8 << 16) | 2, an 8-byte field with id 2 for endTime.
      parcel.writeInt(524290);
      parcel.writeLong(time);
      byte enabledValue;
      if (this.enabled) {
         enabledValue = 1;
      } else {
         enabledValue = 0;
      }

      // 262147 is (4 << 16) | 3, a 4-byte int field with id 3 holding 1 for true and 0 for false.
      parcel.writeInt(262147);
      parcel.writeInt(enabledValue);
      // Ids 4 to 8 must match the cases in SessionInfoCreator, or the reader will put values in
      // the wrong fields.
      ParcelUtils.writeString(parcel, 4, this.sessionId, false);
      ParcelUtils.writeString(parcel, 5, this.name, false);
      ParcelUtils.writeString(parcel, 6, this.tag, false);
      ParcelUtils.writeBundle(parcel, 7, this.extras, false);
      ParcelUtils.writeString(parcel, 8, this.token, false);
      // Closes the header opened by beginObjectHeader; the two calls must stay paired around every
      // field write.
      ParcelUtils.finishObjectHeader(parcel, header);
   }

   public SessionInfo(long startTime, long endTime, boolean enabled, @Nullable String sessionId, @Nullable String name, @Nullable String tag, @Nullable Bundle extras, @Nullable String token) {
      this.startTime = startTime;
      this.endTime = endTime;
      this.enabled = enabled;
      this.sessionId = sessionId;
      this.name = name;
      this.tag = tag;
      this.extras = extras;
      this.token = token;
   }
}
