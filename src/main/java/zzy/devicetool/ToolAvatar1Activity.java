/*
 * Screen that fetches a remote text response, extracts image sources from it and shows them as
 * square cards in a RecyclerView. onCreate sets up the layout, bar styling and toolbar. Then,
 * unless AppUtils reports requests blocked, it starts an UploadTask whose callback parses the
 * response into listmap and attaches a new Recyclerview1Adapter. The adapter loads each entry's
 * image with Glide and hands clicks on a card to Avatar1ItemClickListener along with its position.
 */
package zzy.devicetool;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;

import app.listeners.Avatar1BackClickListener;
import app.listeners.Avatar1ItemClickListener;
import app.listeners.StringDecryptor;
import app.ads2.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ToolAvatar1Activity extends AppCompatActivity {

	@BindView(R.id.root)
	public ViewGroup root;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.rv)
	public RecyclerView rv;

	/**
	 * Entry currently being built; it is replaced with a fresh map for each parsed item so list
	 * elements don't share one map.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	/**
	 * Backing data for the adapter; the adapter keeps this same list reference, not a copy.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_avatar1);
		// Must follow setContentView so root, toolbar and rv exist when bound; the code below uses
		// all three.
		ButterKnife.bind(this, getWindow().getDecorView());
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(R.color.d1white);
		statusBar.navigationBarColor(R.color.d1black1);
		statusBar.transparentStatusBar();
		statusBar.init();

		toolbar.setTitle(getIntent().getStringExtra(StringDecryptor.decrypt("")));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new Avatar1BackClickListener(this));

		// Keeps up to 9999 off-screen item views cached instead of recycling them, so scrolling
		// back rarely rebinds or reloads an image.
		rv.setItemViewCacheSize(9999);

		// When requests are blocked no fetch happens and the list never gets an adapter.
		if (!AppUtils.isRequestBlocked()) {
			UploadTask upload = UploadTask.create(ToolAvatar1Activity.this, getIntent().getStringExtra(StringDecryptor.decrypt("")));
			upload.addHeader(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
			upload.listener = new ErrorListener() {
				@Override
				public void onError(String e, Exception error) {
					// Parse the response into one image entry per item
					try {
						map.clear();
						list.clear();
						listmap.clear();
						// Cuts the text between two markers and splits it into raw entries; if
						// anything here throws, the catch swallows it and no new adapter is set.
						list = new ArrayList<String>(Arrays.asList(AppUtils.substringBetween(e, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).split(StringDecryptor.decrypt(""))));
						for (int index = 0; index < list.size(); index++) {
							map = new HashMap<>();
							// Each stored value is a fixed prefix joined to the part of the entry
							// between two further markers.
							map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("").concat(AppUtils.substringBetween(list.get(index), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))));
							listmap.add(map);
						}
						TransitionManager.beginDelayedTransition(root, new AutoTransition());
						rv.setAdapter(new Recyclerview1Adapter(listmap));
					} catch (Exception e1) {

					}
				}
			};
			// The listener is assigned before this call so the callback is in place when the
			// response is delivered.
			upload.get();
		}

	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> _data;
		public final ToolAvatar1Activity activity = ToolAvatar1Activity.this;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}

		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecryptor.decrypt(""));
			View _v = _inflater.inflate(R.layout.tool_avatar1_item, null);
			// Two items per row: each item is square, half of the screen width minus the margins
			_v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(ToolAvatar1Activity.this, 20.0F)) / 2));
			RecyclerView.ViewHolder _vh = new ViewHolder(_v);
			return (ViewHolder) _vh;
		}

		@Override
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			final com.google.android.material.card.MaterialCardView cards = _view.findViewById(R.id.cards);
			final android.widget.ImageView image = _view.findViewById(R.id.image);
			// thumbnail(0.1f) first shows a copy at a tenth of the full size until the full image
			// is ready.
			RequestBuilder<Drawable> imageRequest = Glide.with(ToolAvatar1Activity.this)
			.load(_data.get(_position).get(StringDecryptor.decrypt("")))
			.thumbnail(0.1f);

			// Center crop fills the square card and cuts off the overflow.
			imageRequest.apply(RequestOptions.centerCropTransform()).into(image);

			// The position is fixed at bind time and passed with this adapter to the listener.
			cards.setOnClickListener(new Avatar1ItemClickListener(this, _position));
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
