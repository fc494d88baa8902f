package app.core.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tracking URL placeholders. */
@RunWith(RobolectricTestRunner.class)
public class UrlsAndViewsTest {

    @Test
    public void placeholderTakesAValueWithADollarSignAsItIs() {
        assertEquals("https://ads.example/c?u=https://shop.example/?price=$5",
                UrlBuilder.replaceParam("https://ads.example/c?u=@url@", "@url@", "https://shop.example/?price=$5"));
    }
}
