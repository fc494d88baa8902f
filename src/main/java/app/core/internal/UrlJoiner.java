package app.core.internal;

/** Puts script parts in front of an HTML page, so they run before the page's own content (null parts are left out). */
public final class UrlJoiner {
    private UrlJoiner() {
    }

    public static String joinParts(String html, String[] parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.append(html).toString();
    }
}
