/*
 * Stateless filter that returns UiHelper.buildDecodedString's result, built from a fixed encoded
 * literal, a fresh StringBuilder and the input. RuleCheckerWithFilterOne uses its shared INSTANCE.
 */
package app.text.filter.impl;

import app.core.parser.model.StringFilter;
import app.ui.helper.util.UiHelper;

public final class TextFilterOne implements StringFilter {
    public static final TextFilterOne INSTANCE = new TextFilterOne();

    @Override
    public final String transform(String input) {
        StringBuilder sb = new StringBuilder();
        return UiHelper.buildDecodedString("GxwdCFM=", sb, input);
    }
}
