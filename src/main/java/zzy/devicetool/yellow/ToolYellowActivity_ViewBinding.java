/*
 * Assigns the activity's root and rv2 fields from the source view, finding each by resource id and
 * casting it to ViewGroup or RecyclerView. The decrypted string is passed with each id to
 * ViewFinder. unbind leaves both fields set.
 */
package zzy.devicetool.yellow;

import binding.util.ViewFinder;

import app.listeners.StringDecryptor;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import zzy.devicetool.R;

public class ToolYellowActivity_ViewBinding implements Unbinder {

        @UiThread
        public ToolYellowActivity_ViewBinding(ToolYellowActivity target, View source) {
            String _id_root = StringDecryptor.decrypt("");
            target.root = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.root, _id_root), R.id.root, _id_root, ViewGroup.class);
            String _id_rv2 = StringDecryptor.decrypt("");
            target.rv2 = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv2, _id_rv2), R.id.rv2, _id_rv2, RecyclerView.class);
        }

        @Override
        public void unbind() {
        }
    }
