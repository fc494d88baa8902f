package app.ui.activity;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final ActivityDelegate activity;

    public FinishClickListener(ActivityDelegate activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDelegate delegate = this.activity;
        delegate.finishReason = 2;
        delegate.hostActivity.finish();
    }
}
