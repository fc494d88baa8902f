/*
 * Binds five views of a ToolRandomArticleActivity: each id is looked up under source with
 * ViewFinder.findRequiredView, then passed to ViewFinder.castView along with the same id, a
 * description string from StringDecryptor.decrypt and the field's class, and the result is stored
 * in the matching target field.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.media.R;

import butterknife.Unbinder;

public class ToolRandomArticleActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolRandomArticleActivity_ViewBinding(final ToolRandomArticleActivity target,
      View source) {
    String rootDesc = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231524, rootDesc),
        2131231524, rootDesc, ViewGroup.class);
    String toolbarDesc = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, toolbarDesc),
        2131231735, toolbarDesc, Toolbar.class);
    String titleDesc = StringDecryptor.decrypt("");
    // The title and content ids come from the androidx media and transition R classes rather than
    // numeric literals, so these two lookups depend on ids defined by those libraries.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title, titleDesc),
        R.id.title, titleDesc, TextView.class);
    String subtitleDesc = StringDecryptor.decrypt("");
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231642, subtitleDesc),
        2131231642, subtitleDesc, TextView.class);
    String contentDesc = StringDecryptor.decrypt("");
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, androidx.transition.R.id.content, contentDesc),
        androidx.transition.R.id.content, contentDesc, TextView.class);
  }

  @Override
  public void unbind() {
  }
}
