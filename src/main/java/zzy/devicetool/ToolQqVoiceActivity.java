package zzy.devicetool;

import app.ads2.StorageHelper;
import app.ads2.UriPathUtils;
import com.hjq.permissions.XXPermissions;
import app.listeners.FileNameLongClickListener;
import app.listeners.PermissionCallback;
import app.listeners.SaveFileClickListener;
import app.listeners.ShowInputDialogListener;
import app.listeners.StringDecryptor;
import app.listeners.VoiceBackClickListener;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Voice-pack tool: lists the voice files kept in the app's voice folder (long-press deletes one) and copies a chosen
 * one over the newest voice message of the account entered (through the storage-access tree on Android 11+).
 */
public class ToolQqVoiceActivity extends AppCompatActivity {

    public static int voiceFlag;
    public static int requestCode = 11;
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public ViewGroup root;
    public MaterialCardView qx_card;
    public RecyclerView rv;
    public RecyclerView rv1;
    public TextView account;
    public SharedPreferences qq;
    public StorageHelper dataTools;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public List<File> length = new ArrayList<>();

    /** The files of the folder, newest first; an empty list when it is no folder. */
    public static List<File> listFileSortByModifyTime(String path) {
        File[] files = new File(path).listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_qq_voice);
        root = findViewById(R.id.root);
        qx_card = findViewById(R.id.qx_card);
        rv = findViewById(R.id.rv);
        rv1 = findViewById(R.id.rv1);
        account = findViewById(R.id.account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_qqvoice));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new VoiceBackClickListener(this));
        qq = getSharedPreferences("qq", MODE_PRIVATE);
        dataTools = new StorageHelper(this, requestCode);
        qx_card.setVisibility(XXPermissions.isGranted(this, STORAGE) ? View.GONE : View.VISIBLE);
        qx_card.setOnClickListener(v -> {
            XXPermissions helper = XXPermissions.with(this);
            helper.mPermissions = Arrays.asList(STORAGE);
            helper.request(new PermissionCallback(this));
        });
        findViewById(R.id.button1).setOnClickListener(new ShowInputDialogListener(this));
        account.setText(qq.getString(StringDecryptor.decrypt(""), ""));
        length = listFileSortByModifyTime(UriPathUtils.getExternalStoragePath().concat(StringDecryptor.decrypt("")));
        for (File file : length) {
            map = new HashMap<>();
            map.put(StringDecryptor.decrypt(""), file.toString());
            listmap.add(map);
        }
        rv.setAdapter(new Recyclerview1Adapter(listmap));
        rv1.setAdapter(new Recyclerview2Adapter(listmap));
    }

    /** The account dialog's confirm: an empty number is refused, any other is kept. */
    public void confirmInput(TextInputEditText input, TextInputLayout layout, AlertDialog dialog, View view) {
        if (TextUtils.isEmpty(input.getText())) {
            layout.setError(getString(R.string.enter_account));
            layout.setErrorEnabled(true);
            return;
        }
        qq.edit().putString(StringDecryptor.decrypt(""), String.valueOf(input.getText())).apply();
        account.setText(String.valueOf(input.getText()));
        dialog.dismiss();
    }

    /** One line a voice file: its name; a long press offers to delete it. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public final ToolQqVoiceActivity activity = ToolQqVoiceActivity.this;
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> data) {
            _data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qq_voice, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(new File(String.valueOf(_data.get(position).get(StringDecryptor.decrypt("")))).getName());
            holder.itemView.setOnLongClickListener(new FileNameLongClickListener(this, position));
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

    /** One line a voice file: a tap copies it over the account's newest voice message. */
    public class Recyclerview2Adapter extends RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder> {
        public final ToolQqVoiceActivity activity = ToolQqVoiceActivity.this;
        public ArrayList<HashMap<String, Object>> _data;

        public Recyclerview2Adapter(ArrayList<HashMap<String, Object>> data) {
            _data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qq_voice, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(new File(String.valueOf(_data.get(position).get(StringDecryptor.decrypt("")))).getName());
            holder.itemView.setOnClickListener(new SaveFileClickListener(this, position));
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
