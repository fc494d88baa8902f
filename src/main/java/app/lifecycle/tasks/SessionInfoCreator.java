/*
 * Rebuilds a SessionInfo from a parcel written by SessionInfo.writeToParcel. It reads the object
 * header to find where the object ends, then loops over field headers until that position,
 * dispatching on each field id. Fields that never appear stay null, false or 0.
 */
package app.lifecycle.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.util.ParcelUtils;

public final class SessionInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtils.readHeader(parcel);
      Bundle extras = null;
      String sessionId = null;
      String name = null;
      String tag = null;
      String token = null;
      boolean enabled = false;
      long startTime = 0L;
      long endTime = startTime;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits, the field id: a header of 524289 gives 1, so it
         // fills startTime.
         switch((char)header) {
            case 1:
               startTime = ParcelUtils.readLong(parcel, header);
               break;
            case 2:
               endTime = ParcelUtils.readLong(parcel, header);
               break;
            case 3:
               enabled = ParcelUtils.readBoolean(parcel, header);
               break;
            case 4:
               sessionId = ParcelUtils.createString(parcel, header);
               break;
            case 5:
               name = ParcelUtils.createString(parcel, header);
               break;
            case 6:
               tag = ParcelUtils.createString(parcel, header);
               break;
            case 7:
               extras = ParcelUtils.createBundle(parcel, header);
               break;
            case 8:
               token = ParcelUtils.createString(parcel, header);
               break;
            default:
               // Ids with no case are passed to skipUnknownField, so a parcel carrying extra
               // fields is still read field by field.
               ParcelUtils.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped at the end position taken from the header.
      ParcelUtils.ensureAtEnd(parcel, end);
      return new SessionInfo(startTime, endTime, enabled, sessionId, name, tag, extras, token);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SessionInfo[size];
   }
}
