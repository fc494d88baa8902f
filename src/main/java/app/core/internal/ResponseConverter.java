/*
 * Maps the Request2 captured at construction into a new ProcessInfoParcel and ignores the argument
 * passed to apply. It copies the application and package info, package name, version name,
 * dependencies and both flags, and adds one string read from the request's extras.
 */
package app.core.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.listeners.StringDecryptor;

import java.util.List;

public final class ResponseConverter implements JsonMapper {
    public final Request2 response;

    public ResponseConverter(Request2 response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object input) {
        Request2 response = this.response;
        String key = StringDecryptor.decrypt("Hhs=");
        Object creator = ProcessInfoParcel.CREATOR;
        // A missing extras entry becomes an empty string, so the parcel is never built with null
        // in that position.
        String value = response.extras.getString(key);
        if (value == null) {
            value = "";
        }
        String versionName = response.versionName;
        List dependencies = response.dependencies;
        boolean primaryFlag = response.primaryFlag;
        boolean secondaryFlag = response.secondaryFlag;
        ApplicationInfo applicationInfo = response.applicationInfo;
        String packageName = response.packageName;
        PackageInfo packageInfo = response.packageInfo;
        ProcessInfoParcel parcel = new ProcessInfoParcel(applicationInfo, packageName, packageInfo, value, -1, versionName,
                dependencies, primaryFlag, secondaryFlag);
        return parcel;
    }
}
