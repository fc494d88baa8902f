/*
 * Decodes every frame of a GIF stream into a list of bitmaps with Glide's gif decoder classes. The
 * stream is read fully into memory and closed, its header is parsed from those bytes, and a
 * StandardGifDecoder then steps through the frames in order. GifReadContext hands out fresh
 * bitmaps and arrays on request and ignores releases. Nothing is pooled, so each returned bitmap
 * stays usable after decoding ends.
 */
package app.image.gif;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class GifDecoder
{
    /**
     * Supplies the decoder with memory by allocating anew on every request and never reusing
     * anything.
     */
    public static class GifReadContext implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider
    {
        public GifReadContext()
        {
        }

        // Each frame gets a bitmap of its own; the caller keeps them all, so none is recycled here.
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config)
        {
            return Bitmap.createBitmap(width, height, config);
        }

        /**
         * Releases are ignored, leaving each bitmap to whoever holds the returned list.
         */
        @Override
        public void release(Bitmap bitmap)
        {
        }

        @Override
        public byte[] obtainByteArray(int size)
        {
            // Allocates exactly the requested size on every call, with no buffer reused between
            // requests.
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes)
        {
        }

        @Override
        public int[] obtainIntArray(int size)
        {
            return new int[size];
        }

        @Override
        public void release(int[] array)
        {
        }
    }

    public List<Bitmap> decodeFrames(InputStream is) throws IOException
    {
        List<Bitmap> frames = new ArrayList<>();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try
        {
            // read returns -1 only at end of stream. Only len bytes are copied because the last
            // read may fill the buffer partly.
            while ((len = is.read(buffer)) != -1)
            {
                baos.write(buffer, 0, len);
            }
        }
        finally
        {
            // The finally block closes the stream even if a read throws, so callers should not
            // reuse it afterwards.
            is.close();
        }
        byte[] gifData = baos.toByteArray();

        GifReadContext readContext = new GifReadContext();

        // Parse the header and the frame descriptors
        GifHeader header = new GifHeaderParser().setData(gifData).parseHeader();
        // A sample size of 1 decodes frames at full resolution, with no downscaling.
        StandardGifDecoder renderer = new StandardGifDecoder(readContext, header, ByteBuffer.wrap(gifData), 1);

        // Render every frame in turn; a frame that can't be rendered is null
        int count = renderer.getFrameCount();
        for (int i = 0; i < count; i++)
        {
            // The frame pointer starts before the first frame, so advance must come before each
            // getNextFrame. A three-frame GIF yields frames 0, 1 and 2.
            renderer.advance();
            frames.add(renderer.getNextFrame());
        }
        // The list has one slot per counted frame, so a header reporting zero frames gives an
        // empty list.
        return frames;
    }


}
