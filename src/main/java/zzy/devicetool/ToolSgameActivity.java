/*
 * Fetches a JSON list with a GET request and shows it in two lists. rv shows every returned item
 * as an image card. rv1 shows one row per name split out of the first item, each row with an image
 * URL numbered from 1. The request is made only when AppUtils.isRequestBlocked() is false, and its
 * listener parses the response and builds both adapters. Card clicks are handed to listener
 * classes along with the adapter and position.
 */
package zzy.devicetool;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.IconPreviewClickListener;
import app.listeners.SgameBackListener;
import app.listeners.SkinItemClickListener;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolSgameActivity extends AppCompatActivity {
	@BindView(2131231524) public ViewGroup root;
	@BindView(2131231735) public Toolbar toolbar;
	@BindView(2131231531) public RecyclerView rv;
	@BindView(2131231532) public RecyclerView rv1;
	
	/**
	 * Reassigned for every row in the loop because listmap keeps references. Reusing one map would
	 * make every row show the last name.
	 */
	public HashMap<String, Object> map = new HashMap<>();
	/**
	 * Rows for rv1. The list is never cleared, so a second response would append to the rows
	 * already present.
	 */
	public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	public String[] skin_name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427473);
		ButterKnife.bind(this, getWindow().getDecorView());
		ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(2131034165);
        statusBar.navigationBarColor(2131034168);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();
        
   			toolbar.setTitle(getString(2131821312));
	        setSupportActionBar(toolbar);
	        (getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
	        (getSupportActionBar()).setHomeButtonEnabled(true);
	        toolbar.setNavigationOnClickListener(new SgameBackListener(this));
	        // Keeps up to 9999 off-screen item views cached per list instead of rebinding them on
	        // scroll.
	        rv.setItemViewCacheSize(9999);
	        rv1.setItemViewCacheSize(9999);
	        
        if(!AppUtils.isRequestBlocked()){
        	AppUtils.showLoading(this);
        UploadTask upload = UploadTask.create(this, StringDecryptor.decrypt(""));
        upload.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        // onError receives the response text, and the loading dialog is dismissed before parsing.
        upload.listener = new ErrorListener(){
					@Override
					public void onError(String response, Exception message) {
						AppUtils.progressDialog.dismiss();
						try {
						// A parse error, an empty list or a missing value throws inside this try
						// and is silently swallowed, leaving whatever was already built on screen.
						final ArrayList<HashMap<String, Object>> list = new Gson().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
						TransitionManager.beginDelayedTransition(rv, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(list));
						rv.getAdapter().notifyDataSetChanged();
						// The first item's value under a decrypted key is split into names. For
						// example, three names give z = 0..2 and i = 1..3, so rv1 gets three rows
						// whose URLs carry 1, 2 and 3.
						skin_name=list.get(0).get(StringDecryptor.decrypt("")).toString().split(StringDecryptor.decrypt(""));
						for(int z = 0; z < skin_name.length; z++) {
							int i = z+1;
						map = new HashMap<>();
						// Each row URL joins decrypted pieces with two values from the first item,
						// each with a decrypted substring removed, and the 1-based number i.
						map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")+String.valueOf(list.get(0).get(StringDecryptor.decrypt(""))).replace(StringDecryptor.decrypt(""), "") +StringDecryptor.decrypt("")+String.valueOf(list.get(0).get(StringDecryptor.decrypt(""))).replace(StringDecryptor.decrypt(""), "") +StringDecryptor.decrypt("")+ i +StringDecryptor.decrypt(""));
						map.put(StringDecryptor.decrypt(""), skin_name[z]);listmap.add(map);
					}TransitionManager.beginDelayedTransition(rv1, new AutoTransition());
						rv1.setAdapter(new Recyclerview2Adapter(listmap));
						rv1.getAdapter().notifyDataSetChanged();
					} catch (Exception e) {
						
					}
					}
				};
        upload.get();
        }
	}
	
	/**
	 * Shows each parsed item as a card whose image URL is built from two of the item's values. A
	 * click hands this adapter and the position to SkinItemClickListener.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		public final ToolSgameActivity activity = ToolSgameActivity.this;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecryptor.decrypt(""));
			// Inflating with a null parent drops the layout params from the XML, so wrap-content
			// params (-2) are set by hand.
			View _v = _inflater.inflate(2131427582, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-2, -2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;

			MaterialCardView cardview1 = _view.findViewById(2131230955);
			ImageView imageview1 = _view.findViewById(2131231744);
			Glide.with(ToolSgameActivity.this)
			.load(StringDecryptor.decrypt("")+String.valueOf(_data.get(_position).get(StringDecryptor.decrypt(""))).replace(StringDecryptor.decrypt(""), "") +StringDecryptor.decrypt("")+String.valueOf(_data.get(_position).get(StringDecryptor.decrypt(""))).replace(StringDecryptor.decrypt(""), "") +StringDecryptor.decrypt(""))
			.thumbnail(0.1f)
			.transition(DrawableTransitionOptions.withCrossFade())
			.into(imageview1);
			cardview1.setOnClickListener(new SkinItemClickListener(this, _position));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Shows the rows built in the request callback: a name and an image loaded straight from the
	 * row's stored URL.
	 */
	public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {
		public ArrayList<HashMap<String, Object>> _data;
		public final ToolSgameActivity activity = ToolSgameActivity.this;
		
		public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _i) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecryptor.decrypt(""));
			View _v = _inflater.inflate(2131427581, null);
			// Rows are full width (-1 is MATCH_PARENT) and wrap their content in height.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview2 = _view.findViewById(2131230955);
			TextView textview1 = _view.findViewById(2131231799);
			ImageView imageview2 = _view.findViewById(2131231744);
			// The stored value is cast to CharSequence, so a non-text value under this key throws
			// ClassCastException.
			textview1.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
			Glide.with(ToolSgameActivity.this)
			.load(_data.get(_position).get(StringDecryptor.decrypt("")))
			.thumbnail(0.1f)
			.transition(DrawableTransitionOptions.withCrossFade())
			.into(imageview2);
			cardview2.setOnClickListener(new IconPreviewClickListener(this, _position));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
}
