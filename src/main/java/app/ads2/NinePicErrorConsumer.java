/*
 * Handles a failed split on the main thread: it prints the error and, if the task has a callback,
 * hides the activity's progress and result views.
 */
package app.ads2;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import zzy.devicetool.ToolPictureNineActivity;

public final class NinePicErrorConsumer implements Consumer {

    public final NineGridTask task;

    public NinePicErrorConsumer(NineGridTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object errorObj) {
        NineGridTask task = this.task;
        ((Throwable) errorObj).printStackTrace();

        NineGridTask.ImageCallback callback = task.callback;
        if (callback != null) {
            // Error - only hide progress
            ToolPictureNineActivity.NineGridCallback listener = (ToolPictureNineActivity.NineGridCallback) callback;
            listener.activity.progressView.setVisibility(View.GONE);
            listener.activity.resultView.setVisibility(View.GONE);
        }
    }
}
