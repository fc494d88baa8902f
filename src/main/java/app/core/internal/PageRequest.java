/*
 * Pairs a page URL with an extras Bundle; both references are fixed at construction.
 */
package app.core.internal;

import android.os.Bundle;

/**
 * Container for page and extras.
 */
public final class PageRequest {

    public final String url;
    public final Bundle extras;

    public PageRequest(String url, String youthAgeRating, Bundle extras) {
        this.url = url;
        this.extras = extras;
    }
}
