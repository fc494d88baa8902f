/*
 * Implements Sizer by testing one configured Option on the OptionSet it is given. Any other
 * argument type fails the cast with ClassCastException.
 */
package app.core.internal;

import java.util.regex.Pattern;

public final class PatternMatcher implements Sizer {
    public final Option key;

    public PatternMatcher(Option option) {
        this.key = option;
    }

    // 1 when the option is present and enabled, otherwise 0.
    @Override
    public final int sizeOf(Object obj) {
        boolean z;
        OptionSet optionSet = (OptionSet) obj;
        Pattern pattern = PatternRegistry.DEFAULT;
        Option option = this.key;
        // Short-circuiting means getBoolean is called only when has returns true.
        if (!optionSet.has(option) || !optionSet.getBoolean(option, false)) {
            z = false;
        } else {
            z = true;
        }
        return !z ? 0 : 1;
    }
}
