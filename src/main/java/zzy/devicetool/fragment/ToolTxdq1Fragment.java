/*
 * Lists network-loaded items in a RecyclerView wrapped in a SmartRefreshLayout with
 * pull-to-refresh and load-more. onViewCreated routes those gestures to refreshData and loadMore,
 * and onResume fires one automatic refresh on first display. Each loader does nothing while
 * AppUtils reports requests blocked; otherwise it starts an UploadTask whose callback is given
 * this fragment. The page counter ye ties them together: a refresh restarts it at 1, and each
 * load-more advances it.
 */
package zzy.devicetool.fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.upload.UploadTask;

import tools.common.StringCipher;
import app.devicetool.callback.Fragment1ItemClickListener;
import app.devicetool.callback.Fragment1RefreshCallback;
import app.devicetool.callback.AppInfo;
import app.ads2.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ToolTxdq1Fragment extends Fragment {
	
	public HashMap<String, Object> map = new HashMap<>();
	
	public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	public ArrayList<String> list = new ArrayList<>();
	
	
	public RecyclerView rv;
	public SmartRefreshLayout srl;
	/**
	 * Page counter: it is 0 until the first refresh sets it to 1, and each loadMore adds one
	 * before building its address, so a refresh followed by two load-mores asks for pages 2 and
	 * then 3.
	 */
	private int ye = 0;
	/**
	 * Limits the automatic refresh in onResume to the first resume of this instance.
	 */
	private boolean isFirstLoad = true;
	public void refreshData(RefreshLayout refreshLayout)
	{
		getContext();
		if (!AppUtils.isRequestBlocked())
		{
			ye = 1;
			UploadTask xTask = UploadTask.create(getContext(), StringCipher.decrypt(""));
			xTask.addHeader(StringCipher.decrypt(""), StringCipher.decrypt(""));
			// Set before get so the reply reaches the callback.
			xTask.listener = new Fragment1RefreshCallback(this);
			xTask.get();
		}
	}
	
	
	public void loadMore(RefreshLayout refreshLayout)
	{
		getContext();
		if (!AppUtils.isRequestBlocked())
		{
			ye++;
			UploadTask xTask = UploadTask.create(getContext(), StringCipher.decrypt("") + ye + StringCipher.decrypt(""));
			xTask.addHeader(StringCipher.decrypt(""), StringCipher.decrypt(""));
			// Load-more replies go to a separate AppInfo callback.
			xTask.listener = new AppInfo(this);
			xTask.get();
		}
	}
	
	
	public static ToolTxdq1Fragment newInstance() {
		return new ToolTxdq1Fragment();
	}
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.txdqfragment, container, false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// srl was set in onViewCreated, which runs earlier; autoRefresh reaches refreshData
		// through the listener registered there.
		if (isFirstLoad) {
			srl.autoRefresh();
			isFirstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rv = view.findViewById(R.id.rv);
		rv.setItemViewCacheSize(9999);
		srl = view.findViewById(R.id.srl);
		srl.setOnRefreshListener(this::refreshData);
		srl.setOnLoadMoreListener(this::loadMore);
	}
	
	
	
	
	
	/**
	 * getItemCount counts _data while onBindViewHolder reads listmap, so both must hold the same
	 * rows.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public final ToolTxdq1Fragment fragment = ToolTxdq1Fragment.this;
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater)_viewGroup.getContext().getSystemService(StringCipher.decrypt(""));
			View _v = _inflater.inflate(R.layout.txdq1fragmentrecyclerview, null);
			// Rows fill the width (-1 is MATCH_PARENT) and are half of the screen width minus
			// dpToPx of 20 high: a 1080 px screen with 60 px returned gives (1080 - 60) / 2 = 510
			// px.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(getContext(), 20f)) / 2);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final MaterialCardView card = _view.findViewById(R.id.card);
			final TextView mtxdq1fragmentTextView = _view.findViewById(R.id.txdq1fragmenttextview);
			final ImageView img = _view.findViewById(R.id.txdq1fragmentimg);
			
			mtxdq1fragmentTextView.setText((CharSequence) listmap.get(_position).get(StringCipher.decrypt("")));
			// A tenth-size thumbnail shows first, then the full image, center-cropped to fill the
			// view.
			Glide.with(getContext()).load(
					listmap.get(_position).get(StringCipher.decrypt("")))

					.thumbnail(0.1f).transform(new CenterCrop()).into(img);
			// The listener gets this adapter and the position fixed at bind time.
			card.setOnClickListener(new Fragment1ItemClickListener(this,_position));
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
