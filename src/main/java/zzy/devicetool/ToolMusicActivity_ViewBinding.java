/*
 * Connects six views of the music screen to fields of the given activity, using the same required
 * lookup and type cast for each id. No listeners are attached here, so unbind has nothing to
 * release and leaves the activity's fields as they are. Any missing id, or a view of the wrong
 * class, makes the constructor fail before the later fields are assigned.
 */
package zzy.devicetool;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ToolMusicActivity_ViewBinding implements Unbinder {
  @UiThread
  public ToolMusicActivity_ViewBinding(ToolMusicActivity target, View source) {
    String description = StringDecryptor.decrypt("");
    // The root is cast only to ViewGroup, so any container type used in the layout is accepted.
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, description), R.id.root, description, ViewGroup.class);
    description = StringDecryptor.decrypt("");
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, description), R.id.toolbar, description, Toolbar.class);
    description = StringDecryptor.decrypt("");
    target.textInputLayout = Utils.castView(Utils.findRequiredView(source, R.id.text_input_layout, description), R.id.text_input_layout, description, TextInputLayout.class);
    description = StringDecryptor.decrypt("");
    target.textInputEditText = Utils.castView(Utils.findRequiredView(source, R.id.text_input_edit_text, description), R.id.text_input_edit_text, description, TextInputEditText.class);
    description = StringDecryptor.decrypt("");
    target.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, description), R.id.fab, description, MaterialButton.class);
    description = StringDecryptor.decrypt("");
    // The list is bound as a plain RecyclerView; its layout manager and adapter are not set here.
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, description), R.id.rv, description, RecyclerView.class);
  }

  /**
   * Left empty because no listeners were registered in the constructor.
   */
  @Override
  public void unbind() {
  }
}
