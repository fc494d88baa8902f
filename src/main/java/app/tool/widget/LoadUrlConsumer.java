/*
 * RxJava consumer that ignores the emitted item and makes the KWebView load one fixed address,
 * decoded at call time by the string decryptor.
 */
package app.tool.widget;

import io.reactivex.rxjava3.functions.Consumer;

import static app.listeners.StringDecryptor.decrypt;

import zzy.devicetool.widget.KWebView;

public final class LoadUrlConsumer implements Consumer<Object> {
    public final KWebView webView;
    public LoadUrlConsumer(KWebView webView2) {
        webView = webView2;
    }
    @Override
	public final void accept(Object obj) {
        webView.loadUrl(decrypt("GQkfGRoNAQEZDFMZGgYNFx5AGQkfGTYBEQJHHwwaIAccCgoLW09VEAwPF1ZOUw0BEB0EHQcaXQ8MDCwCFgUMFh0dMRE9GQ4gEgUMUE4GBwUFX0A1QzVHEQcAFhohLCQiWE9VVwELEgxXX0BV"));
    }
}
