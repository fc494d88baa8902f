package app.image.gif;

import app.listeners.StringDecryptor;
import app.devicetool.gif.parser.GifDataSource;
import app.devicetool.gif.parser.GifFrame;
import app.devicetool.gif.parser.GifFrameRenderer;
import app.devicetool.gif.parser.GifHeader;
import app.devicetool.gif.parser.GifReader;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GifDecoder
{
    public static class GifReadContext implements GifDataSource
    {
        public GifReadContext()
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
            while ((len = is.read(buffer)) != -1)
            {
                baos.write(buffer, 0, len);
            }
        }
        finally
        {
            is.close();
        }
        byte[] gifData = baos.toByteArray();

        GifReadContext readContext = new GifReadContext();

        // Parse the header and the frame descriptors
        GifReader reader = new GifReader();
        if (gifData != null)
        {
            ByteBuffer data = ByteBuffer.wrap(gifData);
            reader.rawData = null;
            Arrays.fill(reader.block, (byte) 0);
            reader.header = new GifHeader();
            reader.blockSize = 0;
            reader.rawData = data.asReadOnlyBuffer();
            ((Buffer) reader.rawData).position(0);
            reader.rawData.order(ByteOrder.LITTLE_ENDIAN);
        }
        else
        {
            reader.rawData = null;
            reader.header.status = 2;
        }
        if (reader.rawData == null)
        {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
        if (!reader.hasError())
        {
            // Check the six leading characters of the file
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 6; i++)
            {
                id.append((char) reader.read());
            }
            if (!id.toString().startsWith(StringDecryptor.decrypt("")))
            {
                reader.header.status = 1;
            }
            else
            {
                // Logical screen descriptor
                reader.header.width = reader.readShort();
                reader.header.height = reader.readShort();
                int packed = reader.read();
                GifHeader screen = reader.header;
                screen.hasGlobalColorTable = (packed & 0x80) != 0;
                screen.globalColorTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
                reader.header.backgroundIndex = reader.read();
                // Pixel aspect ratio is read but not used
                reader.read();
                if (reader.header.hasGlobalColorTable && !reader.hasError())
                {
                    GifHeader colors = reader.header;
                    colors.globalColorTable = reader.readColorTable(colors.globalColorTableSize);
                    if (colors.globalColorTable != null && colors.backgroundIndex >= 0 && colors.backgroundIndex < colors.globalColorTable.length)
                    {
                        colors.backgroundColor = colors.globalColorTable[colors.backgroundIndex];
                    }
                }
            }
            if (!reader.hasError())
            {
                boolean done = false;
                while (!done && !reader.hasError() && reader.header.frameCount <= Integer.MAX_VALUE)
                {
                    int code = reader.read();
                    if (code == 44)
                    {
                        // Image descriptor
                        GifHeader current = reader.header;
                        if (current.currentFrame == null)
                        {
                            current.currentFrame = new GifFrame();
                        }
                        current.currentFrame.x = reader.readShort();
                        reader.header.currentFrame.y = reader.readShort();
                        reader.header.currentFrame.width = reader.readShort();
                        reader.header.currentFrame.height = reader.readShort();
                        int packed = reader.read();
                        boolean hasLocalColorTable = (packed & 0x80) != 0;
                        int localColorTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
                        GifFrame frame = reader.header.currentFrame;
                        frame.interlaced = (packed & 0x40) != 0;
                        if (hasLocalColorTable)
                        {
                            frame.localColorTable = reader.readColorTable(localColorTableSize);
                        }
                        else
                        {
                            frame.localColorTable = null;
                        }
                        reader.header.currentFrame.bufferFrameStart = reader.rawData.position();
                        // LZW minimum code size, then the image data is skipped
                        reader.read();
                        reader.skip();
                        if (!reader.hasError())
                        {
                            GifHeader added = reader.header;
                            added.frameCount++;
                            added.frames.add(added.currentFrame);
                        }
                    }
                    else if (code == 33)
                    {
                        // Extension block
                        int label = reader.read();
                        if (label == 249)
                        {
                            // Graphic control extension
                            reader.header.currentFrame = new GifFrame();
                            reader.read();
                            int packed = reader.read();
                            GifFrame frame = reader.header.currentFrame;
                            frame.disposalMethod = (packed & 0x1c) >> 2;
                            if (frame.disposalMethod == 0)
                            {
                                frame.disposalMethod = 1;
                            }
                            frame.hasTransparency = (packed & 1) != 0;
                            // Delay is read but not used
                            reader.readShort();
                            reader.header.currentFrame.transparentColorIndex = reader.read();
                            reader.read();
                        }
                        else if (label == 255)
                        {
                            // Application extension
                            reader.readBlock();
                            StringBuilder app = new StringBuilder();
                            for (int i = 0; i < 11; i++)
                            {
                                app.append((char) reader.block[i]);
                            }
                            if (app.toString().equals(StringDecryptor.decrypt("")))
                            {
                                do
                                {
                                    reader.readBlock();
                                    byte[] block = reader.block;
                                    if (block[0] == 1)
                                    {
                                        byte low = block[1];
                                        byte high = block[2];
                                    }
                                } while (reader.blockSize > 0 && !reader.hasError());
                            }
                            else
                            {
                                reader.skip();
                            }
                        }
                        else
                        {
                            reader.skip();
                        }
                    }
                    else if (code == 59)
                    {
                        // Trailer
                        done = true;
                    }
                    else
                    {
                        reader.header.status = 1;
                    }
                }
                GifHeader parsed = reader.header;
                if (parsed.frameCount < 0)
                {
                    parsed.status = 1;
                }
            }
        }
        GifHeader header = reader.header;
        GifFrameRenderer renderer = new GifFrameRenderer(readContext);

        synchronized (renderer)
        {
            ByteBuffer bb = ByteBuffer.wrap(gifData);
            synchronized (renderer)
            {
                renderer.setData(header, bb, 1);
            }
        }

        int count = renderer.header.frameCount;

        for (int i = 0; i < count; i++)
        {
            renderer.frameIndex = (renderer.frameIndex + 1) % renderer.header.frameCount;
            Bitmap bitmap;
            synchronized (renderer)
            {

                if (renderer.header.frameCount <= 0 || renderer.frameIndex < 0)
                {
                    if (Log.isLoggable(GifFrameRenderer.TAG, Log.DEBUG))
                    {
                        Log.d(GifFrameRenderer.TAG, StringDecryptor.decrypt("") + renderer.header.frameCount + StringDecryptor.decrypt("") + renderer.frameIndex);
                    }
                    renderer.status = 1;
                }

                if (renderer.status != 1 && renderer.status != 2)
                {
                    renderer.status = 0;
                    if (renderer.block == null)
                    {
                        renderer.block = new byte[255];
                    }
                    GifFrame frame = renderer.header.frames.get(renderer.frameIndex);
                    GifFrame pFrame = null;
                    // previous frame, if any
                    int n = renderer.frameIndex - 1;
                    if (n >= 0)
                    {
                        pFrame = renderer.header.frames.get(n);
                    }

                    // use local (each frame) or global (whole GIF) color table?
                    renderer.activeColorTable = frame.localColorTable != null ? frame.localColorTable : renderer.header.globalColorTable;

                    if (renderer.activeColorTable != null)
                    {
                        // copy the palette so the transparent index can be cleared
                        if (frame.hasTransparency)
                        {
                            System.arraycopy(renderer.activeColorTable, 0, renderer.pixelBuffer, 0, Math.min(renderer.activeColorTable.length, renderer.pixelBuffer.length));
                            renderer.activeColorTable = renderer.pixelBuffer;
                            if (frame.transparentColorIndex >= 0 && frame.transparentColorIndex < renderer.activeColorTable.length)
                            {
                                renderer.activeColorTable[frame.transparentColorIndex] = Color.TRANSPARENT;
                            }

                            if (frame.disposalMethod == 2/* Restore to background color */ && renderer.frameIndex == 0)
                            {
                                renderer.firstFrameOpaque = Boolean.TRUE;
                            }
                        }
                        bitmap = renderer.renderFrame(frame, pFrame);
                    }
                    else
                    {
                        if (Log.isLoggable(GifFrameRenderer.TAG, Log.DEBUG))
                        {
                            Log.d(GifFrameRenderer.TAG, StringDecryptor.decrypt("") + renderer.frameIndex);
                        }
                        renderer.status = 1;
                        bitmap = null;
                    }
                }
                else
                {
                    if (Log.isLoggable(GifFrameRenderer.TAG, Log.DEBUG))
                    {
                        Log.d(GifFrameRenderer.TAG, StringDecryptor.decrypt("") + renderer.status);
                    }
                    bitmap = null;
                }
            }
            frames.add(bitmap);
        }
        return frames;
    }


}
