package app.core.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The absent optional, the ad event forwarder and logger, and the cached file bytes. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAndEventsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void absentOptionalReturnsTheCallersFallback() {
        Object fallback = new Object();
        assertSame(fallback, Maybe.of(null).unwrap(fallback));
    }

    @Test
    public void eventWithoutARegisteredGatewayIsDropped() {
        new EventForwarder(ComponentRegistry2.DEFAULT, new ResultB(), null, () -> null)
                .handle(null, new HashMap());
    }

    @Test
    public void mergingWithoutExtraParamsCopiesTheBaseParams() {
        Map base = Collections.singletonMap("key", "value");
        assertEquals(base, new EventLogger().mergeParams(base, null));
    }

    @Test
    public void cachedBytesComeFromThePrimaryFile() throws Exception {
        File primary = folder.newFile("primary");
        File temp = folder.newFile("temp");
        Files.write(primary.toPath(), "primary".getBytes(StandardCharsets.UTF_8));
        Files.write(temp.toPath(), "temp".getBytes(StandardCharsets.UTF_8));
        FileBytesCache cache = new FileBytesCache(ConfigEntry.getDefaultInstance(), primary, temp, folder.newFile("lock"));
        assertArrayEquals("primary".getBytes(StandardCharsets.UTF_8), cache.readBytes());
    }
}
