// Adapter to the Alerter replacement com.tapadoo.alerter.Alerter under the made-up names most callers still use
// (not yet moved: DialogBuilder for Alerter, content for its alert, and the setter aliases below).
package lib.alert.core;

import android.app.Activity;

import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;

public class DialogBuilder extends Alerter {
    /** alert */
    public final Alert content;

    protected DialogBuilder(Activity activity) {
        super(activity);
        this.content = alert;
    }

    /** create */
    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    /** create */
    public static DialogBuilder of(Activity activity) {
        return create(activity);
    }

    @Override
    public DialogBuilder setTitle(int titleRes) {
        super.setTitle(titleRes);
        return this;
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    /** setTitle */
    public DialogBuilder setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    @Override
    public DialogBuilder setText(int textRes) {
        super.setText(textRes);
        return this;
    }

    @Override
    public DialogBuilder setText(CharSequence text) {
        super.setText(text);
        return this;
    }

    /** setText */
    public DialogBuilder setTextRes(int textRes) {
        return setText(textRes);
    }

    /** setText */
    public DialogBuilder setTextResource(int textRes) {
        return setText(textRes);
    }

    /** setText */
    public DialogBuilder setMessage(int textRes) {
        return setText(textRes);
    }

    /** setText */
    public DialogBuilder setMessage(CharSequence text) {
        return setText(text);
    }

    /** setText */
    public DialogBuilder setMessageRes(int textRes) {
        return setText(textRes);
    }

    /** setText */
    public DialogBuilder setMessageText(CharSequence text) {
        return setText(text);
    }

    @Override
    public DialogBuilder setBackgroundColorInt(int color) {
        super.setBackgroundColorInt(color);
        return this;
    }

    /** setBackgroundColorInt */
    public DialogBuilder setBackgroundColor(int color) {
        return setBackgroundColorInt(color);
    }

    /** setBackgroundColorInt */
    public DialogBuilder setColor(int color) {
        return setBackgroundColorInt(color);
    }

    /** setBackgroundColorInt */
    public DialogBuilder setButtonColor(int color) {
        return setBackgroundColorInt(color);
    }
}
