/*
 * Parcelable record of application, process and package details for a caller. It is written as one
 * headed object with nine fields numbered 1 to 9 in order.
 */
package app.core.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import app.parcel.BaseParcelable;
import shared.util.ParcelUtils;

import java.util.List;

public final class ProcessInfoParcel extends BaseParcelable {
   public static final Parcelable.Creator<ProcessInfoParcel> CREATOR = new ParcelableConfigCreator();
   public final ApplicationInfo applicationInfo;
   public final String processName;
   @Nullable
   public final PackageInfo packageInfo;
   public final String callingPackage;
   public final int userId;
   public final String versionName;
   /**
    * Kept as passed in and written with writeList under id 7.
    */
   public final List entries;
   public final boolean isTrusted;
   public final boolean isSystemApp;

   /**
    * Stores every reference as given, including the list, without copying.
    */
   public ProcessInfoParcel(ApplicationInfo applicationInfo, String processName, @Nullable PackageInfo packageInfo, String callingPackage, int userId, String versionName, List entries, boolean isTrusted, boolean isSystemApp) {
      this.processName = processName;
      this.applicationInfo = applicationInfo;
      this.packageInfo = packageInfo;
      this.callingPackage = callingPackage;
      this.userId = userId;
      this.versionName = versionName;
      this.entries = entries;
      this.isTrusted = isTrusted;
      this.isSystemApp = isSystemApp;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      ApplicationInfo info = this.applicationInfo;
      // The returned position must be passed to finishObjectHeader after the last field.
      int header = ParcelUtils.beginObjectHeader(parcel, 20293);
      ParcelUtils.writeParcelable(parcel, 1, info, flags, false);
      ParcelUtils.writeString(parcel, 2, this.processName, false);
      ParcelUtils.writeParcelable(parcel, 3, this.packageInfo, flags, false);
      ParcelUtils.writeString(parcel, 4, this.callingPackage, false);
      // Inline field headers: a 4-byte length in the high half, the field id in the low half.
      int value = this.userId;
      // 262149 is (4 << 16) | 5, so field 5 holds userId. 262152 and 262153 likewise head fields 8
      // and 9.
      parcel.writeInt(262149);
      parcel.writeInt(value);
      ParcelUtils.writeString(parcel, 6, this.versionName, false);
      ParcelUtils.writeList(parcel, 7, this.entries, false);
      // Booleans are written as the ints 1 or 0.
      value = this.isTrusted ? 1 : 0;
      parcel.writeInt(262152);
      parcel.writeInt(value);
      value = this.isSystemApp ? 1 : 0;
      parcel.writeInt(262153);
      parcel.writeInt(value);
      ParcelUtils.finishObjectHeader(parcel, header);
   }
}
