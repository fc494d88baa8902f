package zzy.devicetool.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import zzy.devicetool.R;
import zzy.devicetool.ToolCompassActivity;
import zzy.devicetool.ToolConversionActivity;
import zzy.devicetool.ToolLuckyWheelActivity;
import zzy.devicetool.ToolMetalDetectionActivity;
import zzy.devicetool.ToolRandomActivity;
import zzy.devicetool.ToolRelativeActivity;

/** The rules the measuring and calculator screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MeasureRulesTest {
    @Test
    public void conversionReadsEachBaseAndRefusesForeignDigits() {
        assertArrayEquals(new String[]{"-1010", "-12", "-10", "-A"}, ToolConversionActivity.convertAll("-a", 16));
        assertArrayEquals(new String[]{"10000000000000000000000000000000000000000000000000000000000000000", "2000000000000000000000",
                "18446744073709551616", "10000000000000000"}, ToolConversionActivity.convertAll("10000000000000000", 16));
        assertNull(ToolConversionActivity.convertAll("8", 8));
        assertNull(ToolConversionActivity.convertAll("1.5", 10));
    }

    @Test
    public void relativeTitlesFoldSpousesOfParentsAndKnowOnlyListedChains() {
        Map<String, String> rules = ToolRelativeActivity.table(
                RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.relative_rules));
        assertEquals("Maternal grandmother", ToolRelativeActivity.title(rules, Arrays.asList("f", "w", "m")));
        assertEquals("Father", ToolRelativeActivity.title(rules, Arrays.asList("m", "h")));
        assertEquals("Great-grandfather", ToolRelativeActivity.title(rules, Arrays.asList("f", "f", "f")));
        assertNull(ToolRelativeActivity.title(rules, Arrays.asList("s", "s", "s", "s")));
    }

    @Test
    public void compassRoundsTheAzimuthIntoEightDirections() {
        assertEquals(0, ToolCompassActivity.heading(0f));
        assertEquals(270, ToolCompassActivity.heading((float) -Math.PI / 2));
        assertEquals(0, ToolCompassActivity.direction(359));
        assertEquals(0, ToolCompassActivity.direction(22));
        assertEquals(1, ToolCompassActivity.direction(23));
        assertEquals(7, ToolCompassActivity.direction(315));
    }

    @Test
    public void metalStrengthIsTheFieldVectorLength() {
        assertEquals(13f, ToolMetalDetectionActivity.strength(new float[]{3, 4, 12}), 1e-4f);
    }

    @Test
    public void wheelOptionsSplitOnCommasAndSpaces() {
        assertEquals(Arrays.asList("a", "b", "c", "d"), ToolLuckyWheelActivity.parseOptions(" a,b， c\nd, "));
    }

    @Test
    public void randomNumbersCoverTheWholeRange() {
        Random random = new Random(7);
        assertEquals(Arrays.asList(5L, 5L), ToolRandomActivity.numbers(random, 5, 5, 2));
        boolean[] seen = new boolean[3];
        for (long value : ToolRandomActivity.numbers(random, -1, 1, 200)) {
            seen[(int) value + 1] = true;
        }
        assertArrayEquals(new boolean[]{true, true, true}, seen);
    }
}
