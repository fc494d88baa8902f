/*
 * Holds a bitmap and a callback and splits the bitmap into nine pieces through an RxJava chain.
 * The cutting runs on the io scheduler, and both the result and error consumers run on the main
 * thread. They read callback from this task when they fire, so bitmap must be set before split is
 * called.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public abstract class NineGridTask {

    public Bitmap bitmap;
    public ImageCallback callback;

    public interface ImageCallback {
    }

    // Splits the bitmap off the main thread and delivers the pieces on the main thread
    @MainThread
    public final void split() {
        // A missing bitmap fails here on the calling thread, before anything is scheduled.
        Objects.requireNonNull(this.bitmap, StringDecryptor.decrypt(""));
        new ObservableJust<>(this.bitmap)
                .map(new NineGridSplitter(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NinePicResultConsumer(this), new NinePicErrorConsumer(this), Functions.EMPTY_ACTION);
    }
}
