/*
 * Builds the overlay activity's window background from a bitmap looked up in the concurrent
 * registry under the overlay options' timeoutMs. When the options allow it and the radius is in
 * range, the bitmap is blurred with RenderScript. Otherwise the original bitmap is used. The
 * drawable is handed to a WindowBackgroundTask posted on the main handler, and nothing happens
 * when no bitmap is registered.
 */
package ads.overlay;

import ads.webview.client.AppContainer;
import ads.webview.client.Options;
import app.ads.browser.util.BackgroundTask;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.ConcurrentRegistry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurredBackgroundTask extends BackgroundTask {
    public final OverlayActivity blurSource;

    public BlurredBackgroundTask(OverlayActivity overlayActivity) {
        this.blurSource = overlayActivity;
    }

    @Override
    public final void execute() {
        OverlayActivity source = this.blurSource;
        AppContainer services = AppContainer.INSTANCE;
        ConcurrentRegistry registry = services.concurrentRegistry;
        Integer key = source.overlayInfo.OooOOoo_2.timeoutMs;
        Bitmap bmRef = (Bitmap) registry.entries.get(key);
        if (bmRef != null) {
            BrowserUtils utils = services.browserUtils;
            BitmapDrawable drawable;
            Options options = this.blurSource.overlayInfo.OooOOoo_2;
            boolean blurEnabled = options.allowStorage;
            float radius = options.scale;
            Context context = this.blurSource.activity;
            // Blur only when enabled and the radius is within ScriptIntrinsicBlur's (0, 25] range
            if (blurEnabled && !(radius <= 0.0f) && !(radius > 25.0f)) {
                try {
                    Bitmap scaled = Bitmap.createScaledBitmap(bmRef, bmRef.getWidth(), bmRef.getHeight(), false);
                    // A separate bitmap receives the blur output, so the registered bitmap is not
                    // written to.
                    Bitmap blurred = Bitmap.createBitmap(scaled);
                    RenderScript script = RenderScript.create(context);
                    ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                    Allocation input = Allocation.createFromBitmap(script, scaled);
                    Allocation output = Allocation.createFromBitmap(script, blurred);
                    blurScript.setRadius(radius);
                    blurScript.setInput(input);
                    blurScript.forEach(output);
                    output.copyTo(blurred);
                    drawable = new BitmapDrawable(context.getResources(), blurred);
                } catch (RuntimeException e) {
                    drawable = new BitmapDrawable(context.getResources(), bmRef);
                }
            } else {
                drawable = new BitmapDrawable(context.getResources(), bmRef);
            }
            // The drawable is built here in the background and applied to the window through the
            // main handler.
            BrowserUtils.mainHandler.post(new WindowBackgroundTask(this, drawable));
        }
    }
}
