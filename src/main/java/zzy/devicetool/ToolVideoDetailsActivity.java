/*
 * Shows a details screen for one item whose title, background image source and request address
 * come from extras on the launching intent. onCreate styles the bars and toolbar, loads a blurred
 * image, then fetches text and splits it into two lists of entries, one for each tab. The tab
 * listener swaps the RecyclerView's adapter between these two lists, and Recyclerview1Adapter
 * renders each entry map as a download button. The lists are activity fields shared by the request
 * callback, the tab listener and the adapters, and each adapter keeps a reference to the list it
 * was built from.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import com.tapadoo.alerter.Alerter;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.listeners.StringDecryptor;
import app.listeners.DownloadClickListener;
import app.listeners.VideoDetailsBackListener;
import app.ads2.AppUtils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ToolVideoDetailsActivity extends AppCompatActivity  {
	@BindView(2131231524)
	public ViewGroup root;
	@BindView(2131231735)
	public Toolbar toolbar;
	@BindView(2131231736)
	public CollapsingToolbarLayout collapsingToolbarLayout;
	@BindView(2131231184)
	public ImageView imageView;
	@BindView(2131231657)
	public TabLayout tabs;
	@BindView(2131231531)
	public RecyclerView rv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submenu_video_details);
		ButterKnife.bind(this, getWindow().getDecorView());

		ImmersionBar statusBar = ImmersionBar.with(this);
		// Attach the toolbar as the status bar's title bar
		if (toolbar != null) {
			statusBar.titleBar(toolbar, true);
		}
		statusBar.navigationBarColor(R.color.navbar_color_c)
				.statusBarDarkFont(true)
				.autoDarkModeEnable(false, 0.2f)
				.init();

		/* Initialize toolbar */
		toolbar.setTitle(getIntent().getStringExtra(StringDecryptor.decrypt("")));
		// setSupportActionBar must come before the getSupportActionBar calls below, which would
		// otherwise return null.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// Set after setSupportActionBar, so this listener, not the action bar's own one, handles
		// the navigation icon.
		toolbar.setNavigationOnClickListener(new VideoDetailsBackListener(this));
		// The icons are read after the action bar setup, when the up arrow exists. SRC_IN paints
		// the parsed color over the icon while keeping its shape.
		toolbar.getOverflowIcon().setColorFilter(Color.parseColor(StringDecryptor.decrypt("")), PorterDuff.Mode.SRC_IN);
		toolbar.getNavigationIcon().setColorFilter(Color.parseColor(StringDecryptor.decrypt("")), PorterDuff.Mode.SRC_IN);

		// Keeps up to 9999 detached item views cached, so in practice every row stays in memory
		// and is not rebound when scrolled back into view.
		rv.setItemViewCacheSize(9999);
		collapsingToolbarLayout.setExpandedTitleColor(Color.parseColor(StringDecryptor.decrypt("")));
		collapsingToolbarLayout.setCollapsedTitleTextColor(Color.parseColor(StringDecryptor.decrypt("")));

		// The tabs are added in a fixed order: position 0 shows listmap and position 1 shows
		// listmap1 in the listener below.
		tabs.addTab(tabs.newTab().setText(StringDecryptor.decrypt("")));
		tabs.addTab(tabs.newTab().setText(StringDecryptor.decrypt("")));

		TransitionManager.beginDelayedTransition(root, new AutoTransition());

		// BlurTransformation(25) blurs the loaded bitmap with radius 25 before it is placed into
		// imageView.
		RequestOptions requestOptions = new RequestOptions()
				.transform(new BlurTransformation(25));

		Glide.with(this)
				.asBitmap()
				.load(getIntent().getStringExtra(StringDecryptor.decrypt("")))
				.apply(requestOptions)
				.into(imageView);

		// The loading indicator is shown before the blocking check. The callback dismisses
		// AppUtils.progressDialog in both its success and its error branch.
		AppUtils.showLoading(this);
		if (!AppUtils.isRequestBlocked()) {
			// The request address is another intent extra. The header added next carries this
			// device's default WebView user agent as its value.
			UploadTask requestNetwork = UploadTask.create(this, getIntent().getStringExtra(StringDecryptor.decrypt("")));
			requestNetwork.addHeader(UiHelper.addDecodedParam("", requestNetwork, StringDecryptor.decrypt(""), ""), WebSettings.getDefaultUserAgent(this));
			requestNetwork.cancelled = true;
			requestNetwork.listener = new ErrorListener() {
				@Override
				public void onError(String response, Exception error) {
					// A null error is the success case, in which response holds the fetched text.
					if (error == null) {
						AppUtils.progressDialog.dismiss();
						// Any exception while parsing is swallowed. Lists already cleared then
						// stay partly filled, and the adapter set earlier is kept.
						try {
							// Entries of the first tab
							map.clear();
							list.clear();
							listmap.clear();
							// The response is narrowed twice with substringBetween, and the inner
							// slice is split into one string per entry. list is replaced by a new
							// ArrayList rather than refilled.
							list = new ArrayList<>(Arrays.asList(AppUtils.substringBetween(AppUtils.substringBetween(response, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));

							for (int i = 0; i < list.size(); i++) {
								// A fresh map is needed for each entry, because reusing one map
								// would make every row show the values of the last entry.
								map = new HashMap<>();
								map.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
								// The second value is a fixed prefix joined to the part extracted
								// from the entry.
								map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppUtils.substringBetween(list.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
								listmap.add(map);
							}

							// Entries of the second tab
							map1.clear();
							list1.clear();
							listmap1.clear();
							// Same parsing as for the first tab, except that a fixed string is
							// appended to the outer slice before the inner extraction.
							list1 = new ArrayList<>(Arrays.asList(AppUtils.substringBetween(AppUtils.substringBetween(response, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));

							for (int i = 0; i < list1.size(); i++) {
								map1 = new HashMap<>();
								map1.put(StringDecryptor.decrypt(""), AppUtils.substringBetween(list1.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
								map1.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppUtils.substringBetween(list1.get(i), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")));
								listmap1.add(map1);
							}

							TransitionManager.beginDelayedTransition(rv, new AutoTransition());
							// After loading, the first tab's list is shown whichever tab is
							// currently selected.
							rv.setAdapter(new Recyclerview1Adapter(listmap));
							rv.getAdapter().notifyDataSetChanged();
						} catch(Exception ignored) {

						}
					} else {
						// The error branch also dismisses the progress dialog, then shows an
						// Alerter banner built from string resources, leaving the lists untouched.
						AppUtils.progressDialog.dismiss();
						Alerter.create(ToolVideoDetailsActivity.this)
								.setTitle(R.string.something_went_wrong)
								.setText(R.string.exception_message)
								.setBackgroundColorInt(getResources().getColor(R.color.colorAccentt))
								.show();
					}
				}
			};
			// Starts the request. The lists stay empty until the listener above receives the
			// result.
			requestNetwork.get();
		}

		// A tab change before the response arrives builds an adapter over a still-empty list, so
		// no rows are shown.
		tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Each selection builds a new adapter over that tab's list. Positions other than 0
				// and 1 change nothing.
				if (tab.getPosition() == 0) {
					TransitionManager.beginDelayedTransition(rv, new AutoTransition());
					rv.setAdapter(new Recyclerview1Adapter(listmap));
					rv.getAdapter().notifyDataSetChanged();
				}
				if (tab.getPosition() == 1) {
					TransitionManager.beginDelayedTransition(rv, new AutoTransition());
					rv.setAdapter(new Recyclerview1Adapter(listmap1));
					rv.getAdapter().notifyDataSetChanged();
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}

	/**
	 * All six fields are initialized at construction, so they are non-null before any callback
	 * uses them. list, map, list1 and map1 hold scratch values during parsing, while listmap and
	 * listmap1 hold the rows for tabs 0 and 1.
	 */
	private ArrayList<String> list = new ArrayList<>();
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list1 = new ArrayList<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public final ToolVideoDetailsActivity activity = ToolVideoDetailsActivity.this;

		/**
		 * _data is the list that was passed in, not a copy, so later changes to that list change
		 * what getItemCount and onBindViewHolder see.
		 */
		public ArrayList<HashMap<String, Object>> _data;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _ViewType) {
			// Inflating with a null parent drops the layout parameters of the item's root view.
			// That is why width MATCH_PARENT and height WRAP_CONTENT are set explicitly right
			// after.
			View _view = ((LayoutInflater) _viewGroup.getContext().getSystemService(StringDecryptor.decrypt(""))).inflate(R.layout.download_item, null);
      RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
      _view.setLayoutParams(_lp);
			return new Recyclerview1Adapter.ViewHolder(_view);
		}

		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, @SuppressLint("RecyclerView") final int _position) {
			View _view = _holder.itemView;

			MaterialButton downloadButton = (MaterialButton) _view.findViewById(R.id.download);
			// The button text is read from the entry's map and cast to CharSequence.
			downloadButton.setText((CharSequence) _data.get(_position).get(StringDecryptor.decrypt("")));
			// The listener receives the adapter and the bound position, through which it can reach
			// that entry in _data.
			downloadButton.setOnClickListener(new DownloadClickListener(this, _position));
		}

		@Override
		public int getItemCount() {
			// Counts the shared list, so the row count follows whatever list this adapter was
			// built from.
			return _data.size();
		}

		/**
		 * Holds only the item view, so the download button is looked up again on every bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
