// Stand-in for the TT ad SDK's download library: download progress sums (no download: zero).
package com.ss.android.downloadlib.addownload;

public class BytesCalculator {
    public static int calculatePercent(int p0, int p1) { return 0; }
    public static int calculateProgressPercent(int p0, int p1) { return 0; }
    public static long getDownloadedBytes(int p0, long p1, long p2) { return 0L; }
}
