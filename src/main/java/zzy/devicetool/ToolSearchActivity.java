/*
 * Lists the default tool names from ListToolFragment as buttons in a two-column RecyclerView and
 * narrows them as the user types. onCreate wraps each name in a one-entry HashMap, collects these
 * in listmap and hands that list to CompanyInfoAdapter. Every text change in edittext1 runs the
 * adapter's Filter, which sets filterDatas to either the full list or the case-insensitive
 * substring matches and then redraws.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.StringDecryptor;
import app.listeners.CompanyInfoClickListener;
import app.listeners.BackClickListener3;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

import zzy.devicetool.ui.recommend.ListToolFragment;

public class ToolSearchActivity extends AppCompatActivity {

  @BindView(2131231524)
  public ViewGroup root;
  @BindView(2131231735)
  public Toolbar toolbar;
  @BindView(2131231531)
  public RecyclerView rv;
  @BindView(2131231080)
  public EditText edittext1;
  private HashMap<String, Object> map = new HashMap<>();
  /**
   * Full entry list, one map per tool name; the adapter keeps this same instance as mDatas and the
   * shown code never modifies it after the loop below.
   */
  private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131427471);
    // Binding against the decor view fills the @BindView fields, which the rest of onCreate
    // dereferences, so it has to run after setContentView and before any of them are used.
    ButterKnife.bind(this, getWindow().getDecorView());
    
    ImmersionBar status = ImmersionBar.with(this);
    status.statusBarDarkFont(true);
    status.statusBarColor(2131034165);
    status.navigationBarColor(2131034168);
    status.fitsSystemWindows(true);
    status.keyboardEnable(true);
    status.getBarParams().keyboardMode = 32;
    status.init();
    toolbar.setTitle(getString(2131821191));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(new BackClickListener3(ToolSearchActivity.this));
    // Keeps up to 9999 off-screen item views in the cache instead of handing them to the recycled
    // pool.
    rv.setItemViewCacheSize(9999);
    // getDefaultData is called twice, once to size the array and once to fill it. Each name gets a
    // fresh HashMap, because reusing one map would leave every list entry pointing at the same
    // object holding only the last name.
    for (String string : ListToolFragment.getDefaultData().toArray(new String[ListToolFragment.getDefaultData().size()])) {
      map = new HashMap<>();
      map.put(StringDecryptor.decrypt(""), string);
      listmap.add(map);
    }
    UiHelper.beginAutoTransition(root);
    // Two spans in orientation 1, StaggeredGridLayoutManager's VERTICAL constant, so the buttons
    // fill two columns.
    rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
    final CompanyInfoAdapter companyInfoAdapter = new CompanyInfoAdapter(this, listmap);
    rv.setAdapter(companyInfoAdapter);
    rv.getAdapter().notifyDataSetChanged();
    edittext1.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
          // The whole current text, not only the changed part, is filtered on each change;
          // clearing the field restores the full list through the empty-query branch.
          final String _charSeq = sequence.toString();
          UiHelper.beginAutoTransition(root);
          companyInfoAdapter.getFilter().filter(_charSeq);
        }
        
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
          
        }
        
        @Override
        public void afterTextChanged(Editable editable) {
          
        }
    });
  }

  /**
   * Adapter over two lists: mDatas is the full data and filterDatas the subset shown. Both start
   * as the same list, and item count, binding and click positions all refer to filterDatas.
   */
  public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.CompanyInfoViewHolder> implements Filterable {
    public Context mContext;
    public ArrayList<HashMap<String, Object>> mDatas;
    public ArrayList<HashMap<String, Object>> filterDatas;
    public LayoutInflater inflater;

    public CompanyInfoAdapter(Context context, ArrayList<HashMap<String, Object>> listMap) {
      mContext = context;
      mDatas = listMap;
      filterDatas = listMap;
      inflater = LayoutInflater.from(context);
    }

    @Override
    public Filter getFilter() {
      // A new Filter is built on each call; Android's Filter runs performFiltering on a worker
      // thread and then publishResults on the main thread.
      return new Filter() {
          @Override
          public FilterResults performFiltering(CharSequence charSequence) {
            String string = charSequence.toString();
            if (string.isEmpty()) {
              filterDatas = mDatas;
            }
            else {
              ArrayList<HashMap<String, Object>> tmpList = new ArrayList<>();
              for (int i = 0;
              i < 
                  mDatas.size();
              i++) {
                // A match is a lowercase substring test on the entry's value. For example, the
                // query "SCR" becomes "scr" and keeps an entry "Screen Test", which lowers to
                // "screen test". String.valueOf turns a missing value into "null", so such an
                // entry would match "nul".
                if (String.valueOf(mDatas.get(i).get(StringDecryptor.decrypt(""))).toLowerCase().contains(string.toLowerCase())) {
                  tmpList.add(mDatas.get(i));
                }
              }
              filterDatas = tmpList;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filterDatas;
            return filterResults;
          }

          @Override
          public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the shown list with the result and redraws all items, since
            // notifyDataSetChanged reports no finer change set.
            filterDatas = (ArrayList<HashMap<String, Object>>) filterResults.values;
            notifyDataSetChanged();
          }
        };
    }

    @Override
    public int getItemCount() {
      return filterDatas.size();
    }

    @Override
    public void onBindViewHolder(CompanyInfoViewHolder holder, int position) {
      holder.button.setText((CharSequence) filterDatas.get(position).get(StringDecryptor.decrypt("")));
      // The listener receives this adapter and the position at bind time, an index into
      // filterDatas as it stood then.
      holder.button.setOnClickListener(new CompanyInfoClickListener(CompanyInfoAdapter.this, position));
    }

    @Override
    public CompanyInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = View.inflate(mContext, 2131427567, null);
      return new CompanyInfoViewHolder(view);
    }

    public class CompanyInfoViewHolder extends RecyclerView.ViewHolder {
      public MaterialButton button;

      public CompanyInfoViewHolder(View itemView) {
        super(itemView);
        button = (MaterialButton) itemView.findViewById(R.id.button);
      }
    }
  }
}
