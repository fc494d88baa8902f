/*
 * Turns a pasted share text into a direct video address that the screen can preview, copy or
 * download. The floating button takes a link out of the input, stores it in video_domain, shows
 * mDialog and calls parseUrl. parseUrl builds a JSON body, encrypts it with a Cipher keyed from
 * Constants.placeholder, appends the Base64 result and posts it through UploadTask. Its reply
 * handler either loads the returned URL into the AgentWeb preview or falls back to parseUrlLocal.
 * parseUrlLocal runs a preset parser on an RxJava Flowable and loads what it emits into the
 * KWebView. video_url is the state shared by both paths and by the copy and download buttons; it
 * starts empty.
 */
package zzy.devicetool;

import com.tapadoo.alerter.Alerter;
import app.upload.UploadTask;
import app.core.callback.ErrorListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.helper.util.UiHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.PreAgentWeb;
import com.just.agentweb.WebChromeClient;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableCreate;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.listeners.DeWatermark1ShowListener;
import app.listeners.DeWatermarkBackListener;
import app.listeners.DeWatermarkCallback;
import app.listeners.StringDecryptor;
import app.listeners.TextHolder;
import app.listeners.UiThreadCallbackHandler;
import app.listeners.WatermarkWebListener;
import app.core.parser.LoadListener;
import app.core.parser.Marker;
import tools.support.parser.Preset;
import app.core.parser.Presets;
import app.ads2.AppUtils;
import app.ads2.Constants;
import app.ads2.DeviceInfo;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.KWebView;

public class ToolDeWatermark1Activity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Holds the most recent decoded server reply; the response handler reassigns it twice, first
     * to the whole reply and then to one nested object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    @BindView(R.id.text_input_edit_text)
    public TextInputEditText textInputEditText;
    @BindView(R.id.text_input_layout)
    public TextInputLayout textInputLayout;
    @BindView(R.id.fab)
    public MaterialButton fab;
    @BindView(R.id.web)
    public MaterialCardView web;
    @BindView(R.id.linear1)
    public LinearLayout linear1;
    @BindView(R.id.button1)
    public MaterialButton button1;
    @BindView(R.id.button2)
    public MaterialButton button2;

    /**
     * Built in initData and hosted inside the web card; it previews the address that parseUrl
     * resolves.
     */
    public AgentWeb mAgentWeb;

    @BindView(R.id.web_view)
    public KWebView webView;

    public String video_url = "";
    public AlertDialog mDialog = null;
    /**
     * The link taken from the input; the response handler puts it in front of relative addresses
     * returned by the server.
     */
    public String video_domain = "";

    /**
     * Holds at most the current local-parse subscription, because parseUrlLocal clears it before
     * adding a new one and onDestroy clears it again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only by parseUrlLocal, to the matching preset's parser or to null when no preset
     * matches.
     */
    private LoadListener mParser;
    private final Marker parserFactory = new Marker();
    public static final int FLAG_NONE = 0;
    @BindView(R.id.ad_view)
    public AdView adView;
    @BindView(R.id.ad_container)
    public FrameLayout adContainer;

    /**
     * Hands the page HTML to whichever parser parseUrlLocal chose last, with results routed back
     * through a handler bound to this activity.
     */
    public boolean parseHtml(String html) {
        return mParser.tryLoad(html, new UiThreadCallbackHandler(this));
    }

    @Override
    public int initContentView() {
        return R.layout.devicetool_de_watermark_activity_1;
    }

    @Override
    public void initParms(Bundle parms, Bundle fragmentArgs) {
        // Loads the banner into the bound ad view and its container.
        loadBannerAd(adView, adContainer);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(2131034165)
                .navigationBarColor(R.color.colorMD_white_1000)
                .fitsSystemWindows(true)
                .init();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new DeWatermarkBackListener(this));

        // The -1 layout values are MATCH_PARENT, so the embedded browser fills the web card.
        AgentWeb.CommonBuilder indicatorBuilder = AgentWeb.with(this)
                .setAgentWebParent(web, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(Color.parseColor(StringDecryptor.decrypt("")));
        indicatorBuilder.setWebChromeClient(this.mWebChromeClient);
        PreAgentWeb preparedWeb = indicatorBuilder.createAgentWeb();
        // ready() is called before go(null); no start address is given, so the view stays empty
        // until a resolved address is loaded into it.
        preparedWeb.ready();
        mAgentWeb = preparedWeb.go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Non-cancelable, so the dialog closes only through its button or through dismiss calls in
        // the response handler.
        mDialog = new MaterialAlertDialogBuilder(this)
                .setPositiveButton(2131821036, null)
                .setCancelable(false).create();
        mDialog.setTitle(getString(R.string.deparser_loading_title));
        mDialog.setMessage(getString(R.string.deparser_loading_content));

        mDialog.setOnShowListener(new DeWatermark1ShowListener(this));
        webView.setHtmlCallback(new WatermarkWebListener(this));

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Removes the empty-input error as soon as the user starts editing.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //点击浮空动作按钮
        fab.setOnClickListener(v -> {
            if (TextUtils.isEmpty(textInputEditText.getText())) {
                textInputLayout.setError(getString(R.string.toast_cant_empty));
                textInputLayout.setErrorEnabled(true);
                return;
            } else {
                // A null or empty result means no link was found in the pasted text, and the user
                // gets an alert instead of a request.
                String domain = AppUtils.extractUrl(String.valueOf(textInputEditText.getText()));
                if (domain == null || domain.isEmpty()) {
                    Alerter.create(this)
                            .setTitle(R.string.text_wrong)
                            .setText(R.string.addicted_ok)
                            .setBackgroundColorInt(getResources().getColor(R.color.colorMD_red_500))
                            .show();
                } else {
                    // The domain is stored before parseUrl runs because the asynchronous reply
                    // handler reads video_domain to complete relative addresses.
                    video_domain = domain;
                    mDialog.show();
                    parseUrl(domain);
                }
            }
        });

        button1.setOnClickListener(v -> {
            try {
                // Copies video_url as plain text; any exception is swallowed, so a failed copy
                // shows no alert at all.
                ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(StringDecryptor.decrypt(""));
                ClipData clip = ClipData.newPlainText(StringDecryptor.decrypt(""), video_url);
                clipboard.setPrimaryClip(clip);
                Alerter.create((Activity) v.getContext())
                        .setTitle(R.string.action_copy)
                        .setText(R.string.text_ok)
                        .setBackgroundColorInt(getResources().getColor(R.color.colorMD_red_500))
                        .show();
            } catch (Exception ignored) {

            }
        });

        button2.setOnClickListener(v -> {
            try {
                // The file name is a prefix, the current time formatted by a pattern, and a
                // suffix, so downloads made at different times get distinct names.
                AppUtils.downloadFile(this,
                        getString(R.string.action_open),
                        getString(R.string.folder_download),
                        video_url, getString(R.string.action_download),
                        StringDecryptor.decrypt("") + new SimpleDateFormat(StringDecryptor.decrypt("")).format(new Date()) + StringDecryptor.decrypt(""),
                        new DeWatermarkCallback(this)
                );

            } catch (Exception e) {
                String error_msg = e.getLocalizedMessage();
                // Falls back to a generic failure text when the exception has no message.
                if (error_msg == null || error_msg.isEmpty()) {
                    error_msg = getString(R.string.action_failed);
                }
                Alerter.create(this)
                        .setTitle(R.string.alert_please_update_sdk_to_Android_10)
                        .setText(error_msg)
                        .setBackgroundColorInt(getResources().getColor(R.color.colorMD_orange_500))
                        .show();
                // video_url starts as an empty string rather than null, and parseUrlLocal returns
                // at once on empty input, so this retry does nothing before a parse has succeeded.
                if (video_url != null){
                    parseUrlLocal(video_url);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * Only passes titles on to the default handling; the builder in initData attaches it.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @OnClick(R.id.id_0353)
    public void onClick(View view) {
        if (view.getId() == R.id.id_0353) {
            // Shares the app when the bound view is clicked.
            DeviceInfo.shareApp(this);
        }
    }

    public void parseUrl(String url) {

        JSONConfig options = JSONConfig.create();
        // Null values are kept, so keys set to null still appear in the serialized body; this
        // covers the key set here and the token when encryption fails.
        options.setIgnoreNullValue(false);
        options.setIgnoreCase(false);

        JSONObject params = new JSONObject(16, options);
        params.set(StringDecryptor.decrypt(""), null);
        params.set(StringDecryptor.decrypt(""), url);

        // stays null when the link is empty or not supported
        String activity_user_token = null;
        // The first matching substring test picks the token, so the order of the branches decides
        // which one wins when a link matches several. In the first branch a token is chosen only
        // when the second substring is absent. A link that matches nothing leaves the token null.
        if (url != null && !url.isEmpty()) {
            if (url.contains(StringDecryptor.decrypt(""))) {
                if (!url.contains(StringDecryptor.decrypt(""))) {
                    activity_user_token = "";
                }
            } else if (url.contains(StringDecryptor.decrypt("")) || url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "AwEZERE=";
            } else if (url.contains(StringDecryptor.decrypt("")) || url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt("")) || url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt("")) || url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            } else if (url.contains(StringDecryptor.decrypt("")) || url.contains(StringDecryptor.decrypt(""))) {
                activity_user_token = "";
            }
        }

        // An empty or unsupported link ends here with an alert, before any encryption or request
        // is made.
        if (activity_user_token == null) {
            Alerter.create(this)
                    .setTitle(R.string.text_wrong)
                    .setText(StringDecryptor.decrypt(""))
                    .setBackgroundColorInt(getResources().getColor(R.color.colorMD_red_500))
                    .show();
            return;
        }

        // The chosen token is decoded before it is placed in the body.
        activity_user_token = StringDecryptor.decrypt(activity_user_token);

        params.set(StringDecryptor.decrypt(""), activity_user_token);
        // The body is serialized before the encrypted field is added, so the cipher covers only
        // the fields set so far; serializing again afterwards gives the body that is actually
        // sent.
        String extra = params.toString();

        String token = null;

        try {

            String key = Constants.placeholder;
            // The key and the payload are both encoded as UTF-8 bytes.
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secret = new SecretKeySpec(keyBytes, StringDecryptor.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));
            cipher.init(Cipher.ENCRYPT_MODE, secret);
            byte[] crypt = cipher.doFinal(extra.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 output on one line; after encoding, one substring in the
            // result is replaced with another.
            token = Base64.encodeToString(crypt, Base64.NO_WRAP).replace(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } catch (Exception e) {
            // On failure the token stays null, and because nulls are kept, the body still carries
            // that key with a null value.
            e.printStackTrace();
        }

        params.set(StringDecryptor.decrypt(""), token);
        extra = params.toString();
        // The send time is taken just before the request and goes out as a millisecond header.
        long time = System.currentTimeMillis();

        String jid = StringDecryptor.decrypt("");
        UploadTask request = UploadTask.create(this, StringDecryptor.decrypt(""));

        request.addHeader(UiHelper.addDecodedParam("", request, StringDecryptor.decrypt(""), ""), StringDecryptor.decrypt(""));
        request.addHeader(StringDecryptor.decrypt(""), jid);
        request.addHeader(StringDecryptor.decrypt(""), String.valueOf(time));
        request.addHeader(StringDecryptor.decrypt(""), null);

        // The request carries an empty parameter map and the JSON string as its raw body.
        request.map = new HashMap<>();
        request.body = extra;

        // Every reply is handled here, and the first step is always to dismiss the loading dialog.
        request.listener = new ErrorListener() {
            @Override
            public void onError(String response, Exception error) {
                mDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    map = gson.fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Gson reads JSON numbers into an Object map as Double, so the code field is
                    // parsed as a Double and truncated: "407" becomes 407.0 and then 407.
                    String status = map.get(StringDecryptor.decrypt("")).toString();
                    if (Double.valueOf(map.get(StringDecryptor.decrypt("")).toString()).intValue() == 407 && status.equals(StringDecryptor.decrypt(""))) {

                        String msg = map.get(StringDecryptor.decrypt("")).toString();
                        if (msg.isEmpty()) {
                            msg = getString(R.string.action_failed);
                        }
                        // Whatever the reply said, the alert shows this fixed string resource.
                        msg = getString(R.string.action_backup);

                        Alerter.create(ToolDeWatermark1Activity.this)
                                .setTitle(R.string.text_wrong)
                                .setText(msg)
                                .setBackgroundColorInt(getResources().getColor(R.color.colorMD_orange_500))
                                .show();

                        // Here url is still the link passed to parseUrl; the url declared further
                        // down is a separate local variable.
                        parseUrlLocal(url);
                        return;
                    }
                    // The nested reply object is serialized again and parsed into its own map so
                    // its fields can be read by key.
                    map = gson.fromJson(gson.toJson(map.get(StringDecryptor.decrypt("")))
                            , new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    ArrayList MyList = (ArrayList) map.get(StringDecryptor.decrypt(""));
                    // Takes only the first list entry; an empty or missing list throws, and the
                    // catch below just dismisses the dialog.
                    String url = (String) ((Map<String, Object>) MyList.get(0)).get(StringDecryptor.decrypt(""));
                    if (url != null) {
                        // Addresses without the expected prefix count as relative and get the
                        // stored domain put in front.
                        if (!url.startsWith(StringDecryptor.decrypt(""))) {
                            String domain = video_domain;
                            if (domain.endsWith(StringDecryptor.decrypt("")) && url.startsWith(StringDecryptor.decrypt(""))) {
                                // When both suffix and prefix tests match, the last two characters
                                // of the domain are dropped before the two parts are joined.
                                domain = domain.substring(0, domain.length() - 2);
                            }

                            url = domain + url;
                        }
                        // Saves the address for the copy and download buttons, shows the preview
                        // card and buttons, and loads the address into the AgentWeb view.
                        video_url = url;
                        web.setVisibility(View.VISIBLE);
                        linear1.setVisibility(View.VISIBLE);
                        mAgentWeb.getWebCreator().getWebView().loadUrl(video_url);
                    } else {
                        Alerter.create(ToolDeWatermark1Activity.this)
                                .setTitle(R.string.text_wrong)
                                .setText("")
                                .setBackgroundColorInt(getResources().getColor(R.color.colorMD_red_500))
                                .show();

                    }
                } catch (Exception e_in) {
                    // Any parsing failure ends silently with the dialog closed.
                    mDialog.dismiss();
                }
            }
        };

        // Sends the request; the reply comes back later through the listener above.
        request.post();

    }

    /**
     * The first preset whose keyword occurs in the link supplies the parser. A null keyword is
     * treated as "", which every string contains, so such a preset matches any link that reaches
     * it in the loop.
     */
    public void parseUrlLocal(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        LoadListener parser = null;
        for (Preset preset : Presets.entries) {
            String keyword = preset.keyword;
            if (keyword == null) {
                keyword = "";
            }
            if (url.contains(keyword)) {
                parser = preset.parser;
                break;
            }
        }

        mParser = parser;
        // Disposes any earlier local parse so only the newest one can change video_url.
        this.compositeDisposable.clear();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        TextHolder text_holder = new TextHolder(url);
        // BUFFER keeps every emitted item until the subscriber takes it.
        BackpressureStrategy overflow = BackpressureStrategy.BUFFER;
        int bufferSize = Flowable.bufferSize();
        StringDecryptor.decrypt("");
        Objects.requireNonNull(overflow, StringDecryptor.decrypt(""));
        FlowableCreate h_txt = new FlowableCreate<>(text_holder, overflow);
        Scheduler sp_main_worker = AndroidSchedulers.mainThread();
        int observeBufferSize = Flowable.bufferSize();
        StringDecryptor.decrypt("");
        ObjectHelper.verifyPositive(observeBufferSize, StringDecryptor.decrypt(""));
        // Results are delivered on the Android main thread, as the consumer touches the web view.
        FlowableObserveOn ho_txt = new FlowableObserveOn<>(h_txt, sp_main_worker, false, observeBufferSize);
        Scheduler sp_saved_user = Schedulers.io();
        Objects.requireNonNull(sp_saved_user, StringDecryptor.decrypt(""));
        // ho_txt is a FlowableObserveOn and not a FlowableCreate, so this is true and requests are
        // issued on the subscribe thread.
        boolean requestOnSubscribeThread = !((Object) ho_txt instanceof FlowableCreate);
        StringDecryptor.decrypt("");
        // The source itself runs on the io scheduler. The whole chain matches
        // create(...).observeOn(mainThread()).subscribeOn(io()).
        Flowable ho_usr = new FlowableSubscribeOn<>(ho_txt, sp_saved_user, requestOnSubscribeThread);
        Consumer ca_url = (Consumer<String>) parsedUrl -> {
            // Empty results are ignored, so video_url keeps its previous value; a non-empty result
            // replaces it and is loaded into the KWebView rather than the AgentWeb preview.
            if (parsedUrl != null && !parsedUrl.isEmpty()) {
                video_url = parsedUrl;
                webView.loadUrl(video_url);

            }
        };
        // With no error handler given, an error goes to RxJava's global plugin handler as a
        // missing-handler error.
        Consumer ca_err = Functions.ON_ERROR_MISSING;
        Action ca_comp = Functions.EMPTY_ACTION;
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        LambdaSubscriber main_observer = new LambdaSubscriber<>(
                ca_url,
                ca_err,
                ca_comp,
                FlowableInternalHelper.RequestMax.INSTANCE
        );
        ho_usr.subscribe(main_observer);

        // Kept so the next call or onDestroy can dispose it.
        compositeDisposable.add(main_observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes a pending local parse so its callback cannot load into the web view after the
        // activity is destroyed.
        compositeDisposable.clear();
    }

    @JavascriptInterface
    public void androidsBridgeApiCallBack(String action, String data) {
        Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    public void testEvalateJs(String data) {

    }

}
