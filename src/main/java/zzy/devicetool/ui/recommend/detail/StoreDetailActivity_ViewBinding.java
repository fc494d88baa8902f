/*
 * Wires the storage layout into StoreDetailActivity. The constructor looks up each required view
 * in the source hierarchy, casts it to the field's type and stores it on the target. It then
 * attaches click listeners to the back and more buttons that forward to target.onClick. The two
 * button views are kept in fields so that unbind can detach their listeners, while the injected
 * target fields are left as they are.
 */
package zzy.devicetool.ui.recommend.detail;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.listeners.StringDecryptor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;
import zzy.devicetool.widget.WaveView;

public class StoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the back and more buttons for unbind; both are null after it has run.
     */
    public View view2131230883;
    public View view2131231571;

    @UiThread
    public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
        String adContainerDesc = StringDecryptor.decrypt("");
        // findRequiredView throws with the description in its message if the id is missing from
        // the layout, and castView throws if the view has another class. A layout change therefore
        // fails here at bind time rather than as a null later.
        target.adContainer = Utils.castView(Utils.findRequiredView(source, R.id.adContainer, adContainerDesc), R.id.adContainer, adContainerDesc, FrameLayout.class);
        String adViewDesc = StringDecryptor.decrypt("");
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, adViewDesc), R.id.adView, adViewDesc, AdView.class);
        String sjrlDesc = StringDecryptor.decrypt("");
        target.sjrl = Utils.castView(Utils.findRequiredView(source, R.id.sjrl, sjrlDesc), R.id.sjrl, sjrlDesc, TextView.class);
        String zgDesc = StringDecryptor.decrypt("");
        target.zg = Utils.castView(Utils.findRequiredView(source, R.id.zg, zgDesc), R.id.zg, zgDesc, TextView.class);
        String usedDesc = StringDecryptor.decrypt("");
        target.used = Utils.castView(Utils.findRequiredView(source, R.id.used, usedDesc), R.id.used, usedDesc, TextView.class);
        String syDesc = StringDecryptor.decrypt("");
        target.sy = Utils.castView(Utils.findRequiredView(source, R.id.sy, syDesc), R.id.sy, syDesc, TextView.class);
        String storeDesc = StringDecryptor.decrypt("");
        target.store = Utils.castView(Utils.findRequiredView(source, R.id.store, storeDesc), R.id.store, storeDesc, WaveView.class);
        String storeNumDesc = StringDecryptor.decrypt("");
        target.storeNum = Utils.castView(Utils.findRequiredView(source, R.id.storeNum, storeNumDesc), R.id.storeNum, storeNumDesc, TextView.class);
        String storeValueDesc = StringDecryptor.decrypt("");
        target.storeValue = Utils.castView(Utils.findRequiredView(source, R.id.storeValue, storeValueDesc), R.id.storeValue, storeValueDesc, TextView.class);
        View findView = Utils.findRequiredView(source, R.id.backButton, StringDecryptor.decrypt(""));
        this.view2131230883 = findView;
        // The debouncing listener ignores a click that arrives right after another one, so a
        // double tap does not run finish or shareApp twice.
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every button forwards the clicked view itself, because onClick switches on its
                // id.
                target.onClick(v);
            }
        });
        View findView2 = Utils.findRequiredView(source, R.id.moreButton, StringDecryptor.decrypt(""));
        this.view2131231571 = findView2;
        findView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Each null check keeps a second unbind call harmless, since after the first call both
        // fields are null and nothing is touched.
        if (this.view2131230883 != null) {
            this.view2131230883.setOnClickListener(null);
            this.view2131230883 = null;
        }
        if (this.view2131231571 != null) {
            this.view2131231571.setOnClickListener(null);
            this.view2131231571 = null;
        }
    }
}
