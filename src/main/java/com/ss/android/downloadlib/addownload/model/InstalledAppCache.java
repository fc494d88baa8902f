/*
 * Keeps a short-lived, time-ordered list of installed apps (package name, version code,
 * lower-cased version name and label, time added) and matches a download model against it.
 * addPackage asks PackageManager about a package and appends an entry, removePackage drops the
 * first entry with that name, and addPackage, removePackage, findMatch and findBestMatch each call
 * evictExpired to drop entries older than thirty minutes from the front. findMatch returns the
 * first entry added after the model's timestamp, while findBestMatch ranks entries by label,
 * package name, version name and version code and returns the winner with its code. The list is
 * locked on itself while it is iterated or changed.
 */
package com.ss.android.downloadlib.addownload.model;

import app.listeners.StringDecryptor;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.analytics.IntentUtils;

import java.util.Iterator;
import java.util.LinkedList;

public class InstalledAppCache {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile InstalledAppCache sInstance;

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, thirty minutes.
     */
    private static final int EXPIRE_TIME = 30 * 60 * 1000;

    /**
     * isSimilarName returns true as soon as its count of matching segments reaches this value.
     */
    private static final int SIMILAR_THRESHOLD = 2;

    /**
     * Codes paired with findBestMatch's result, from an exact label match down to an equal version
     * code.
     */
    private static final int SCORE_EXACT_LABEL = 3101;
    private static final int SCORE_SIMILAR_LABEL = 3102;
    private static final int SCORE_SIMILAR_PNAME = 3103;
    private static final int SCORE_SIMILAR_NOISY_PNAME = 3201;
    private static final int SCORE_SIMILAR_VN = 3202;
    private static final int SCORE_SIMILAR_VC = 3203;

    /**
     * Segments isSimilarName never counts; when one equals the segment at the current position in
     * the other name, that position moves past it.
     */
    private static final String[] mNoisyTokens = {
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
    };

    /**
     * mCodes[i] is the code for slot entries[i] in findBestMatch, so this order must stay in step
     * with how the slots are filled there.
     */
    private static final int[] mCodes = {
            SCORE_EXACT_LABEL,
            SCORE_SIMILAR_LABEL,
            SCORE_SIMILAR_PNAME,
            SCORE_SIMILAR_NOISY_PNAME,
            SCORE_SIMILAR_VN,
            SCORE_SIMILAR_VC
    };

    /**
     * Appended in time order by addPackage, which evictExpired depends on to stop at the first
     * unexpired entry.
     */
    private final LinkedList<AppEntry> mEntries = new LinkedList<>();

    private InstalledAppCache() {

    }

    public static InstalledAppCache getInstance() {
        if (sInstance == null) {
            synchronized (InstalledAppCache.class) {
                if (sInstance == null) {
                    sInstance = new InstalledAppCache();
                }
            }
        }
        return sInstance;
    }

    // True when enough segments of a, other than the noisy ones, also occur in b from the current position on
    private static boolean isSimilarName(String a, String b) {
        try {
            // Both names are split with the same separator; if either split yields no segments the
            // names are not similar.
            String[] aa = a.split(StringDecryptor.decrypt(""));
            String[] bb = b.split(StringDecryptor.decrypt(""));
            if (aa.length == 0 || bb.length == 0) return false;

            // cr counts matches over the whole scan; idx is the position in bb from which later
            // segments of a are searched.
            int cr = 0, idx = 0;
            for (String sa : aa) {
                boolean in = false;
                for (String sth : mNoisyTokens) {
                    if (sth.equals(sa)) {
                        in = true;
                        if (idx < bb.length && sth.equals(bb[idx])) {
                            ++idx;
                        }
                        break;
                    }
                }
                if (in) continue;
                int next = idx;
                // Every occurrence from idx on counts, so a repeated segment can reach the
                // threshold by itself, e.g. aa = [x], bb = [x, x] gives cr = 2 and true.
                for (int j = idx; j < bb.length; ++j) {
                    if (sa.equals(bb[j])) {
                        // next moves forward only for a match at the position being searched, e.g.
                        // aa = [x, y], bb = [x, y, w]: x matches at 0 so idx becomes 1, then y
                        // matches at 1 and cr = 2 returns true.
                        if (j == next) {
                            ++next;
                        }
                        if (++cr >= SIMILAR_THRESHOLD) {
                            return true;
                        }
                    }
                }
                idx = next;
            }
        } catch (Throwable p) {
            // Any throw, such as a null name, ends with false.
            p.printStackTrace();
        }

        return false;
    }

    // Entries are kept in insertion order, so only the oldest expired ones are dropped
    private void evictExpired() {
        long now = System.currentTimeMillis();
        synchronized (mEntries) {
            Iterator<AppEntry> it = mEntries.iterator();
            // An entry added 31 minutes ago is removed; the loop stops at the first entry aged 30
            // minutes or less and leaves every entry after it.
            while (it.hasNext() && now - it.next().timestamp > EXPIRE_TIME) {
                it.remove();
            }
        }
    }

    /**
     * Builds an entry stamped with the current time from PackageManager with flags 0; a package
     * that is not installed makes getPackageInfo throw, and any Throwable here yields null.
     */
    private AppEntry queryEntry(String packageName) {
        try {
            PackageManager pm = AdDownloadGlobals.getAppContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            if (pi != null) {
                String label = (String) pm.getApplicationLabel(pi.applicationInfo);
                return new AppEntry(packageName, pi.versionCode, pi.versionName, label, System.currentTimeMillis());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Scans in insertion order and returns the first entry added strictly after the model's
     * timestamp; null for a null model or when none qualifies.
     */
    public AppEntry findMatch(DownloadModel2 model) {
        if (model == null) {
            return null;
        }
        evictExpired();
        synchronized (mEntries) {
            for (AppEntry entry : mEntries) {
                if (entry.timestamp > model.getTimestamp()) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Eviction runs even for an empty name; a package PackageManager cannot describe adds nothing,
     * and adding the same package twice keeps two entries.
     */
    public void addPackage(String packageName) {
        evictExpired();

        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        AppEntry entry = queryEntry(packageName);
        if (entry != null) {
            synchronized (mEntries) {
                mEntries.add(entry);
            }
        }
    }

    // Match slots are ordered by priority; the first filled slot decides the returned code
    public Pair<AppEntry, Integer> findBestMatch(DownloadModel2 model) {
        if (model == null) return null;
        try {
            evictExpired();
            if (mEntries.isEmpty()) {
                return null;
            }
            // One slot per kind of match, indexed like mCodes; slots 3 to 5 keep the first entry
            // that fits.
            AppEntry[] entries = new AppEntry[6];
            String label = model.getAppName();
            String packageName = model.getPackageName();
            String versionName = model.getVersionName();
            int versionCode = model.getVersionCode();
            // Fetched through IntentUtils.getPackageInfo only when a model value is missing, then
            // reused for every later entry.
            PackageInfo cachedPi = null;
            synchronized (mEntries) {
                for (AppEntry entry : mEntries) {
                    // Entries added before the model are skipped; an equal timestamp still counts,
                    // unlike findMatch, which needs a strictly later one.
                    if (entry.timestamp < model.getTimestamp()) continue;
                    // A label filled in from the package info stays in label for later entries, so
                    // the lookup happens at most once.
                    if (TextUtils.isEmpty(label)) {
                        if (cachedPi == null) cachedPi = IntentUtils.getPackageInfo(model);
                        if (cachedPi != null) {
                            try {
                                PackageManager packageManager = AdDownloadGlobals.getAppContext().getPackageManager();
                                label = (String) packageManager.getApplicationLabel(cachedPi.applicationInfo);
                            } catch (Throwable ignore) {
                            }
                        }
                    }
                    if (!(TextUtils.isEmpty(label) || TextUtils.isEmpty(entry.label))) {
                        // Lower-cased because AppEntry stores its label lower-cased; a label hit
                        // in slot 0 or 1 ends the scan at once.
                        label = label.toLowerCase();
                        if (label.equals(entry.label)) {
                            entries[0] = entry;
                            break;
                        }

                        // Containment either way counts, e.g. a model label "maps" matches an
                        // entry label "maps lite".
                        if (label.contains(entry.label) || entry.label.contains(label)) {
                            entries[1] = entry;
                            break;
                        }
                    }


                    if (TextUtils.isEmpty(packageName)) {
                        if (cachedPi == null) cachedPi = IntentUtils.getPackageInfo(model);
                        if (cachedPi != null) packageName = cachedPi.packageName;
                    }
                    if (!(TextUtils.isEmpty(packageName) || TextUtils.isEmpty(entry.packageName))) {
                        packageName = packageName.toLowerCase();

                        // Package-name containment fills slot 2 and ends the scan, outranking any
                        // slot filled earlier except 0 and 1.
                        if (packageName.contains(entry.packageName) || entry.packageName.contains(packageName)) {
                            entries[2] = entry;
                            break;
                        }

                        // Once slot 3 holds an entry, later entries whose package names are both
                        // present skip the similar-name and version checks.
                        if (entries[3] != null) {
                            continue;
                        }

                        if (isSimilarName(packageName, entry.packageName)) {
                            entries[3] = entry;
                            // A similar package name does not go on to the version checks.
                            continue;
                        }
                    }

                    if (entries[4] != null) continue;

                    if (TextUtils.isEmpty(versionName)) {
                        if (cachedPi == null) cachedPi = IntentUtils.getPackageInfo(model);
                        if (cachedPi != null) versionName = cachedPi.versionName;
                    }
                    if (!(TextUtils.isEmpty(versionName) || TextUtils.isEmpty(entry.versionName))) {
                        versionName = versionName.toLowerCase();
                        if (versionName.equals(entry.versionName)) {
                            entries[4] = entry;
                            continue;
                        }
                    }

                    if (entries[5] != null) continue;

                    // A version code of 0 or less is taken as unknown and replaced from the
                    // package info when one exists.
                    if (versionCode <= 0) {
                        if (cachedPi == null) cachedPi = IntentUtils.getPackageInfo(model);
                        if (cachedPi != null) versionCode = cachedPi.versionCode;
                    }
                    if (versionCode == entry.versionCode) {
                        entries[5] = entry;
                    }
                }
            }
            // The lowest filled slot wins, e.g. with slots 3 and 5 filled the result is the slot 3
            // entry paired with 3201.
            for (int i = 0, len = entries.length; i < len; ++i) {
                if (entries[i] != null) {
                    return new Pair<>(entries[i], mCodes[i]);
                }
            }
        } catch (Throwable ep) {
            // Any Throwable makes the result null, as do an empty list and no match.
            ep.printStackTrace();
        }
        return null;
    }

    /**
     * Eviction runs even for an empty name; only the first entry whose package name equals the
     * argument, case-sensitively, is removed.
     */
    public void removePackage(String packageName) {
        evictExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        synchronized (mEntries) {
            Iterator<AppEntry> it = mEntries.iterator();
            while (it.hasNext()) {
                if (packageName.equals(it.next().packageName)) {
                    it.remove();
                    return;
                }
            }
        }
    }

    /**
     * Version name and label are stored lower-cased so findBestMatch can compare them with
     * lower-cased model values; the package name is kept as given.
     */
    public static class AppEntry {
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String label;
        public final long timestamp;

        private AppEntry(String packageName, int versionCode, String versionName, String label, long timestamp) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName != null ? versionName.toLowerCase() : null;
            this.label = label != null ? label.toLowerCase() : null;
            this.timestamp = timestamp;
        }
    }
}
