package app.bind.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.Objects;

/** The key of one service binding: an action in a package, or a component, and the bind flags. */
public final class JsonUtil {
    @Nullable public final String action;
    @Nullable public final String packageName;
    @Nullable public final ComponentName componentName;
    public final int bindFlags;

    public JsonUtil(@Nullable String action, @Nullable String packageName, @Nullable ComponentName componentName, int bindFlags) {
        this.action = action;
        this.packageName = packageName;
        this.componentName = componentName;
        this.bindFlags = bindFlags;
    }

    public Intent buildIntent(Context context) {
        if (action == null) {
            return new Intent().setComponent(componentName);
        }
        return new Intent(action).setPackage(packageName);
    }

    public int getBindFlags() {
        return bindFlags;
    }

    @Nullable
    public ComponentName getComponentName() {
        return componentName;
    }

    @Nullable
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsonUtil)) {
            return false;
        }
        JsonUtil other = (JsonUtil) o;
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName)
                && Objects.equals(componentName, other.componentName) && bindFlags == other.bindFlags;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, componentName, bindFlags);
    }

    @Override
    public String toString() {
        return action == null ? String.valueOf(componentName) : action;
    }
}
