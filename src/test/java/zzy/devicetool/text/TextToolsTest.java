package zzy.devicetool.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.internal.Preconditions;
import app.dialog.ToolDispatcher;
import zzy.devicetool.R;
import zzy.devicetool.ToolBase64Activity;
import zzy.devicetool.ToolJsonActivity;
import zzy.devicetool.ToolMiniEnglishActivity;
import zzy.devicetool.ToolMorseCodeActivity;
import zzy.devicetool.ToolRC4Activity;
import zzy.devicetool.ToolSmallDigitActivity;
import zzy.devicetool.ToolSpecialTextActivity;
import zzy.devicetool.ToolSplitWordActivity;
import zzy.devicetool.ToolUtf8Activity;

/** The offline text tools, each opened through its route. */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    /** Runs the screen's route (ToolDispatcher, as the tool search calls it) and starts the screen it sent. */
    static <T extends Activity> T open(Class<T> screen, Consumer<Context> route) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(host);
        Intent intent;
        do {
            intent = shadowOf(host).getNextStartedActivity();
        } while (intent != null && !screen.getName().equals(intent.getComponent().getClassName()));
        assertNotNull(screen.getName() + " not started", intent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertError(TextInputLayout layout, CharSequence message) {
        assertTrue(layout.isErrorEnabled());
        assertEquals(message, layout.getError());
    }

    @Test
    public void base64EncodesAndDecodesUtf8Text() {
        ToolBase64Activity screen = open(ToolBase64Activity.class,
                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_base64)));
        click(screen.button1);
        assertError(screen.textInputLayout, screen.getString(2131821469));
        screen.textInputEditText.setText("héllo");
        click(screen.button1);
        assertEquals(View.VISIBLE, screen.card.getVisibility());
        assertEquals("aMOpbGxv", screen.textView.getText().toString());
        screen.textInputEditText.setText("aMOpbGxv");
        click(screen.button2);
        assertEquals("héllo", screen.textView.getText().toString());
        screen.textInputEditText.setText("a");
        click(screen.button2);
        assertError(screen.textInputLayout, screen.getString(R.string.base64_invalid));
    }

    @Test
    public void rc4NeedsAKeyAndShowsItsResult() {
        ToolRC4Activity screen = open(ToolRC4Activity.class,
                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_rc4)));
        screen.textInputEditText.setText("Plaintext");
        click(screen.button1);
        assertError(screen.textInputLayout1, screen.getString(2131821461));
        screen.textInputEditText1.setText("Key");
        click(screen.button1);
        assertEquals(View.VISIBLE, screen.card.getVisibility());
    }

    @Test
    public void rc4RoundTripsThroughHex() throws Exception {
        byte[] cipher = Preconditions.crypt("Plaintext".getBytes(StandardCharsets.UTF_8), "Key");
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("bbf316e8d940af0ad3", hex.toString());
        assertEquals("Plaintext", Preconditions.rc4("bbf316e8d940af0ad3", "Key", ""));
        assertEquals("Plaintext", Preconditions.rc4("BBF316E8D940AF0AD3", "Key", "UTF-8"));
    }

    @Test
    public void morseCodeEncodesDecodesAndShowsItsTable() {
        ToolMorseCodeActivity screen = open(ToolMorseCodeActivity.class,
                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_morsecode)));
        click(screen.button2);
        assertError(screen.textInputLayout, screen.getString(2131821469));
        screen.textInputEditText.setText("sos 12");
        click(screen.button1);
        assertEquals("... --- ... / .---- ..---", screen.textView.getText().toString());
        screen.textInputEditText.setText("... --- ... / .---- ..---");
        click(screen.button2);
        assertEquals("SOS 12", screen.textView.getText().toString());
        screen.textInputEditText.setText("#");
        click(screen.button1);
        assertEquals("SOS 12", screen.textView.getText().toString());
        click(screen.findViewById(R.id.textView_language));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void characterTableToolsShowTheirResultAndClear() {
        ToolMiniEnglishActivity mini = open(ToolMiniEnglishActivity.class,
                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_miniEnglish)));
        click(mini.findViewById(R.id.button1));
        assertError(mini.textInputLayout, mini.getString(2131821469));
        mini.textInputEditText.setText("Small");
        click(mini.findViewById(R.id.button1));
        assertEquals("SMALL", mini.textView.getText().toString());
        click(mini.findViewById(R.id.button2));
        assertEquals(View.GONE, mini.card.getVisibility());
        assertEquals("", mini.textInputEditText.getText().toString());

        ToolSpecialTextActivity special = open(ToolSpecialTextActivity.class,

                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_specialtext)));
        special.textInputEditText.setText("a b");
        click(special.button1);
        assertEquals(View.VISIBLE, special.card.getVisibility());
        click(special.button2);
        assertEquals(View.GONE, special.card.getVisibility());

        ToolSmallDigitActivity digits = open(ToolSmallDigitActivity.class,

                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_smalldigit)));
        click(digits.button2);
        assertError(digits.textInputLayout, digits.getString(2131821469));
        digits.textInputEditText.setText("x2");
        click(digits.button1);
        assertEquals(View.VISIBLE, digits.card.getVisibility());
    }

    @Test
    public void utf8ShowsItsResultCard() {
        ToolUtf8Activity screen = open(ToolUtf8Activity.class,
                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_utf8)));
        click(screen.button1);
        assertError(screen.textInputLayout, screen.getString(2131821469));
        screen.textInputEditText.setText("a b");
        click(screen.button1);
        assertEquals(View.VISIBLE, screen.card.getVisibility());
    }

    @Test
    public void splitWordAsksForItsStoragePermissionFirst() {
        ToolSplitWordActivity screen = open(ToolSplitWordActivity.class,
                c -> ToolDispatcher.handleTextItem(c, c.getString(R.string.title_splitword)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(screen.fab);
        assertError(screen.textInputLayout, screen.getString(R.string.plum_boilertextInputLayout_tip));
    }

    @Test
    public void jsonIsFormattedInTheBackground() throws InterruptedException {
        ToolJsonActivity screen = open(ToolJsonActivity.class, c -> ToolDispatcher.handleWebItem(c, ""));
        screen.textInputEditText.setText("{\"a\":[1,2]}");
        click(screen.button1);
        for (int i = 0; i < 200 && screen.card.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String text = screen.textView.getText().toString();
        assertTrue(text, text.startsWith("{") && text.contains("\"a\": [") && text.endsWith("}"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
