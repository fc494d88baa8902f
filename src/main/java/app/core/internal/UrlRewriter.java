/*
 * Fills a fixed URL template with an input string. apply returns the template untouched for null
 * input. When the enabled flag is on, it also returns it untouched if the host ends in none of
 * three configured suffixes. Otherwise it replaces the configured placeholder with the input, then
 * appends the configured query key with the input as its value unless that key already has a
 * value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.net.Uri;
import android.text.TextUtils;

public final class UrlRewriter implements Transformer {
    public final String url;

    public UrlRewriter(String url) {
        this.url = url;
    }

    @Override // app.core.internal.Transformer
    public final Object apply(Object input) {
        String value = (String) input;
        String result = this.url;
        // A null input returns the template with no placeholder or query changes.
        if (value == null) {
            return result;
        }
        if (((Boolean) ConfigKeys.enabledBoolConfig.getValue()).booleanValue()) {
            String firstSuffix = StringDecryptor.decrypt("");
            String secondSuffix = StringDecryptor.decrypt("");
            boolean matched = false;
            String[] allowedSuffixes = {firstSuffix, secondSuffix, StringDecryptor.decrypt("")};
            String host = Uri.parse(result).getHost();
            int i = 0;
            while (true) {
                if (i >= 3) {
                    break;
                } else if (host.endsWith(allowedSuffixes[i])) {
                    matched = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!matched) {
                return result;
            }
        }
        String placeholder = (String) ConfigKeys.defaultStringConfig.getValue();
        String queryKey = (String) ConfigKeys.secondaryStringConfig.getValue();
        if (!TextUtils.isEmpty(placeholder)) {
            result = result.replace(placeholder, value);
        }
        if (TextUtils.isEmpty(queryKey)) {
            return result;
        }
        Uri parsed = Uri.parse(result);
        // An existing non-empty value is kept. With key k, a template ending in ?k=a comes back
        // unchanged, while one ending in ?x=1 gets k with the input appended.
        return TextUtils.isEmpty(parsed.getQueryParameter(queryKey)) ? parsed.buildUpon().appendQueryParameter(queryKey, value).toString() : result;
    }
}
