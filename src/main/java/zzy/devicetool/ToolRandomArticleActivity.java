package zzy.devicetool;

import app.core.callback.ErrorListener;
import app.listeners.RandomArticleBackListener;
import app.listeners.StringDecryptor;
import app.upload.UploadTask;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import zzy.devicetool.base.BaseActivity;

/** Random article: loads an article from the server and shows its text; a failed request shows the error. */
public class ToolRandomArticleActivity extends BaseActivity {
    @BindView(2131231524)
    public ViewGroup root;
    @BindView(2131231735)
    public Toolbar toolbar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231642)
    public TextView subtitle;
    @BindView(R.id.content)
    public TextView content;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_random_article;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbar.setTitle(getString(R.string.title_randomarticle));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new RandomArticleBackListener(this));
        load();
    }

    @Override
    public void initListener() {
        findViewById(R.id.fab).setOnClickListener(v -> load());
    }

    public void load() {
        subtitle.setText(R.string.article_loading);
        UploadTask task = UploadTask.create(this, StringDecryptor.decrypt(""));
        task.listener = new ErrorListener() {
            @Override
            public void onError(String response, Exception e) {
                subtitle.setText("");
                title.setVisibility(View.GONE);
                content.setText(response);
            }

            @Override
            public void reportError(Object sender, Exception e) {
                subtitle.setText(R.string.article_failed);
                content.setText("");
            }
        };
        task.get();
    }
}
