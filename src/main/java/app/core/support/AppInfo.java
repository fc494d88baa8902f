/*
 * Holds one mutable string value, with a static slot where a single shared instance can be stored.
 */
package app.core.support;

import android.annotation.TargetApi;

@TargetApi(17)
public final class AppInfo
{
    public String value;
    public static AppInfo instance;
}
