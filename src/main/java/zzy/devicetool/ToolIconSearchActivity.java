/*
 * Lets the user search icons by keyword and page through the results. The search button validates
 * the input, stores the query, resets the page counter and posts the first request. Pulling up on
 * the refresh layout posts the same request for the next page. Results go to
 * IconSearchLoadCallback or IconSearchLoadMoreCallback, which receive this activity.
 * Recyclerview1Adapter shows each result as a card with an SVG image and a title, and a tap hands
 * the row position to OpenIconDialogListener. The fields page and search are shared state between
 * the two request methods.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.caverock.androidsvg.SVG;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.listeners.StringDecryptor;
import app.listeners.IconSearchBackListener;
import app.listeners.OpenIconDialogListener;
import app.listeners.IconSearchLoadCallback;
import app.listeners.IconSearchLoadMoreCallback;
import app.ads2.AppUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolIconSearchActivity extends AppCompatActivity {

     @BindView(R.id.toolbar)
     public Toolbar toolbar;
     @BindView(R.id.search_textinputlayout)
     public TextInputLayout textInputLayout;
     @BindView(R.id.search_textinputedittext)
     public TextInputEditText textInputEditText;
     @BindView(R.id.search_fab)
     public MaterialButton fab;
     @BindView(R.id.rv)
     public RecyclerView rv;
     @BindView(R.id.srl)
     public SmartRefreshLayout srl;
    
    public HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    
    /**
     * This is the next page number to request. Both request methods send the current value and
     * then increment it.
     */
    private int page=1;
    
    /**
     * Holds the last submitted query. loadMore reuses it, so later pages follow that search even
     * if the input text has changed since.
     */
    private String search="";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427423);
        // ButterKnife.bind fills the annotated fields, which are null before this call. It must
        // run after setContentView, or the lookups find no views.
        ButterKnife.bind(this, getWindow().getDecorView());
            
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(true);
        bar.statusBarColor(2131034165);
        bar.navigationBarColor(2131034168);
        bar.autoDarkModeEnable(true);
        bar.init();
        
        toolbar.setTitle(getString(2131821046));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new IconSearchBackListener(this));
        // Keeps almost every scrolled-off row view cached instead of rebinding it.
        rv.setItemViewCacheSize(9999);
      
        textInputEditText.addTextChangedListener(new TextWatcher(){
             @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any earlier empty-input error clears as soon as the user starts editing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
        
            }
          });
          
          fab.setOnClickListener(this::startSearch);
          srl.setOnLoadMoreListener(this::loadMore);
    }

    public void startSearch(View view){
          // An empty field shows an error and sends nothing; page and search stay as they were.
          if(UiHelper.isTextEmpty(textInputEditText)){
              textInputLayout.setError(getString(2131821456));
              textInputLayout.setErrorEnabled(true);
          }else{
            
      
        search=String.valueOf(textInputEditText.getText());
      // Resetting the counter here makes each new search start from the first page.
      page=1;
      
           AppUtils.showLoading(this);

     
            UploadTask uploadTask = UploadTask.create(this, StringDecryptor.decrypt(""));
            // The header name is the result of nested UiHelper.addDecodedParam calls, each given
            // the previous result. The value is the device's default WebView user agent.
            uploadTask.addHeader(UiHelper.addDecodedParam("", uploadTask, UiHelper.addDecodedParam("", uploadTask, UiHelper.addDecodedParam("", uploadTask, UiHelper.addDecodedParam("", uploadTask, StringDecryptor.decrypt(""), ""), ""), ""), ""), WebSettings.getDefaultUserAgent(this));
            uploadTask.addParam(UiHelper.addDecodedParam("", uploadTask, StringDecryptor.decrypt(""), ""), search);
                uploadTask.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                // Post-increment sends the current page and then advances it: a new search sends 1
                // and leaves page at 2.
                uploadTask.addParam(StringDecryptor.decrypt(""), String.valueOf(page++));  
                uploadTask.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                // First-page results go to IconSearchLoadCallback; loadMore registers a different
                // callback.
                uploadTask.listener = new IconSearchLoadCallback(this);
            uploadTask.post();  
        }
      
    }
    
    /**
     * Repeats the search request with the stored query and the current page. After a search, the
     * first call sends 2 and the next sends 3. With no prior search it sends an empty query and
     * page 1. The RefreshLayout argument is not used here.
     */
    public void loadMore(RefreshLayout srl){
                     
   UploadTask uploadTask1 = UploadTask.create(this, StringDecryptor.decrypt(""));
            uploadTask1.addHeader(UiHelper.addDecodedParam("", uploadTask1, UiHelper.addDecodedParam("", uploadTask1, UiHelper.addDecodedParam("", uploadTask1, UiHelper.addDecodedParam("", uploadTask1, StringDecryptor.decrypt(""), ""), ""), ""), ""), WebSettings.getDefaultUserAgent(this));
            uploadTask1.addParam(UiHelper.addDecodedParam("", uploadTask1, StringDecryptor.decrypt(""), ""), search);
                uploadTask1.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask1.addParam(StringDecryptor.decrypt(""), String.valueOf(page++));  
                uploadTask1.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask1.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask1.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask1.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                uploadTask1.listener = new IconSearchLoadMoreCallback(this);
            uploadTask1.post();
}
    
    /**
     * Binds each result map to a card showing a title and an SVG parsed from a string.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> _data;
        public final ToolIconSearchActivity activity = ToolIconSearchActivity.this;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
            LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(StringDecryptor.decrypt(""));
            // Inflating without a parent drops the layout root's params, so full width and wrapped
            // height are set here.
            View _v = _inflater.inflate(2131427575, null);
            RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(-1, -2);
            _v.setLayoutParams(_lp);
            return new ViewHolder(_v);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;

            MaterialCardView click = _view.findViewById(R.id.click);
             SVGImageView img= _view.findViewById(R.id.img);
             TextView tv= _view.findViewById(R.id.tv);
             
             // The text is set before parsing, so the title still shows if the SVG fails. A parse
             // failure is only logged and leaves the image view untouched.
             try {
                        tv.setText((String) _data.get(_position).get(StringDecryptor.decrypt("")));
                          img.setSVG(SVG.getFromString((String.valueOf(_data.get(_position).get(StringDecryptor.decrypt(""))))));
              } catch (com.caverock.androidsvg.SVGParseException e) {
                      e.printStackTrace();
              }
             // The listener receives this adapter and the row position, not the row map itself.
             click.setOnClickListener(new OpenIconDialogListener(this,_position));
             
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
