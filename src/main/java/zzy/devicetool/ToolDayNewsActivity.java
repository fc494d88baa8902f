/*
 * Shows a daily news page. The page is filled from one network response that is handled in an
 * ErrorListener callback. onCreate binds the views and styles the toolbar and system bars. If
 * AppUtils allows requests, it shows a loading dialog and sends a request. The callback closes the
 * dialog and parses the JSON reply into nested maps. It then fills the image through Glide, the
 * title, the date, the weiyu text and a joined list of news lines. The callback also uses
 * AppUtils.progressDialog, which AppUtils.showLoading sets up.
 */
package zzy.devicetool;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;
import app.listeners.DayNewsBackClickListener;
import app.ads2.AppUtils;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolDayNewsActivity extends AppCompatActivity {

    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(2131231187)
    public ImageView img;

    /**
     * This id comes from androidx.media's R class rather than a numeric literal, and the binding
     * class uses the same id.
     */
    @BindView(androidx.media.R.id.title)
    public TextView title;
    @BindView(2131231027)
    public TextView date;
    @BindView(2131231835)
    public TextView weiyu;
    @BindView(2131231415)
    public TextView news;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427409);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        //noinspection SpellCheckingInspection
        final ImmersionBar mIBarApi = ImmersionBar.with(ToolDayNewsActivity.this);
        mIBarApi.fitsSystemWindows(true);
        mIBarApi.statusBarColor(2131034165);
        mIBarApi.navigationBarColor(2131034168);
        mIBarApi.autoDarkModeEnable(true);
        mIBarApi.init();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new DayNewsBackClickListener(this));
        // When requests are blocked, no request is sent and the text views keep their layout
        // contents.
        if (!AppUtils.isRequestBlocked()) {
            AppUtils.showLoading(this);
            // The task is built with a decoded target and given one decoded parameter pair before
            // get() sends it.
            UploadTask post = UploadTask.create(this, StringDecryptor.decrypt(""));
            post.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            post.listener = new ErrorListener() {
                @Override
                public void onError(String response, Exception error) {
                    // The dialog is dismissed before parsing, so it closes even when the parsing
                    // below fails.
                    AppUtils.progressDialog.dismiss();
                    try {
                        HashMap result = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The nested value is written back to JSON and parsed again, so that it
                        // can be read as a HashMap of String to Object.
                        HashMap datas = (HashMap) new Gson().fromJson(new Gson().toJson(result.get(StringDecryptor.decrypt(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(root, new AutoTransition());
                        // Glide loads the image as a Bitmap in the background. The rest of the
                        // callback goes on without waiting for it.
                        RequestBuilder<Bitmap> builder = Glide.with(ToolDayNewsActivity.this)
                                .asBitmap()
                                .load(datas.get(StringDecryptor.decrypt("")));
                        builder.into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap o, @Nullable Transition<? super Bitmap> imageRequestOptions) {
                                Bitmap bitmap = o;
                                UiHelper.beginAutoTransition(root);
                                img.setImageBitmap(bitmap);
                                // The image height is set to 100 dp, converted to pixels. It is
                                // changed only after the bitmap arrives.
                                img.getLayoutParams().height = AppUtils.dpToPx(ToolDayNewsActivity.this, 100f);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                        title.setText(getString(2131821273));
                        // The casts assume that string values were parsed. Any other type throws,
                        // and the empty catch then leaves the remaining fields unset.
                        date.setText(((CharSequence) datas.get(StringDecryptor.decrypt(""))));
                        weiyu.setText(((CharSequence) datas.get(StringDecryptor.decrypt(""))));
                        // The list is joined with a blank line after each item; for example,
                        // ["a","b"] becomes "a\n\nb\n\n". An empty list gives empty text.
                        ArrayList<String> news = new Gson().fromJson(new Gson().toJson(datas.get(StringDecryptor.decrypt(""))), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        String[] newsList = news.toArray(new String[news.size()]);
                        StringBuffer buffer = new StringBuffer();
                        for (String news1 : newsList) {
                            buffer.append(news1).append("\n\n");
                        }
                        ToolDayNewsActivity.this.news.setText(buffer.toString());
                    } catch (Exception ignored) {
                    }
                }
            };
            // Sends the request. The page is filled only when the listener above is called.
            post.get();
        }
    }
}
