/*
 * Shows a paged, pull-to-refresh list of image cards. A SmartRefreshLayout calls refreshData or
 * loadMoreData, and each one starts an UploadTask request whose response goes to a callback object
 * built with this fragment. The first onResume calls autoRefresh so the first page loads without a
 * gesture; it relies on onViewCreated having already bound rv and srl. The inner adapter sizes
 * each card from the screen width, fills its caption and image from listmap by position, and
 * attaches a click listener that carries that position.
 */
package zzy.devicetool.fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.upload.UploadTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.listeners.StringDecryptor;
import app.devicetool.callback.Fragment4ItemClickListener;
import app.devicetool.callback.ToolTxdq4RefreshCallback;
import app.devicetool.callback.ToolTxdq4LoadCallback;
import app.ads2.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import zzy.devicetool.R;

public class ToolTxdq4Fragment extends Fragment {
	
	/**
	 * These collections are public so that code holding this fragment, such as the callbacks it
	 * creates, can read or replace them.
	 */
	public HashMap<String, Object> map = new HashMap<>();
	/**
	 * The adapter reads this list by bound position.
	 */
	public ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
	public ArrayList<HashMap<String,Object>> listmapa = new ArrayList<>();
	public ArrayList<String> list = new ArrayList<>();
	
	public RecyclerView rv;
	public SmartRefreshLayout srl;
	/**
	 * Stays 0 until the first refresh sets it to 1. Each load-more increments it first, so after a
	 * refresh the next load-more asks for page 2. A blocked request leaves it unchanged.
	 */
	private int page = 0;
	private boolean isFirstLoad = true;
	
	/**
	 * While AppUtils.isRequestBlocked() is true, nothing happens here, not even the page reset.
	 * Handling the response is left to ToolTxdq4RefreshCallback, which receives this fragment.
	 */
	public void refreshData(RefreshLayout refreshLayout) {
		getContext();
		if (!AppUtils.isRequestBlocked()) {
		page = 1;
		UploadTask ttdqpd = UploadTask.create(getContext(), StringDecryptor.decrypt(""));
		ttdqpd.addHeader(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));
		ttdqpd.listener = new ToolTxdq4RefreshCallback(this);
		ttdqpd.get();
	}
	}
	/**
	 * The page number sits between two string parts to form the address. For example, page 1
	 * becomes 2 and the address carries 2, because the increment comes before create.
	 */
	public void loadMoreData(RefreshLayout refreshLayout) {
		getContext();
		if (!AppUtils.isRequestBlocked()) {
		page++;
		UploadTask ttdqpd = UploadTask.create(getContext(), StringDecryptor.decrypt("") + page + StringDecryptor.decrypt(""));
		ttdqpd.addHeader(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));
		ttdqpd.listener = new ToolTxdq4LoadCallback(this);
		ttdqpd.get();
	}
	}
	public static ToolTxdq4Fragment newInstance() {
		return new ToolTxdq4Fragment();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_template, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// autoRefresh fires the refresh listener set in onViewCreated, which the lifecycle runs
		// before onResume, so srl is bound by then. The flag limits this to the first resume of
		// this instance.
		if (isFirstLoad) {
			srl.autoRefresh();
			isFirstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rv = view.findViewById(R.id.rv);
		// The large cache keeps offscreen rows as already-bound views, so scrolling back does not
		// rebind them or reload their images.
		rv.setItemViewCacheSize(9999);
		srl = view.findViewById(R.id.srl);
		srl.setOnRefreshListener(this::refreshData);
		srl.setOnLoadMoreListener(this::loadMoreData);
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public final ToolTxdq4Fragment fragment = ToolTxdq4Fragment.this;
		
		public ArrayList<HashMap<String,Object>> _data;
		/**
		 * The item count comes from _data, but binding reads the fragment's listmap. Every
		 * position below _data.size() must therefore also exist in listmap.
		 */
		public Recyclerview1Adapter(ArrayList<HashMap<String,Object>> _arr) {
			_data = _arr;
		}
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = (LayoutInflater)parent.getContext().getSystemService(StringDecryptor.decrypt(""));
			// Inflating with a null parent drops the layout root's params, so explicit ones are
			// set next, with -1 meaning MATCH_PARENT width. On a 1080px-wide screen where dpToPx
			// returns 60, the height is (1080 - 60) / 2 = 510px.
			View _view = _inflater.inflate(R.layout.img_layout1, null);
			// item height: half of (screen width - 20dp)
			_view.setLayoutParams(new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(getContext(), 20.0F)) / 2));
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final FrameLayout card = (MaterialCardView) _view.findViewById(R.id.card);
			final TextView tv = _view.findViewById(R.id.tv);
			final ImageView img = _view.findViewById(R.id.img);
			
			// The caption and the image source both come from the same map entry at this position,
			// looked up by keys from StringDecryptor.
			tv.setText((CharSequence) listmap.get(_position).get(StringDecryptor.decrypt("")));
		    // thumbnail(0.1F) shows a tenth-size image while the full one loads, and AUTOMATIC
		    // lets Glide decide what to cache on disk.
		    Glide.with(getContext())
		            .load(listmap.get(_position).get(StringDecryptor.decrypt(""))).thumbnail(0.1F)
		            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(img);
			// A new listener is made on every bind with the adapter and this position, so a
			// recycled card always opens its current item.
			card.setOnClickListener(new Fragment4ItemClickListener(this,_position));
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		
	public class ViewHolder extends RecyclerView.ViewHolder{
		public ViewHolder(View v){
			super(v);}
			}
			
		
	}}
