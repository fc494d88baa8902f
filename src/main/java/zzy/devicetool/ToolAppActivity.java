package zzy.devicetool;

import app.ads2.AppUtils;
import app.listeners.AppBackClickListener;
import app.listeners.SaveFileTask;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/** Installed apps: lists each app with its install date; a tap exports its APK file to the app's storage folder. */
public class ToolAppActivity extends AppCompatActivity {
    public ViewGroup root;
    public Toolbar toolbar;
    public RecyclerView rv;
    public ArrayList<AppInfo> arrayList = new ArrayList<>();
    /** The app whose APK the export reads. */
    public AppInfo selected;

    /** One installed app: its label, install date and APK path. */
    public static class AppInfo {
        public String name;
        public String date;
        public String path;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_device_list);
        ButterKnife.bind(this, getWindow().getDecorView());
        toolbar.setTitle(getString(R.string.title_apps));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new AppBackClickListener(this));
        PackageManager manager = getPackageManager();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        for (PackageInfo info : manager.getInstalledPackages(0)) {
            AppInfo app = new AppInfo();
            app.name = String.valueOf(info.applicationInfo.loadLabel(manager));
            app.date = format.format(new Date(info.firstInstallTime));
            app.path = info.applicationInfo.sourceDir;
            arrayList.add(app);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new Recyclerview1Adapter(arrayList));
    }

    /** The bytes of the file at path, or of the selected app's APK when path is null; empty when it can't be read. */
    public byte[] getBytes(String path) {
        String file = path != null ? path : selected == null ? null : selected.path;
        try {
            return file == null ? new byte[0] : Files.readAllBytes(new File(file).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /** Writes the bytes as dir/fileName, making the folder first. */
    public static void saveFile(byte[] bytes, String dir, String fileName) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** One row an app; a tap exports its APK in the background. */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ToolAppActivity activity = ToolAppActivity.this;
        public final List<AppInfo> _data;

        public Recyclerview1Adapter(List<AppInfo> data) {
            _data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tool_device_list, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppInfo app = _data.get(position);
            ((TextView) holder.itemView.findViewById(R.id.title)).setText(app.name);
            ((TextView) holder.itemView.findViewById(R.id.desc)).setText(app.date);
            holder.itemView.setOnClickListener(view -> {
                selected = app;
                AppUtils.showLoading(activity);
                new SaveFileTask(this, activity, position).start3();
            });
        }

        @Override
        public int getItemCount() {
            return _data.size();
        }
    }
}
