package app.ads.browser.util;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final AtomicInteger choice;

    public DialogChoiceListener(AtomicInteger choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        choice.set(which);
    }
}
