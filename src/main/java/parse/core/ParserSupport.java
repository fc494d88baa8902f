package parse.core;

import java.util.List;

/** Holders of what the style parser produces. */
public class ParserSupport {
    /** The style rules read from a style sheet. */
    public static class ElementList {
        public List<Object> elements;
    }
}
