package zzy.devicetool;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import app.listeners.EmoticonBackClickListener;
import app.listeners.EmoticonFirstPageCallback;
import app.listeners.EmoticonLoadMoreCallback;
import app.listeners.EmoticonPreviewClickListener;
import app.listeners.StringDecryptor;
import app.misc.ErrorClearingWatcher;
import app.upload.UploadTask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.Glide;

/** Emoticon search: pages of pictures for the keyword; preview, save to the gallery or share. */
public class ToolEmoticonActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextInputLayout textInputLayout;
    public TextInputEditText textInputEditText;
    public MaterialButton fab;
    public RecyclerView rv;
    public SmartRefreshLayout srl;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
    /** The copy being shared. */
    public String imagePath;
    /** The copy saved to the gallery. */
    public String imagePath1;
    private String search = "";
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_emoticon);
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.title_emoticon));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new EmoticonBackClickListener(this));
        textInputEditText.addTextChangedListener(new ErrorClearingWatcher(textInputLayout));
        fab.setOnClickListener(this::startSearch);
        srl.setOnLoadMoreListener(this::loadMore);
    }

    public void startSearch(View view) {
        if (textInputEditText.getText() == null || textInputEditText.getText().length() == 0) {
            textInputLayout.setError(getString(2131821456));
            textInputLayout.setErrorEnabled(true);
            return;
        }
        search = String.valueOf(textInputEditText.getText());
        page = 1;
        AppUtils.showLoading(this);
        request(new EmoticonFirstPageCallback(this));
    }

    public void loadMore(RefreshLayout layout) {
        request(new EmoticonLoadMoreCallback(this));
    }

    private void request(app.core.callback.ErrorListener callback) {
        UploadTask task = UploadTask.create(this, StringDecryptor.decrypt(""));
        task.addParam(StringDecryptor.decrypt(""), search);
        task.addParam(StringDecryptor.decrypt(""), String.valueOf(page++));
        task.listener = callback;
        task.get();
    }

    /** A local file of the picture at the url (downloaded through the image loader's cache); null when it fails. */
    public String getImagePath(String url) {
        try {
            return Glide.with(this).asFile().load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get().getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public void copyFile(String from, String to) {
        UriPathUtils.copyFile(from, to);
    }

    /** Offers the file to the apps that take its type (only the given package when set). */
    public void shareImage(Context context, File file, String packageName, String title, String type) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Grid of the pictures; a tap opens the preview. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolEmoticonActivity activity = ToolEmoticonActivity.this;
        public final ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            _data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.item_picture, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.item_image);
            Glide.with(activity).load(StringDecryptor.decrypt("") + _data.get(position).get(StringDecryptor.decrypt("")))
                    .into(image);
            holder.itemView.setOnClickListener(new EmoticonPreviewClickListener(this, position));
        }

        /** No pictures while a page failed to parse (its list is null then). */
        @Override
        public int getItemCount() {
            return _data == null ? 0 : _data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
