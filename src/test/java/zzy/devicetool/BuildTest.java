package zzy.devicetool;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void numericIdsInTheCodeKeepTheirValues() {
        assertEquals(2131231735, R.id.toolbar);
        assertEquals(2131231524, R.id.root);
        assertEquals("zzy.devicetool:id/toolbar", RuntimeEnvironment.getApplication().getResources().getResourceName(2131231735));
    }

    @Test
    public void launcherIsTheSplashScreen() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("zzy.devicetool");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals("zzy.devicetool.ui.HomeActivity", found.get(0).activityInfo.name);
    }
}
