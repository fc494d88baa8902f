/*
 * Record that stores a ViewListener, an optional tag and a name, and adds no behavior beyond
 * ViewCallbackStub.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import ads.webview.client.ViewListener;

public final class TaggedSource extends ViewCallbackStub {
    public final ViewListener source;
    @Nullable
    public final String tag;
    public final String name;

    public TaggedSource(ViewListener viewListener, @Nullable String string, String string2) {
        this.source = viewListener;
        this.tag = string;
        this.name = string2;
    }
}
