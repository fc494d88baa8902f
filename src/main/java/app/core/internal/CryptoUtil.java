/*
 * Turns a byte array into a Base64 string. The input is split into chunks of at most 255 bytes,
 * each chunk becomes a 256-byte block, and the blocks go into an EventMessage2 along with a digest
 * of the whole input. encryptChunk builds each block from a length byte, the data, random padding
 * and, when flagged, a digest prefix. It then runs twelve stage callbacks that fill a 256-byte
 * result, and XORs an RC4 keystream over that result when a key is given. computeDigest shares one
 * MessageDigest under digestLock. It waits up to two seconds on digestReady after
 * startDigestThread has launched the setup thread once.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CryptoUtil {

    public static final Object digestLock = new Object();

    public static final Object initLock = new Object();

    public static final CountDownLatch digestReady = new CountDownLatch(1);

    public static boolean initialized;

    public static MessageDigest messageDigest;

    public static String encodeToString(byte[] data, String key)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Empty input makes the loop run zero times, so chunked stays null and the fallback branch
        // below handles it.
        Vector<byte[]> chunked = null;
        try {
            // Split the input into chunks of at most 255 bytes
            for (int i = 0;
                    i < (data.length + 254) / 255;
                    i++) {
                int nextOffset = i * 255;
                // Despite its name this is the end index for copyOfRange: offset + 255 while more
                // than 255 bytes remain, otherwise the array length.
                int nextLength = (data.length - nextOffset) > 255 ? nextOffset + 255 : data.length;

                if (chunked == null) {
                    chunked = new Vector<>();
                }

                chunked.add(Arrays.copyOfRange(data, nextOffset, nextLength));
            }
        } catch (IndexOutOfBoundsException exception) {
            chunked = null;
        }

        byte[] secured;
        // With no chunks, a TaskUtil message with offset 4096 is encrypted as a single flagged
        // block in place of the data.
        if (chunked == null || chunked.isEmpty()) {
            TaskConfig builder = TaskUtil.newBuilder();
            builder.setOffset(4096L);
            TaskUtil message = (TaskUtil) builder.build();
            secured = encryptChunk(message.toByteArray(), key, true);
        } else {
            MessageBuilder builder = EventMessage2.newBuilder();
            Iterator<byte[]> iterator = chunked.iterator();
            while (iterator.hasNext()) {
                byte[] chunk = iterator.next();
                ByteString chunkBytes =
                        ByteString.copyFrom(encryptChunk(chunk, key, false), 0, 256);
                builder.ensureMutable();
                EventMessage2.addItem((EventMessage2) builder.message, chunkBytes);
            }

            // The digest covers the original, unchunked input.
            byte[] digest = computeDigest(data);
            ByteString digestBytes = ByteString.copyFrom(digest, 0, digest.length);
            builder.ensureMutable();
            EventMessage2.setPayload((EventMessage2) builder.message, digestBytes);

            EventMessage2 message = (EventMessage2) builder.build();
            secured = message.toByteArray();
        }

        return ErrorReporter.encodeBase64(secured, true);
    }

    public static byte[] encryptChunk(byte[] data, String key, boolean flag)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // When flagged, 16 bytes are held back so that the digest prefix plus the block (maxLength
        // + 1 = 240 bytes) fits in 256. Unflagged, the block alone is 256 bytes.
        int maxLength = 255 - (flag == true ? 16 : 0);
        // Data that is too long is replaced by the fallback message rather than truncated.
        if (data.length > maxLength) {
            TaskConfig builder = TaskUtil.newBuilder();
            builder.setOffset(4096L);
            TaskUtil message = (TaskUtil) builder.build();
            data = message.toByteArray();
        }

        int payloadLength = data.length;
        // The first byte stores the payload length. That always fits in one byte, since maxLength
        // is at most 255.
        ByteBuffer buffer = ByteBuffer.allocate(maxLength + 1).put((byte) payloadLength);
        if (payloadLength < maxLength) {
            // Pad the remaining with random bytes
            byte[] padding = new byte[maxLength - payloadLength];
            new SecureRandom().nextBytes(padding);
            buffer = buffer.put(data).put(padding);
        } else {
            buffer = buffer.put(data);
        }
        data = buffer.array();

        if (flag) {
            byte[] digest = computeDigest(data);
            buffer = ByteBuffer.allocate(256).put(digest).put(data);
            data = buffer.array();
        }

        byte[] result = new byte[256];
        PairCallback[] callbacks = new Registers().stages;
        for (int index = 0; index < 12; index++) {
            callbacks[index].onPairReceived(data, result);
        }

        // A null or empty key skips the XOR step and returns the staged result as it is.
        if (key != null && !key.isEmpty()) {
            byte[] tileData = result;
            // Keys longer than 32 characters use only their first 32.
            if (key.length() > 32) {
                key = key.substring(0, 32);
            }

            byte[] keyBytes = key.getBytes(StringDecryptor.decrypt(""));
            Rc4Cipher encryption = new Rc4Cipher(keyBytes);

            int i = encryption.i;
            int j = encryption.j;

            // Standard RC4 keystream generation, XORing each byte of result in place. The byte
            // values are sign-extended and then masked with 0xff, which keeps the indices in 0 to
            // 255. i and j are written back afterwards so the cipher state carries on.
            for (int index = 0; index < tileData.length; ++index) {
                i = (i + 1) & 0xff;
                byte temp1 = encryption.state[i];
                j = (j + (int) temp1) & 0xff;
                encryption.state[i] = encryption.state[j];
                encryption.state[j] = temp1;

                byte temp2 = encryption.state[(((int) temp1) + (int) encryption.state[i]) & 255];
                int newIndexZero = index + 0 | 0;

                tileData[newIndexZero] = (byte) (tileData[newIndexZero] ^ temp2);
            }

            encryption.i = i;
            encryption.j = j;
        }

        return result;
    }

    public static void startDigestThread() {
        // Starts the digest setup thread at most once.
        synchronized (initLock) {
            // The check and the set both happen under initLock, so only the first caller starts
            // the thread.
            if (initialized) return;

            initialized = true;

            Thread computation = new Thread(new DigestThreadTask());
            computation.start();
        }
    }

    public static byte[] computeDigest(byte[] updateData) throws NoSuchAlgorithmException {
        synchronized (digestLock) {
            startDigestThread();

            MessageDigest digest = null;
            try {
                // A timeout, an interruption or a null messageDigest all leave digest null, and
                // the method then throws NoSuchAlgorithmException.
                if (digestReady.await(2L, TimeUnit.SECONDS)) {
                    if (messageDigest != null) {
                        digest = messageDigest;
                    }
                }
            } catch (InterruptedException ie) {
            }

            if (digest == null)
                throw new NoSuchAlgorithmException(
                        StringDecryptor.decrypt(""));

            // Reset clears any state earlier callers left behind. digestLock makes callers use the
            // shared instance one at a time.
            digest.reset();
            digest.update(updateData);

            byte[] result = messageDigest.digest();
            return result;
        }
    }
}
