// Stand-in for the TT ad SDK's download library: parses apk package info (none parsed).
package com.ss.android.socialbase.appdownloader.environment.parser;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.io.File;

public class PackageInfoParser {
    public static PackageInfo parse(Context p0, File p1, int p2) { return null; }
}
