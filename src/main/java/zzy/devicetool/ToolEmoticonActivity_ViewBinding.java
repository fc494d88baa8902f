/*
 * Wires the emoticon screen's views into a ToolEmoticonActivity. The constructor looks up six
 * views by id under the given source view with ViewFinder.findRequiredView, casts each one with
 * ViewFinder.castView to its field's widget type, and assigns it to the target's public fields. It
 * must run before the activity reads any of those fields.
 */
package zzy.devicetool;

import binding.util.ViewFinder;

import app.listeners.StringDecoder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToolEmoticonActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolEmoticonActivity_ViewBinding(ToolEmoticonActivity target, View source) {
    // Each line passes the same id twice, once for the lookup and once for the cast, so changing
    // an id means editing both places.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231735, StringDecoder.decrypt("")), 2131231735, StringDecoder.decrypt(""), Toolbar.class);
    target.textInputLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231683, StringDecoder.decrypt("")), 2131231683, StringDecoder.decrypt(""), TextInputLayout.class);
    target.textInputEditText = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231678, StringDecoder.decrypt("")), 2131231678, StringDecoder.decrypt(""), TextInputEditText.class);
    target.fab = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231094, StringDecoder.decrypt("")), 2131231094, StringDecoder.decrypt(""), MaterialButton.class);
    target.rv = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231531, StringDecoder.decrypt("")), 2131231531, StringDecoder.decrypt(""), RecyclerView.class);
    target.srl = ViewFinder.castView(ViewFinder.findRequiredView(source, 2131231612, StringDecoder.decrypt("")), 2131231612, StringDecoder.decrypt(""), SmartRefreshLayout.class);
  }

  /**
   * Nothing is released here because the constructor registers no listeners, and the target keeps
   * its view references.
   */
  @Override
  public void unbind() {
  }
}
