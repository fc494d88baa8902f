package zzy.devicetool.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.DeviceInfo;
import app.ads2.PrivacyLinkSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zzy.devicetool.ImageShowActivity;
import zzy.devicetool.R;
import zzy.devicetool.ToolDebugActivity;
import zzy.devicetool.ToolDonationListActivity;
import zzy.devicetool.ToolCompassActivity;
import zzy.devicetool.ToolSearchActivity;
import zzy.devicetool.dome.ToolDomeActivity;
import zzy.devicetool.ui.setting.AboutActivity;
import zzy.devicetool.ui.setting.OpinionActivity;
import zzy.devicetool.ui.setting.ProtocolActivityActivity;
import zzy.devicetool.ui.setting.UserPrivacyActivity;
import zzy.devicetool.ui.setting.WebViewActivity;

/** The start chain, the main tabs, the legal pages and the tool search. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void consentLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        AboutActivity top = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View anyView = top.findViewById(R.id.about_version);

        new PrivacyLinkSpan(0).onClick(anyView);
        Intent agreement = shadowOf(top).getNextStartedActivity();
        assertEquals(ProtocolActivityActivity.class.getName(), agreement.getComponent().getClassName());
        ProtocolActivityActivity page = Robolectric.buildActivity(ProtocolActivityActivity.class, agreement).setup().get();
        assertEquals(top.getString(R.string.setting_agreement), page.agreenText.getText().toString());
        // the page's address is a hidden string, so the WebView is asked for ""
        assertEquals("", shadowOf(page.mWebView).getLastLoadedUrl());
        page.back.performClick();
        assertEquals(true, page.isFinishing());

        new PrivacyLinkSpan(1).onClick(anyView);
        Intent policy = shadowOf(top).getNextStartedActivity();
        assertEquals(UserPrivacyActivity.class.getName(), policy.getComponent().getClassName());
        UserPrivacyActivity privacy = Robolectric.buildActivity(UserPrivacyActivity.class, policy).setup().get();
        assertEquals(top.getString(R.string.setting_privacy), privacy.agreenText.getText().toString());
    }

    @Test
    public void feedbackWithoutTextShowsItsMessageAndSendsNothing() {
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class).setup().get();
        idle();
        opinion.submit.performClick();
        idle();
        // the type list's request (hidden address) may fail later and show its own toast, so look among all shown
        assertEquals(true, ShadowToast.showedToast(opinion.getString(2131821032)));
        assertEquals(false, opinion.isFinishing());
    }

    @Test
    public void searchFiltersTheToolNamesAndTheChosenOneOpensItsScreen() {
        ToolSearchActivity search = Robolectric.buildActivity(ToolSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(2131231531);
        int all = list.getAdapter().getItemCount();

        ((EditText) search.findViewById(2131231080)).setText("COMPASS");
        idle();
        assertEquals(true, all > 1);
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        TextView button = list.getChildAt(0).findViewById(R.id.button);
        assertEquals(search.getString(R.string.compass), button.getText().toString());
        button.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ToolCompassActivity.class.getName(), next.getComponent().getClassName());

        ((EditText) search.findViewById(2131231080)).setText("");
        idle();
        assertEquals(all, list.getAdapter().getItemCount());
    }

    @Test
    public void settingsWebPageAsksForItsHiddenAddressAndBackCloses() {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals("", shadowOf(page.mWebView).getLastLoadedUrl());
        page.back.performClick();
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void picturePageOpensEmptyForTheBannersHiddenPicture() {
        // The tools tab's banner opens it for its fourth picture, which the hidden channel ("") leaves out.
        Intent route = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class).putExtras(DeviceInfo.getMineData(3));
        ImageShowActivity page = Robolectric.buildActivity(ImageShowActivity.class, route).setup().get();
        assertEquals(null, ((ImageView) page.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void pagesNothingOpensShowTheirTitleAndBackCloses() {
        ToolDebugActivity debug = Robolectric.buildActivity(ToolDebugActivity.class,
                new Intent().putExtra("", "trace")).setup().get();
        assertEquals("trace", debug.text.getText().toString());
        debug.fab.performClick();
        // the address it opens is hidden: the Intent's action and data are ""
        assertEquals("", shadowOf(debug).getNextStartedActivity().getAction());
        AppCompatActivity dome = Robolectric.buildActivity(ToolDomeActivity.class).setup().get();
        AppCompatActivity donation = Robolectric.buildActivity(ToolDonationListActivity.class).setup().get();
        assertEquals(dome.getString(R.string.dome), ((Toolbar) dome.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(donation.getString(R.string.donation_title),
                ((Toolbar) donation.findViewById(R.id.toolbar)).getTitle().toString());
        for (AppCompatActivity page : new AppCompatActivity[]{debug, dome, donation}) {
            Toolbar bar = page.findViewById(R.id.toolbar);
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                    bar.getChildAt(i).performClick();
                }
            }
            assertEquals(true, page.isFinishing());
        }
    }
}
