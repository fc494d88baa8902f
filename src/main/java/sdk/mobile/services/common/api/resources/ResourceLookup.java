package sdk.mobile.services.common.api.resources;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

/** Reads a string resource by its name from a package; null when there is none. */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    @Nullable
    public static String getString(Context context, String name, String packageName) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
