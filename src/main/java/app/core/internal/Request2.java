/*
 * Parcelable request carrying an app's package name, application and package info, extras,
 * dependency list, process and version names, optional key info and label, and two flags.
 * writeToParcel writes the fields inside an object header opened by ParcelUtils.beginObjectHeader
 * and closed by finishObjectHeader, tagging each with a numeric field id; CREATOR is the
 * Parcelable.Creator for this class.
 */
package app.core.internal;

import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

public final class Request2 extends BaseParcelable {

    public static final Parcelable.Creator<Request2> CREATOR = new RequestCreator();

    public final Bundle extras;

    public final VersionParcelable pluginData;

    public final String packageName;
    
    public final ApplicationInfo applicationInfo;

    public final List dependencies;
    
    @Nullable
    public final PackageInfo packageInfo;

    public final String processName;

    public final String versionName;

    /**
     * Unlike most fields, keyInfo and label are not final and can be replaced after construction.
     */
    @Nullable
    public ParcelableConfig2 keyInfo;
    
    @Nullable
    public String label;
    
    public final boolean primaryFlag;
    
    public final boolean secondaryFlag;

    public Request2(
            Bundle extras,
            VersionParcelable pluginData,
            ApplicationInfo applicationInfo,
            String packageName,
            List dependencies,
            @Nullable PackageInfo packageInfo,
            String processName,
            String versionName,
            @Nullable ParcelableConfig2 keyInfo,
            @Nullable String label,
            boolean primaryFlag,
            boolean secondaryFlag) {
        this.extras = extras;
        this.pluginData = pluginData;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.dependencies = dependencies;
        this.packageInfo = packageInfo;
        this.processName = processName;
        this.versionName = versionName;
        this.keyInfo = keyInfo;
        this.label = label;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = extras;
        // The returned position is what finishObjectHeader takes, so that call must come after the
        // last field.
        int header = ParcelUtils.beginObjectHeader(dest, 20293);
        
        // Field ids are part of the parcel layout; changing one changes what a reader finds under
        // it.
        ParcelUtils.writeBundle(dest, 1, bundle, false);
        ParcelUtils.writeParcelable(dest, 2, pluginData, flags, false);
        ParcelUtils.writeParcelable(dest, 3, applicationInfo, flags, false);
        ParcelUtils.writeString(dest, 4, packageName, false);
        ParcelUtils.writeList(dest, 5, dependencies, false);
        ParcelUtils.writeParcelable(dest, 6, packageInfo, flags, false);
        ParcelUtils.writeString(dest, 7, processName, false);
        ParcelUtils.writeString(dest, 9, versionName, false);
        ParcelUtils.writeParcelable(dest, 10, keyInfo, flags, false);
        ParcelUtils.writeString(dest, 11, label, false);
        
        int flag1 = primaryFlag ? 1 : 0;
        // Each boolean is written as a raw header int followed by 1 or 0 instead of through a
        // ParcelUtils helper.
        dest.writeInt(0x4000C);
        dest.writeInt(flag1);
        
        int flag2 = secondaryFlag ? 1 : 0;
        dest.writeInt(0x4000D);
        dest.writeInt(flag2);
        
        ParcelUtils.finishObjectHeader(dest, header);
    }
}
