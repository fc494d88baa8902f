/*
 * Turns a SettingsPayload into a LinkActionMenu bound to the stored Context. Text comes from the
 * payload category, title from the string form of its meta, label from the version name and url
 * from the session name.
 */
package app.core.internal;

import android.content.Context;

import app.ads.browser.util.LinkActionMenu;

public final class ContextMapper implements Transformer {
  public final Context context;
  public final VersionParcelable version;
  public final SessionRequest session;

  public ContextMapper(Context context, VersionParcelable appVersionAnnotation, SessionRequest ad) {
    this.context = context;
    this.version = appVersionAnnotation;
    this.session = ad;
  }

  @Override
  public final Object apply(Object o) {
    SettingsPayload result = (SettingsPayload) o;

    LinkActionMenu linkActionMenu = new LinkActionMenu(this.context);
    linkActionMenu.text = result.category;
    // result.meta must be non-null, since toString is called on it.
    linkActionMenu.title = result.meta.toString();
    linkActionMenu.label = this.version.versionName;
    linkActionMenu.url = this.session.name;

    return linkActionMenu;
  }
}
