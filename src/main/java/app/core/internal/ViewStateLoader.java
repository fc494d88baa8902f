package app.core.internal;

import ads.banner.internal.ParcelHolder;
import ads.banner.internal.StringPairStub;
import app.futures.FutureValue;
import app.listeners.StringDecryptor;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewStateLoader implements Callable {
    public final FutureValue futureA;
    public final FutureValue futureB;
    public final FutureValue futureC;
    public final FutureValue futureD;
    public final FutureValue futureE;
    public final JSONObject optionsJson;
    public final FutureValue futureF;
    public final FutureValue futureG;
    public final FutureValue futureH;
    public final FutureValue futureI;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        ResultB pair = (ResultB) futureA.get();

        List list = (List) futureB.get();
        synchronized(pair) {
            pair.list = list;
        }
        Api apiFirst = (Api) futureC.get();
        synchronized(pair) {
            pair.apiFirst = apiFirst;
        }
        Api apiSecond = (Api) futureD.get();
        synchronized(pair) {
            pair.apiSecond = apiSecond;
        }
        RemoteListing listing = (RemoteListing) futureE.get();
        synchronized(pair) {
            pair.listing = listing;
        }

        JSONObject options = optionsJson;
        FrozenList links;
        JSONObject linksJson = options.optJSONObject(StringDecryptor.decrypt(""));
        if (linksJson != null) {
            JSONArray itemArray = linksJson.optJSONArray(StringDecryptor.decrypt(""));
            if (itemArray != null && itemArray.length() > 0) {
                List<StringPairStub> itemList = new ArrayList<>();
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject itemObj = itemArray.optJSONObject(i);
                    StringPairStub item = AssetLoader.parseLink(itemObj);
                    if (item != null) {
                        itemList.add(item);
                    }
                }
                links = FrozenList.copyOf(itemList);
            } else {
                links = ArrayFrozenList.EMPTY;
            }
        } else {
            links = ArrayFrozenList.EMPTY;
        }
        synchronized(pair) {
            pair.items = links;
        }

        JSONObject optionsJson = options.optJSONObject(StringDecryptor.decrypt(""));
        StringPairStub option = null;
        if (optionsJson != null) {
            JSONObject allOptions = optionsJson.optJSONObject(StringDecryptor.decrypt(""));
            if (allOptions != null) {
                option = AssetLoader.parseLink(allOptions);
            }
        }
        synchronized(pair) {
            pair.pair = option;
        }

        BrowserWebView windowWebView = (BrowserWebView) futureF.get();
        if (windowWebView != null) {
            synchronized(pair) {
                pair.webView = windowWebView;
            }
            View view = windowWebView.getView();
            synchronized(pair) {
                pair.view = view;
            }
            ViewParams params = windowWebView.getViewParams();
            synchronized(pair) {
                pair.params = params;
            }
        }

        BrowserWebView htmlWebView = (BrowserWebView) futureG.get();
        if (htmlWebView != null) {
            synchronized(pair) {
                pair.secondaryWebView = htmlWebView;
            }
            View view = htmlWebView.getView();
            synchronized(pair) {
                pair.secondaryView = view;
            }
        }

        FutureValue backgroundWebView = futureH;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_FUTURE)) {
            synchronized(pair) {
                pair.future = backgroundWebView;
            }

            synchronized(pair) {
                pair.pendingCallback = new PendingCallback();
            }
        } else {
            BrowserWebView cachedWebView = (BrowserWebView) backgroundWebView.get();
            if (cachedWebView != null) {
                synchronized(pair) {
                    pair.fallbackWebView = cachedWebView;
                }
            }
        }

        for (Outcome drawable : (List<Outcome>) futureI.get()) {
            if (drawable.type != 1) {
                String key = drawable.key;
                DrawableInfoStub newDrawable = drawable.error;

                synchronized(pair) {
                    if (newDrawable == null) {
                        pair.drawables.remove(key);
                    } else {
                        pair.drawables.put(key, newDrawable);
                    }
                }
            } else {
                pair.putString(drawable.key, drawable.value);
            }
        }

        return pair;
    }

    public ViewStateLoader(ComponentBundle2 actionHandler, FutureValue imageLoader, FutureValue gifLoader, FutureValue enableCookies, FutureValue trustedWebView, FutureValue primaryWebView, JSONObject mraidJs, FutureValue saitamaConfiguration, FutureValue opaCreator, FutureValue opaBackgroundWebView, FutureValue opaActionHandler) {
        this.futureA = imageLoader;
        this.futureB = gifLoader;
        this.futureC = enableCookies;
        this.futureD = trustedWebView;
        this.futureE = primaryWebView;
        this.optionsJson = mraidJs;
        this.futureF = saitamaConfiguration;
        this.futureG = opaCreator;
        this.futureH = opaBackgroundWebView;
        this.futureI = opaActionHandler;
    }
}
