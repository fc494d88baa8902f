/*
 * Value holder whose toString joins name, attempts and timestamp with a decrypted constant between
 * each, then may add the suffix and, when a feature flag allows, the priority.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class CacheKey4 {
    public final String name;
    public final String suffix;
    /**
     * attempts and timestamp are mutable while the other fields are final, so toString can give
     * different text on one instance over time.
     */
    public int attempts;
    public long timestamp;
    @Nullable
    public final Integer priority;

    public CacheKey4(String str, String str2, int i, long j, @Nullable Integer num) {
        this.name = str;
        this.suffix = str2;
        this.attempts = i;
        this.timestamp = j;
        this.priority = num;
    }

    @Override
    public final String toString() {
        int i = this.attempts;
        long j = this.timestamp;
        String str = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(StringDecryptor.decrypt("XQ=="));
        sb.append(i);
        sb.append(StringDecryptor.decrypt("XQ=="));
        sb.append(j);
        String sb2 = sb.toString();
        // A null or empty suffix keeps the three-field form, e.g. name a, attempts 2 and timestamp
        // 10 give a, the constant, 2, the constant, 10.
        if (!TextUtils.isEmpty(this.suffix)) {
            String str2 = this.suffix;
            sb2 = UiHelper.appendWithSuffix("XQ==", UiHelper.newBuilderFrom(sb2), str2);
        }
        boolean booleanValue = ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.INCLUDE_PRIORITY)).booleanValue();
        Integer num = this.priority;
        // Priority is added only when the flag is true, priority is non-null and a suffix was
        // appended.
        if (booleanValue && num != null && !TextUtils.isEmpty(this.suffix)) {
            return UiHelper.newBuilderFrom(sb2).append(StringDecryptor.decrypt("XQ==")).append(num).toString();
        }
        return sb2;
    }
}
