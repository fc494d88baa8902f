/*
 * Shows a list of items as checkboxes in a two-column grid and saves the checked ones to
 * SharedPreferences. onCreate splits one string into items, then sets each item's starting checked
 * state by searching the saved string for its text. The state lives in checkStates, keyed by list
 * position, and is shared by the adapter, the menu and the save button. The menu's two items check
 * or uncheck every row. The button writes the checked items as a JSON array and closes the screen.
 */
package zzy.devicetool;

import com.gyf.immersionbar.ImmersionBar;

import app.listeners.CollectBackListener;
import app.listeners.CompanyCheckListener;
import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolCollectActivity extends AppCompatActivity {

	@BindView(2131231524)
	public ViewGroup root;
	@BindView(2131231735)
	public Toolbar toolbar;
	@BindView(2131231531)
	public RecyclerView rv;
	@BindView(2131231094)
	public MaterialButton fab;

	/**
	 * Keys are 0 to n-1, put in ascending order, so valueAt(i) is the state of list row i; code
	 * here reads it by index.
	 */
	public SparseArray<Boolean> checkStates;
	
	/**
	 * Replaced with a fresh map for each item in onCreate, so each row of listmap owns its own
	 * map.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	private SharedPreferences collect;

	/**
	 * One row per item, in split order; row i matches key i in checkStates.
	 */
	private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<HashMap<String, Object>>();

	@Override
	@SuppressLint("UseSparseArrays")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131427404);
		ButterKnife.bind(this,getWindow().getDecorView());
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.statusBarColor(2131034165);
		statusBar.navigationBarColor(2131034168);
		statusBar.fitsSystemWindows(true);
		statusBar.init();
		toolbar.setTitle(getString(2131821013));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new CollectBackListener(this));
		collect = getSharedPreferences(StringDecryptor.decrypt(""), MODE_PRIVATE);
		// Keeps up to 9999 off-screen item views cached, so scrolled-away rows can be reattached
		// without being recycled.
		rv.setItemViewCacheSize(9999);
		final String[] items = StringDecryptor.decrypt("").split(StringDecryptor.decrypt(""));
		checkStates = new SparseArray<>();
		int p = 0;
		for (final String device : items) {
			map = new HashMap<>();
			map.put(StringDecryptor.decrypt(""), device);
			listmap.add(map);
			// contains checks for a substring of the saved string, not an exact entry. For
			// example, an item "ab" starts checked if the saved text holds "abc".
			if (collect.getString(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")).contains(device)) {
				// p++ hands out keys 0, 1, 2, … in loop order, keeping checkStates aligned with
				// listmap.
				checkStates.put(p++, true);
			} else {
				checkStates.put(p++, false);
			}
		}
		UiHelper.beginAutoTransition(root);
		// Two columns, scrolling vertically.
		rv.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
		CompanyInfoAdapter adapter = new CompanyInfoAdapter(this, listmap);
		rv.setAdapter(adapter);
		rv.getAdapter().notifyDataSetChanged();
		fab.setOnClickListener(view -> {
			// Copies each checked row's text into a new single-entry map. If rows 0 and 2 are
			// checked, temporary holds two maps, and Gson writes them as a two-element JSON array
			// of objects.
			ArrayList<HashMap<String, Object>> temporary = new ArrayList<>();
			for (int i = 0; i < listmap.size(); i++) {
				if (checkStates.valueAt(i)) {
					HashMap<String, Object> obj = new HashMap<>();
					obj.put(StringDecryptor.decrypt(""), String.valueOf(listmap.get(i).get(StringDecryptor.decrypt(""))));
					temporary.add(obj);
				}
			}
			// apply writes to disk in the background, but the new value is visible to readers of
			// collect at once.
			collect.edit().putString(StringDecryptor.decrypt(""), new Gson().toJson(temporary)).apply();

			finish();
		});
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(2131492865, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Menu items are matched by their title text, not their id, so changing these strings
		// changes which branch runs. Each branch then rebinds all rows so the checkboxes show the
		// new states.
		if (item.getTitle().equals(getString(2131820978))) {
			for (int i = 0; i <checkStates.size(); i++) {
				checkStates.setValueAt(i,true);
			}
			rv.getAdapter().notifyDataSetChanged();
		}
		if (item.getTitle().equals(getString(2131821037))) {
			for (int i = 0; i <checkStates.size(); i++) {
				checkStates.setValueAt(i,false);
			}

			rv.getAdapter().notifyDataSetChanged();
		}
		// Returns the superclass result, so items not matched above still get the default
		// handling.
		return super.onOptionsItemSelected(item);
	}

		/**
		 * Binds each row of listmap to a checkbox that shows its text and its state in
		 * checkStates.
		 */
		public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.CheckBoxHolder> {
		public LayoutInflater inflater;

		public Context mContext;
		public ArrayList<HashMap<String, Object>> mDatas;

		public CompanyInfoAdapter(Context context, ArrayList<HashMap<String, Object>> datas) {
			this.mContext = context;
			this.mDatas = datas;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public CheckBoxHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			View view = View.inflate(mContext,2131427571,null);
			CheckBoxHolder checkBoxHolder = new CheckBoxHolder(view);
			return checkBoxHolder;
		}

		@Override
		public void onBindViewHolder(CheckBoxHolder holder, final int position) {
			holder.checkBox.setText((CharSequence)mDatas.get(position).get(StringDecryptor.decrypt("")));
			// The checkbox shows the value stored for this position in the activity's checkStates.
			holder.checkBox.setChecked(checkStates.valueAt(position));
			// Each bind creates a new listener that is given this adapter and the row's position.
			holder.checkBox.setOnCheckedChangeListener(new CompanyCheckListener(this, position));
		}

		@Override
		public int getItemCount() {
			return mDatas.size();
		}
		public class CheckBoxHolder extends RecyclerView.ViewHolder {
			public AppCompatCheckBox checkBox;

			public CheckBoxHolder(View itemView) {
				super(itemView);
				// R here is androidx.appcompat.R, so this looks up that library's checkbox id.
				checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.checkbox);
			}

		}
	}
}
