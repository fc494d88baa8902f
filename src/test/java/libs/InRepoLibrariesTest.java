package libs;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import app.image.gif.GifDecoder;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InRepoLibrariesTest {

    // A 2x2 GIF of two frames over a red/green/blue/white palette: frame 1 holds the colours in that
    // order, frame 2 in the reverse order.
    private static final String TWO_FRAME_GIF =
            "R0lGODlhAgACAJEAAP8AAAD/AAAA/////yH5BAQKAAAALAAAAAACAAIAAAIDRKgVACH5BAQKAAAALAAAAAACAAIAAAIDnBgUADs=";

    @Test
    public void gifDecoderGivesEveryFrameWithItsPixels() throws Exception {
        List<Bitmap> frames = new GifDecoder().decodeFrames(new ByteArrayInputStream(Base64.decode(TWO_FRAME_GIF, 0)));

        assertEquals(2, frames.size());
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE};
        for (int f = 0; f < 2; f++) {
            Bitmap frame = frames.get(f);
            assertEquals(2, frame.getWidth());
            assertEquals(2, frame.getHeight());
            for (int i = 0; i < 4; i++) {
                assertEquals(colours[f == 0 ? i : 3 - i], frame.getPixel(i % 2, i / 2));
            }
        }
    }

    @Test
    public void gifDecoderGivesNoFrameForBytesThatAreNoGif() throws Exception {
        assertEquals(0, new GifDecoder().decodeFrames(new ByteArrayInputStream("not a gif".getBytes())).size());
    }
}
