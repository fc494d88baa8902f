/*
 * AbstractAdView subclass with no view, model or tasks; its only work is running a stored Runnable
 * on the given executor when registerObservers is called. The Runnable is placed in an
 * AtomicReference and submitted wrapped in ReferenceRunnable and SafeRunnable. runAndClear swaps
 * the reference to null before running, so each reference runs its Runnable at most once.
 */
package app.core.internal;

import android.view.View;
import android.view.ViewGroup;

import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.PlaybackInterface;

import androidx.annotation.WorkerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class OneShotRunnableTask extends AbstractAdView {
    public final Executor executor;
    public final TaskListener listener2;
    public final Runnable action;

    public OneShotRunnableTask(DispatcherBuilder adModel, TaskListener listener2, Runnable action, Executor executor) {
        super(adModel);
        this.listener2 = listener2;
        this.action = action;
        this.executor = executor;
    }

    /**
     * Reports zero views; the getters below return null and the view hooks do nothing.
     */
    @Override
    public final int getViewCount() {
        return 0;
    }

    @Override
    public final View getView() {
        return null;
    }

    @Override
    public final PlaybackInterface getAdModel() {
        return null;
    }

    @Override
    public final void destroyView() {
    }

    @Override
    public final ListParser getSecondaryTask() {
        return null;
    }

    @Override
    public final ListParser getPrimaryTask() {
        return null;
    }

    @Override
    @WorkerThread
    public final void registerObservers() {
        // Each call makes a fresh reference, so every registerObservers call can run the action
        // once more.
        AtomicReference atomicReference = new AtomicReference<>(action);
        this.executor.execute(new SafeRunnable(this, new ReferenceRunnable(atomicReference)));
    }

    public static void runAndClear(AtomicReference atomicReference) {
        // getAndSet(null) takes the Runnable and clears it in one atomic step, so a second caller
        // gets null and does nothing.
        Runnable runnable = (Runnable) atomicReference.getAndSet(null);
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void bindView(ViewGroup viewGroup, AdSizeParcel adSizeParcel) {
    }
}
