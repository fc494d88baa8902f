/*
 * Click handler that hands the activity's output TextView, a decoded label and the system
 * ClipboardManager to UiHelper. It then displays the Alerter that UiHelper returns, titled and
 * texted from two string resources and colored from the activity's resources.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.view.View;

import app.ui.helper.util.UiHelper;
import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolMorseCodeActivity;

public final class MorseCopyClickListener implements View.OnClickListener {
    public final ToolMorseCodeActivity activity;

    public MorseCopyClickListener(ToolMorseCodeActivity morseTranslatorActivity) {
        this.activity = morseTranslatorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The service comes from the clicked view's context and is cast to ClipboardManager
        // without a check.
        ClipboardManager clipboard = (ClipboardManager) view.getContext()
                .getSystemService(StringDecoder.decode(""));
        String label = StringDecoder.decode("");
        Alerter builder = UiHelper.showDialog((Activity) UiHelper.getContextFromAutoComplete(this.activity.textView,
                label, clipboard, view), 2131821084, 2131821123);
        // The color id is resolved through Resources.getColor(int), which throws
        // Resources.NotFoundException for an unknown id.
        builder.setBackgroundColorInt(this.activity.getResources().getColor(2131034442));
        builder.show();
    }
}
