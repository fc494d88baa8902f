/*
 * Turns a delimited text list of size specs into an AdSize array of the same length. Each trimmed
 * entry is either a pair that is split and parsed as width and height, where a keyword may stand
 * for -1 or -2, or one of nine named sizes. A bad number, an unknown entry or an empty result
 * throws IllegalArgumentException with the text appended.
 */
package ads.banner.internal;

import app.ads.core.AdSize;

import app.listeners.StringDecryptor;

public final class SpecParser {
    public static AdSize[] parseSpecs(String str) {
        String[] specs = str.split(StringDecryptor.decrypt(""));
        AdSize[] adSizeArr = new AdSize[specs.length];
        for (int i = 0; i < specs.length; i++) {
            String spec = specs[i].trim();
            // specSegs[1] is read without a length check, so the pattern must guarantee that
            // splitting gives at least two parts.
            if (spec.matches(StringDecryptor.decrypt(""))) {
                String[] specSegs = spec.split(StringDecryptor.decrypt(""));
                specSegs[0] = specSegs[0].trim();
                specSegs[1] = specSegs[1].trim();
                int width = 0;
                int height = 0;
                try {
                    // For example, segments "300" and "250" give AdSize(300, 250). The width
                    // keyword gives -1 and the height keyword gives -2 instead of a number.
                    width = StringDecryptor.decrypt("").equals(specSegs[0]) ? -1 : Integer.parseInt(specSegs[0]);
                    height = StringDecryptor.decrypt("").equals(specSegs[1]) ? -2 : Integer.parseInt(specSegs[1]);
                } catch (NumberFormatException e) {
                    // A NumberFormatException is rethrown as IllegalArgumentException, so callers
                    // need to handle only that one type.
                    throw new IllegalArgumentException(StringDecryptor.decrypt("").concat(spec));
                }
                adSizeArr[i] = new AdSize(width, height);
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.FLUID;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.ANCHORED;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.INTERSTITIAL;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.SMART;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.LARGE;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.MEDIUM;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.SMALL;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.TINY;
            } else if (StringDecryptor.decrypt("").equals(spec)) {
                adSizeArr[i] = AdSize.AUTO;
            } else {
                throw new IllegalArgumentException(StringDecryptor.decrypt("").concat(spec));
            }
        }
        // String.split drops trailing empty strings, so an input made only of separators gives
        // zero entries and reaches the throw below.
        if (adSizeArr.length != 0) {
            return adSizeArr;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("").concat(str));
    }
}
