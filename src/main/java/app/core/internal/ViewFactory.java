package app.core.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Builds the plain views of the test native ad that EventSink lays out (labels and text lines). */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static void setLayoutSize(View view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    /** A caption line with the given text and tag. */
    public static TextView createLabel(Context context, String text, String tag) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTag(tag);
        setLayoutSize(label, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return label;
    }

    /** A text line in the given text appearance, colour and size (sp), with the given tag. */
    public static TextView createText(Context context, String text, int textAppearance, int color, float sizeSp,
            String tag) {
        TextView view = createLabel(context, text, tag);
        view.setTextAppearance(textAppearance);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        return view;
    }
}
