package tools.support.parser;

import app.core.parser.LoadListener;
import app.listeners.StringDecryptor;
import app.text.filter.impl.RuleCheckerNoFilter;
import app.text.filter.impl.RuleCheckerWithFilterOne;
import app.text.filter.impl.RuleCheckerWithFilterTwo;
import app.text.filter.impl.RuleCheckerWithReplace;

/**
 * A local parser and the part of a link that picks it.
 */
public enum Preset {
    FIRST(StringDecryptor.decrypt(""), new RuleCheckerNoFilter()),
    SECOND(StringDecryptor.decrypt(""), new RuleCheckerWithFilterOne()),
    THIRD(StringDecryptor.decrypt(""), new RuleCheckerWithFilterTwo()),
    FOURTH(StringDecryptor.decrypt(""), new RuleCheckerWithReplace());

    public final String keyword;
    public final LoadListener parser;

    Preset(String keyword, LoadListener parser) {
        this.keyword = keyword;
        this.parser = parser;
    }
}
