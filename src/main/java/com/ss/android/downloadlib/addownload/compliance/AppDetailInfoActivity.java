/*
 * Shows a full-screen list of an app's permissions for one download. It is launched through start,
 * which puts the download id in the launch intent. onCreate reads that id back and looks up the
 * AdInfoModel, then builds the views, or finishes at once when no model exists. The back arrow,
 * system back and the download button each report a referrer event with the model's ad id. The
 * download button also starts the download through ComplianceManager and closes both this screen
 * and the source activity that ComplianceManager recorded.
 */
package com.ss.android.downloadlib.addownload.compliance;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

import java.util.List;

public class AppDetailInfoActivity extends Activity {

    private RecyclerView permissionList;
    private TextView emptyView;
    private LinearLayout downloadButton;
    private ImageView backButton;
    private List<Pair<String, String>> permissions;
    private long adId;
    private long downloadId;

    /**
     * Static accessor that lets the anonymous click listeners read the ad id from the enclosing
     * instance.
     */
    public static long getAdId(AppDetailInfoActivity activity) {
        return activity.adId;
    }

    /**
     * The extra is written with the same StringDecryptor.decrypt argument that loadIntentData uses
     * to read it back, so the two must change together.
     */
    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, AppDetailInfoActivity.class);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        activity.startActivity(intent);
    }

    /**
     * A missing extra gives download id 0. Returning false makes onCreate finish the activity
     * before initViews runs, so permissions is only read after this has set it.
     */
    private boolean loadIntentData() {
        downloadId = getIntent().getLongExtra(StringDecryptor.decrypt(""),
                0L);
        AdInfoModel model = AdInfoManager.getInstance().getAdInfo(downloadId);
        if (model == null) return false;
        adId = model.adId;
        permissions = model.permissions;
        return true;
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_detail_back);
        emptyView = findViewById(R.id.tv_empty);
        permissionList = findViewById(R.id.permission_list);
        downloadButton = findViewById(R.id.ll_download);
        // An empty list hides the RecyclerView and shows the empty-state text instead, so no
        // adapter is attached in that case.
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            permissionList.setLayoutManager(manager);
            permissionList.setAdapter(new PermissionAdapter());
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), getAdId(AppDetailInfoActivity.this));
                finish();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), getAdId(AppDetailInfoActivity.this));
                // The event is reported first, then the download starts with the ad id, then this
                // activity and the dialog's host activity are finished.
                ComplianceManager.getInstance().startDownload(getAdId(AppDetailInfoActivity.this));
                AppInstallUtils.finishActivity(AppDetailInfoActivity.this);
                AppInstallUtils.finishActivity(ComplianceManager.getInstance().getSourceActivity());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Reports a referrer event with the ad id before the default back handling finishes the
        // activity.
        ComplianceEvents.reportReferrer(StringDecryptor.decrypt(""), adId);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        if (loadIntentData()) {
            initViews();
        } else {
            AppInstallUtils.finishActivity(this);
        }
    }

    public class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
            super();
        }

        @Override
        public AppDetailInfoActivity.PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PermissionViewHolder(LayoutInflater.from(AppDetailInfoActivity.this).inflate(R.layout.ttdownloader_item_permission, parent, false));
        }

        @Override
        public void onBindViewHolder(PermissionViewHolder holder, int position) {
            // The adapter position indexes straight into the model's list, and getItemCount
            // returns that list's size, so every bound position is in range.
            Pair<String, String> permission = permissions.get(position);
            holder.nameView.setText(IntentUtils.firstNotEmpty(new String[]{permission.first, StringDecryptor.decrypt("")}));
            holder.descriptionView.setText(IntentUtils.firstNotEmpty(new String[]{permission.second, StringDecryptor.decrypt("")}));
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }

    }

    /**
     * Holds the two text views of one permission row, so binding does not search the row layout
     * again.
     */
    private class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public TextView descriptionView;

        PermissionViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_permission_name);
            descriptionView = view.findViewById(R.id.tv_permission_description);
        }

    }

}
