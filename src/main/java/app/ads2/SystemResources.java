/*
 * Caches Resources.getSystem(), which serves only framework resources, not this app's.
 */
package app.ads2;

import android.content.res.Resources;

public class SystemResources {
  public static final Resources SYSTEM_RESOURCES = Resources.getSystem();
}
