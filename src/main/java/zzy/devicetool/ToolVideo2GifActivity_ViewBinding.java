/*
 * Assigns five view fields of ToolVideo2GifActivity (root, toolbar, button1, textView and card).
 * Each one is found under its id in the source view and cast to the field's type. The work happens
 * once, in the constructor, on the UI thread, and unbind does nothing.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ToolVideo2GifActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolVideo2GifActivity_ViewBinding(ToolVideo2GifActivity target, View source) {
    // The description is refreshed before every lookup and passed to both the find and the cast of
    // that view.
    String description;
    description = StringDecryptor.decrypt("");
    target.root = ViewFinder.castView(ViewFinder.findView(source, 2131231524, description), 2131231524, description, ViewGroup.class);
    description = StringDecryptor.decrypt("");
    target.toolbar = ViewFinder.castView(ViewFinder.findView(source, 2131231735, description), 2131231735, description, Toolbar.class);
    description = StringDecryptor.decrypt("");
    // These five ids are the same numbers used for the like-named fields in the other binding
    // classes shown.
    target.button1 = ViewFinder.castView(ViewFinder.findView(source, 2131230931, description), 2131230931, description, MaterialButton.class);
    description = StringDecryptor.decrypt("");
    target.textView = ViewFinder.castView(ViewFinder.findView(source, 2131231692, description), 2131231692, description, AutoCompleteTextView.class);
    description = StringDecryptor.decrypt("");
    target.card = ViewFinder.castView(ViewFinder.findView(source, 2131230944, description), 2131230944, description, MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
