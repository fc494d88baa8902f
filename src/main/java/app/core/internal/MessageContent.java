package app.core.internal;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/** What the offline notification of one ad shows: its title, its image's url and its icon. */
public final class MessageContent {
    public final String title;
    public final String imageUrl;
    @Nullable public final Drawable icon;

    public MessageContent(String title, String imageUrl, @Nullable Drawable icon) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.icon = icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.imageUrl;
    }

    @Nullable
    public final Drawable getIcon() {
        return this.icon;
    }
}
