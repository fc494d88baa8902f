/*
 * Shows a list screen that fetches a remote payload on creation, decrypts it with CryptoUtils, and
 * fills rv2 from the list inside it. The UploadTask is given an address and one header, and the
 * listener attached before task.get() receives the response text. That callback parses the
 * decrypted JSON into a top-level map, a typed list of item maps, and a nested map. The nested map
 * sets the static pbbt and may open a notice dialog. Recyclerview2Adapter then binds each item map
 * to an item3 row.
 */
package zzy.devicetool.yellow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import lib.utils.security.crypto.cipher.core.CryptoUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.tool.callbacks.DialogCloseClickListener;
import app.tool.callbacks.DialogDismissClickListener;
import app.tool.callbacks.YellowItemClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import zzy.devicetool.R;

public class ToolYellowActivity extends AppCompatActivity {
	
	
	/**
	 * Scene root for the transition run just before the adapter is installed; ButterKnife.bind
	 * assigns it and rv2.
	 */
	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.rv2)
	public RecyclerView rv2;
	/**
	 * Static so ToolZhiboActivity can split it into words to remove from its own response; it
	 * stays null until a response here has been parsed.
	 */
	public static String pbbt;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toolyellow);
		// Must follow setContentView, because the lookups for R.id.root and R.id.rv2 need the
		// inflated layout.
		ButterKnife.bind(this);
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.transparentStatusBar();
		statusBar.statusBarColor(R.color.mainColor);
		statusBar.navigationBarColor(R.color.mainBackColor);
		statusBar.statusBarDarkFont(true);
		statusBar.autoDarkModeEnable(true, 0.2f);
		// init applies the settings collected by the calls above, so it has to come last.
		statusBar.init();
		// A very large cache means rows scrolled back into view are usually reused without
		// rebinding, so their random view counts mostly stay the same.
		rv2.setItemViewCacheSize(9999);
		UploadTask task = UploadTask.create(this, StringDecryptor.decrypt(""));
		task.addHeader(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));
		// Attached before get() so the response reaches this callback; the response argument is
		// read as the body and exception is not used.
		task.listener = new ErrorListener() {
			@Override
			public void onError(String response, Exception exception) {
				try {
					// The response body is encrypted and has to be decrypted before parsing
					HashMap<String,Object> jsonmap = new Gson().fromJson(CryptoUtils.decrypt(response,StringDecryptor.decrypt(""),StringDecryptor.decrypt("")),new TypeToken<HashMap<String, Object>>(){}.getType());
					// Gson reads nested values of an Object-typed map as untyped maps and lists,
					// so the field is serialized again and re-parsed to get a typed list.
					ArrayList<HashMap<String,Object>> jsonlist = new Gson().fromJson( new Gson().toJson(jsonmap.get(StringDecryptor.decrypt(""))) , new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					HashMap<String, Object> map = new Gson().fromJson(new Gson().toJson(jsonmap.get(StringDecryptor.decrypt(""))),new TypeToken<HashMap<String, Object>>(){}.getType());
					// String.valueOf turns a missing key into the text "null", so pbbt is never
					// null once this line runs.
					pbbt =String.valueOf(map.get(StringDecryptor.decrypt("")));
					// Only an empty string skips the dialog; a missing key yields "null" and the
					// dialog still opens.
					if (!String.valueOf(map.get(StringDecryptor.decrypt(""))).equals("")){
						AlertDialog customDialog = new MaterialAlertDialogBuilder(ToolYellowActivity.this).create();
						View inflate = View.inflate(ToolYellowActivity.this, R.layout.custom_dialog2, null);
						customDialog.setTitle(StringDecryptor.decrypt(""));
						customDialog.setMessage(String.valueOf(map.get(StringDecryptor.decrypt(""))));
						// Back presses and outside taps do not close it, leaving the two buttons
						// as the only way out.
						customDialog.setCancelable(false);
						customDialog.setView(inflate);
						MaterialButton button1 = inflate.findViewById(R.id.bt_cancel);
						MaterialButton button2 = inflate.findViewById(R.id.bt_confirm);
						button1.setText(StringDecryptor.decrypt(""));
						button1.setBackgroundColor(getResources().getColor(R.color.btColor1));
						button2.setText(StringDecryptor.decrypt(""));
						button2.setBackgroundColor(getResources().getColor(R.color.btColor4));
						button1.setOnClickListener(new DialogDismissClickListener(customDialog));
						button2.setOnClickListener(new DialogCloseClickListener(customDialog));
						customDialog.show();
						// The window exists only after show(), so the width is changed afterwards;
						// division comes first, e.g. 1080 px gives 108 × 9 = 972 px.
						WindowManager.LayoutParams params = customDialog.getWindow().getAttributes();
						params.width = (getResources().getDisplayMetrics().widthPixels/10)*9;
						customDialog.getWindow().setAttributes(params);
					}
					
					// Animates the layout change caused by the list appearing inside root.
					TransitionManager.beginDelayedTransition(root, new AutoTransition());
					rv2.setAdapter(new Recyclerview2Adapter(jsonlist));
					rv2.getAdapter().notifyDataSetChanged();
				}catch (Exception e){
					// Any failure while decrypting, parsing or building the dialog ends here and
					// shows the exception text with an empty title.
					AppUtils.showTextDialog(ToolYellowActivity.this, "", e.toString());
				}
			}
		};
		task.get();
	}

	/**
	 * Binds each item map to an item3 row; _data is the same list that was passed in.
	 */
	public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {

	    public final ToolYellowActivity activity = ToolYellowActivity.this;
	    public ArrayList<HashMap<String, Object>> _data;

	    public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
		_data = _arr;
	    }

	    @Override
	    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater _inflater = (LayoutInflater) parent.getContext().getSystemService(StringDecryptor.decrypt(""));
		// Inflated without a parent, which drops the root's layout params, so they are set
		// explicitly on the next line.
		View _v = _inflater.inflate(R.layout.item3, null);
		_v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ViewHolder(_v);
	    }

	    @SuppressLint("SimpleDateFormat")
		@Override
	    public void onBindViewHolder(final ViewHolder _holder, final int _position) {
		View _view = _holder.itemView;
		TextView textView1 = _view.findViewById(R.id.textView1);
		TextView nowPlaying = _view.findViewById(R.id.nowPlaying);
		TextView viewCount = _view.findViewById(R.id.viewCount);
		ImageView imageView1 = _view.findViewById(R.id.imageView1);
		Button bofang = _view.findViewById(R.id.bt_cancel);
		// nextInt gives 0..9999 and % 9001 maps 9001..9999 onto 0..998, so the value lies in
		// 1000..10000; e.g. 9500 → 499 → 1499. A new value is drawn on every bind.
		int random1 = 1000+(new Random().nextInt(10000) % (10000-1000+1));
		viewCount.setText(StringDecryptor.decrypt("")+random1);
		// The value must be a JSON string, because Gson reads numbers as Double and this cast
		// would throw.
		textView1.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
		nowPlaying.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
		// Tied to the activity's lifecycle; the 0.1 thumbnail shows a tenth-size image until the
		// full load finishes.
		Glide.with(ToolYellowActivity.this)
				.load(_data.get(_position).get(StringDecryptor.decrypt("")))
				.thumbnail(0.1f)
				.centerCrop()
				.apply(new RequestOptions())
				.into(imageView1);
		// The listener receives the position captured at bind time.
		bofang.setOnClickListener(new YellowItemClickListener(Recyclerview2Adapter.this,_position));
	    }

	    @Override
	    public int getItemCount() {
		return _data.size();
	    }

	    /**
	     * Holds no view references, so each bind looks its views up again.
	     */
	    public class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View v) {
		    super(v);
		}
	    }
	}

	
}
