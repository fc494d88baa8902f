/*
 * Collects user feedback: the user picks a category from a grid loaded from the server, types up
 * to 300 characters, may attach a gallery picture, and submits. Categories arrive as JSON, are
 * parsed with Gson and replace the adapter's data, and the adapter's selected position picks the
 * category code that is sent. A picked picture is resolved to a file path, shown as a preview and
 * queued for Luban compression, and compressFile is set when compression succeeds. On submit,
 * without a compressed file the text goes straight to submitOpinion; otherwise the file is
 * uploaded first and the returned picture value is sent with the text.
 */
package zzy.devicetool.ui.setting;

import app.core.internal.Preconditions;

import app.ui.helper.util.UiHelper;

import top.zibin.luban.Checker;
import top.zibin.luban.CompressTask;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.listeners.StringDecryptor;
import app.network.r8.BaseLoadingObserver;
import app.network.r8.HttpUtils;
import app.network.r8.RequestParams;
import app.setting.task.OpinionSubmitCallback;
import app.setting.task.OpinionTypeLoader;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.ui.adapter.OpinionTypeAdapter;
import zzy.devicetool.ui.data.OpinionTypeModel;

public class OpinionActivity extends BaseActivity {
    public static final int TAKE_PHOTO = 0x01;
    /**
     * Matched in onActivityResult to recognise the result of the gallery pick started by
     * choosePhoto.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 0x02;

    /**
     * Limit that the text watcher enforces and shows as the second number of the counter.
     */
    public static final int MAX_DESC_LENGTH = 300;

    @BindView(R.id.appointDescTextNum)
    public TextView appointDescTextNum;
    @BindView(R.id.content)
    public EditText content;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.submit)
    public MaterialButton submit;

    /**
     * The picked source image; onActivityResult sets it just before handlePic reads it.
     */
    private File photoFile;

    @BindView(R.id.opinion_list)
    public RecyclerView list;

    @BindView(R.id.add_img)
    public ImageView appointAddImg;

    /**
     * Holds the category list and the selected position that submit reads to find the category
     * code.
     */
    public OpinionTypeAdapter opinionTypeAdapter;

    /**
     * Set only by the compressor's success callback, which can arrive after handlePic returns;
     * while it is null, submit takes the text-only branch.
     */
    public File compressFile;

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public int initContentView() {
        return 2131427386;
    }

    @Override
    public void initData() {
        isLoadAd = false;

        // Four categories per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        list.setLayoutManager(layoutManager);

        // Starts empty until loadData's response replaces its contents; the content EditText is
        // also handed to the adapter.
        opinionTypeAdapter = new OpinionTypeAdapter(this, new ArrayList<>(), this.content);
        list.setAdapter(opinionTypeAdapter);

        loadData();
    }

    @Override
    public void initListener() {
        opinionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position is stored and all items are redrawn so that the selection mark
                // moves; submit later reads this same position.
                opinionTypeAdapter.setCurrentSelectPosition(i);
                opinionTypeAdapter.notifyDataSetChanged();
            }
        });

        this.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int currentDescLength = charSequence.toString().length();
                // Text over the limit is cut back to its first 300 characters. setText fires this
                // watcher again, and that second pass takes the else branch and updates the
                // counter, so pasting 305 characters ends with a length of 300.
                if (currentDescLength > MAX_DESC_LENGTH) {
                    content.setText(charSequence.toString().substring(0, MAX_DESC_LENGTH));
                } else {
                    // Counter text is the current length, then a separator string, then the limit.
                    appointDescTextNum.setText(UiHelper.newBuilderWithInt(currentDescLength).append(StringDecryptor.decrypt("")).append(MAX_DESC_LENGTH).toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadData() {
        BaseLoadingObserver typeObserver = new BaseLoadingObserver() {

            @Override
            public void onSuccess(Object o) {
                JSONObject jsonObject = (JSONObject) o;
                // Gson turns the named array's JSON text into a list of OpinionTypeModel, using
                // the type that OpinionTypeLoader supplies.
                List<OpinionTypeModel> opinionTypeModels = new Gson().fromJson(jsonObject.optJSONArray(StringDecryptor.decrypt("")).toString(), new OpinionTypeLoader(this).getType());
                for (OpinionTypeModel opinionTypeModel : opinionTypeModels) {
                    Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + opinionTypeModel.toString());
                }
                // replaceData swaps the whole list, so loading again replaces the categories
                // instead of adding duplicates.
                opinionTypeAdapter.replaceData(opinionTypeModels);
            }
        };
        RequestParams params = new RequestParams();
        // The category request is sent with empty parameters, and typeObserver handles the result.
        HttpUtils.requestJson(StringDecryptor.decrypt(""), params)
                .subscribe(typeObserver);
    }

    @OnClick({R.id.add_img, R.id.submit, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_img:
                choosePhoto();
                break;
            case R.id.submit:
                String text = content.getText().toString();
                // Empty text stops the submission with a toast before any network call is made.
                if (AppUtils.isEmpty(text)) {
                    AppUtils.showToast(getString(2131821032));
                    return;
                }

                // With no compressed file, or one that no longer exists on disk, only the text is
                // sent, with an empty picture argument.
                if (compressFile==null || !compressFile.exists()) {
                    BaseLoadingObserver observer = new BaseLoadingObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            AppUtils.showToast(getString(2131821180));
                            finish();
                        }
                    };
                    // The category code comes from the item at the adapter's selected position and
                    // is sent together with the channel name and device id.
                    Preconditions.submitOpinion(opinionTypeAdapter.getData().get(opinionTypeAdapter.getCurrentSelectPosition()).getDictCode(),"",text, StringDecryptor.decrypt(""), DeviceInfo.getMetaDataString(), DeviceInfo.getDeviceId(), observer);
                } else {
                    // Captured in a local so that the upload uses the file present at click time,
                    // even if compressFile is reassigned later.
                    File file = compressFile;
                    // First step of the picture branch: the upload response's named field becomes
                    // the picture value passed to submitOpinion, and OpinionSubmitCallback handles
                    // the final result.
                    BaseLoadingObserver uploadPicObserver = new BaseLoadingObserver(this) {
                        @Override
                        public void onSuccess(Object o) {
                            JSONObject jsonObject = (JSONObject) o;
                            String pic = jsonObject.optString(StringDecryptor.decrypt(""));

                            Preconditions.submitOpinion(opinionTypeAdapter.getData().get(opinionTypeAdapter.getCurrentSelectPosition()).getDictCode(), pic, text, StringDecryptor.decrypt(""), DeviceInfo.getMetaDataString(), DeviceInfo.getDeviceId(), new OpinionSubmitCallback(this));

                        }
                    };
                    RequestParams pictureParams = new RequestParams();
                    // The compressed file is attached as the single upload parameter.
                    pictureParams.put(StringDecryptor.decrypt(""), file);
                    HttpUtils.requestJson(StringDecryptor.decrypt(""), pictureParams)
                            .subscribe(uploadPicObserver);

                }

                break;
        }
    }

    private void choosePhoto() {
        // Builds an intent from an action string and a type string, then waits for the result
        // under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setType(StringDecryptor.decrypt(""));
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request is handled; a cancelled pick leaves any
        // earlier picture and compressFile in place.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            String filePath = getPathFromUri(uri);
            photoFile = new File(filePath);
            handlePic();
        }
    }

    /**
     * Resolves the picked URI by its scheme: a missing scheme, or one equal to the first string,
     * uses the URI's path directly, and the second scheme reads one column from the first row of a
     * content resolver query. Any other scheme, a null URI, an empty cursor or an absent column
     * returns null.
     */
    private String getPathFromUri(Uri uri) {
        String filePath = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null || StringDecryptor.decrypt("").equals(scheme)) {
                filePath = uri.getPath();
            } else if (StringDecryptor.decrypt("").equals(scheme)) {
                Cursor cursor = getContentResolver().query(uri, new String[]{StringDecryptor.decrypt("")}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(StringDecryptor.decrypt(""));
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    // Closed whether or not a row was read.
                    cursor.close();
                }
            }
        }
        return filePath;
    }

    private void handlePic() {
        // Output directory under external storage, created when it is missing.
        final File file = new File(Environment.getExternalStorageDirectory(), StringDecryptor.decrypt(""));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The builder's fields are set directly: one source path, the target directory and a
        // listener that records the compressed file.
        Luban.Builder builder = new Luban.Builder(this);
        builder.mPaths.add(photoFile.getAbsolutePath());
        builder.mTargetDir = file.getAbsolutePath();
        builder.mCompressListener = new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Runs when the background task finishes, and this is the only place in the class
                // that assigns compressFile.
                compressFile = file;
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        Bitmap bitmap = null;
        Luban compressor = new Luban(builder, null);
        Context context = builder.context;
        List<String> paths = compressor.mPaths;
        if (paths == null || paths.size() == 0 && compressor.mCompressListener != null) {
            OnCompressListener listener = compressor.mCompressListener;
            StringDecryptor.decrypt("");
            Objects.requireNonNull(listener);
        }
        // Queue every image path for compression; paths that are not images are only logged
        Iterator<String> iterator = compressor.mPaths.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            boolean isImage;
            if (TextUtils.isEmpty(path)) {
                isImage = false;
            } else {
                // The extension is the text after the last occurrence of the separator string,
                // lower-cased and checked against Checker.format. If the separator is absent,
                // lastIndexOf gives -1 and the whole path is checked.
                String extension = path.substring(path.lastIndexOf(StringDecryptor.decrypt("")) + 1, path.length());
                isImage = Checker.format.contains(extension.toLowerCase());
            }
            if (isImage) {
                // Each image runs as a CompressTask on the shared serial executor, so tasks run
                // one at a time, off the UI thread, and report to the listener later.
                AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(compressor, path, context));
            } else {
                Log.e(Luban.TAG, StringDecryptor.decrypt("") + path);
            }
            // Every path is removed once handled, so the queue is empty after the loop.
            iterator.remove();
        }

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The preview decodes the original picked file, not the compressed one, and a sample
            // size of 1 means no downscaling.
            options.inSampleSize = 1;
            bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options);
        } catch (Exception e) {
            Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }

        // If decoding failed, bitmap is null and the preview is cleared; the add button is hidden
        // either way.
        img.setImageBitmap(bitmap);
        appointAddImg.setVisibility(View.GONE);
    }
}
