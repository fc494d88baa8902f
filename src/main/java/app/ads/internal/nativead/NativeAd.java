/*
 * Abstract native ad exposing nullable extras, body, headline and icon. Image, Text and Listener
 * are nested types with no members.
 */
package app.ads.internal.nativead;

import app.ads.core.ResponseInfo;

import androidx.annotation.Nullable;

public abstract class NativeAd {

    @Nullable
    public abstract Object getExtras();

    public static abstract class Image { }

    @Nullable
    public abstract String getBody();

    public static abstract class Text { }

    public interface Listener { }

    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract ResponseInfo getIcon();
}
