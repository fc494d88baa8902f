package app.setting.task;

import app.ads2.AppUtils;
import app.network.r8.BaseLoadingObserver;

import zzy.devicetool.ui.setting.OpinionActivity;

public class OpinionSubmitCallback extends BaseLoadingObserver {

    public final OpinionActivity.SubmitHandler activityRef;

    public OpinionSubmitCallback(OpinionActivity.SubmitHandler activity) {
        this.activityRef = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AppUtils.showToast(activityRef.activity.getString(2131821180));
        activityRef.activity.finish();
    }
}
