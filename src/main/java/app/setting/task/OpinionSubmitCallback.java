/*
 * After a successful submission, shows a toast from a string resource and finishes the activity
 * held by the wrapped observer.
 */
package app.setting.task;

import app.ads2.AppUtils;
import app.network.r8.BaseLoadingObserver;


public class OpinionSubmitCallback extends BaseLoadingObserver {

    public final BaseLoadingObserver activityRef;

    public OpinionSubmitCallback(BaseLoadingObserver activity) {
        this.activityRef = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AppUtils.showToast(activityRef.activity.getString(2131821180));
        activityRef.activity.finish();
    }
}
