package app.core.internal;

/** Checks a URL: whether it answers (a ping) or can be handled. */
public interface UrlFilter {
    boolean urlIsAvailable(String url);
}
