/*
 * Hashes a file with a MessageDigest, either over its whole content or over fixed-size blocks
 * spread evenly across it, and checks a file against an expected digest string. A sampled digest
 * is the hex hash preceded by a header recording block count and block size, so verification can
 * parse that header, re-hash with the same sampling and compare. Verification returns an int code:
 * 0 match, 1 mismatch, 2 empty expected digest, 3 unsupported header mode, 4 unreadable header, 5
 * missing file or empty source, 6 no digest produced, 99 unexpected failure.
 */
package com.ss.android.filehash;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes sampled digests for local files and verifies whether a file
 * matches a digest value that may include a block-sample header.
 */
public class FileDigest {
    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static int verify(final String digest, final File file) {
        return verifyWithSource(digest, file, null);
    }

    /**
     * A given source takes the place of the file, and the file is then not checked. The source is
     * closed by the hashing step, or here when its length is not positive.
     */
    public static int verifyWithSource(final String digest, final File file, SeekableSource source) {
        if (digest == null || digest.length() == 0) {
            return 2;
        }
        checkSource:
        {
            if (source != null) {
                try {
                    if (source.length() > 0L) {
                        break checkSource;
                    }
                } catch (final Throwable e) {
                    return 99;
                }
                try {
                    source.close();
                } catch (final Throwable e) {
                }
                return 5;
            }
            if (file == null) {
                return 5;
            }
            try {
                if (!file.exists()) {
                    return 5;
                }
            } catch (final Throwable e) {
                return 99;
            }
        }
        try {
            // Keeping -1 for both values makes computeDigest hash the whole file when the expected
            // digest has no header.
            int blockCount = -1;
            long blockSize = -1L;
            Entry header;
            try {
                header = parseHeader(digest);
            } catch (final Throwable e) {
                return 4;
            }
            if (header != null) {
                if (Entry.getMode(header) > 1) {
                    return 3;
                }
                blockCount = Entry.getBlockCount(header);
                blockSize = Entry.getBlockSize(header);
            }
            String actualDigest;
            try {
                if (source != null) {
                    actualDigest = computeDigest(source, blockCount, blockSize);
                } else {
                    actualDigest = openAndDigest(file, blockCount, blockSize);
                }
            } catch (final Throwable e) {
                e.printStackTrace();
                actualDigest = null;
            }
            if (actualDigest == null || actualDigest.length() == 0) {
                return 6;
            }
            // For a header whose mode is not 1 or whose checksum flag is not 1, the computed
            // digest is parsed and its block count, block size and hash must equal the header's.
            // With no header, or with mode and checksum both 1, the two strings must match
            // exactly.
            if (header != null && (Entry.getMode(header) != 1 || Entry.getChecksum(header) != 1)) {
                if (Entry.getDigest(header) != null) {
                    Entry actualHeader = null;
                    try {
                        actualHeader = parseHeader(actualDigest);
                    } catch (final Throwable e) {
                    }
                    if (actualHeader != null && Entry.getBlockCount(header) == Entry.getBlockCount(actualHeader) && Entry.getBlockSize(header) == Entry.getBlockSize(actualHeader) && Entry.getDigest(header).equals(Entry.getDigest(actualHeader))) {
                        return 0;
                    }
                }
            } else if (actualDigest.equals(digest)) {
                return 0;
            }
            return 1;
        } catch (final Throwable e) {
            return 99;
        }
    }

    /**
     * Returns null when the string lacks the header prefix. Otherwise the first token holds the
     * header fields, in order a lead field, the mode, the checksum flag and the block info, and
     * the second token is the hash. For a mode above 1 only the mode is filled in. Missing tokens
     * or bad numbers throw, which verifyWithSource reports as 4.
     */
    private static Entry parseHeader(final String s) {
        if (!s.startsWith(StringDecryptor.decrypt(""))) {
            return null;
        }
        final String[] tokens = s.split(StringDecryptor.decrypt(""));
        final String[] headerTokens = tokens[0].split(StringDecryptor.decrypt(""));
        final Entry info = new Entry();
        Entry.setMode(info, Integer.parseInt(headerTokens[1]));
        if (Entry.getMode(info) > 1) {
            return info;
        }
        Entry.setChecksum(info, Integer.parseInt(headerTokens[2]));
        final String[] values = headerTokens[3].split(StringDecryptor.decrypt(""));
        Entry.setBlockCount(info, (int) parseHexLong(values[0]));
        Entry.setBlockSize(info, parseHexLong(values[1]));
        Entry.setDigest(info, tokens[1]);
        return info;
    }

    private static String buildPrefix(final int blockCount, final long blockSize) {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        UiHelper.appendDecodedAndBuild(sb, encodeLong(blockCount), "");
        sb.append(encodeLong(blockSize));
        return sb.toString();
    }

    /**
     * Stores n shifted left four bits plus 31, in hex, and parseHexLong reverses this. Example: 9
     * gives 9*16+31=175, "af", and 8192 gives "2001f".
     */
    private static String encodeLong(final long n) {
        return Long.toHexString((n << 4) + 31L);
    }

    private static String computeDigest(final SeekableSource source, final int blockCount, final long blockSize) throws IOException, NoSuchAlgorithmException {
        final MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
        if (digest == null) {
            return "";
        }
        try {
            // The threshold below compares the total sampled bytes with 80% of this length. With
            // the default 9 blocks of 8192 bytes, a 100000-byte file (73728 ≤ 80000) is sampled,
            // while a 90000-byte file (limit 72000) is hashed whole.
            final long length = source.length();
            long offset = 0L;
            long sampleSize;
            int samples;
            // Fall back to hashing the whole file when the samples would cover most of it
            if (blockCount <= 0 || blockSize <= 0L || blockCount * blockSize > 8L * length / 10L) {
                sampleSize = length;
                samples = 1;
            } else {
                samples = blockCount;
                sampleSize = blockSize;
            }
            final byte[] buffer = new byte[8192];
            updateDigest(source, digest, buffer, 0L, sampleSize);
            if (samples > 2) {
                final int gaps = samples - 1;
                // Bytes left over after all blocks are split evenly between the gaps. For 9 blocks
                // of 8192 in 100000 bytes, gap is 26272/8=3284, and the middle blocks start at
                // 11476, 22952 and so on up to 80332.
                final long gap = (length - samples * sampleSize) / gaps;
                for (int i = 1; i < gaps; ++i) {
                    offset += sampleSize + gap;
                    updateDigest(source, digest, buffer, offset, sampleSize);
                }
            }
            if (samples > 1) {
                // The last block is aligned to the end of the file, at 91808 in the example, so
                // the tail is covered whatever the integer division left over.
                updateDigest(source, digest, buffer, length - sampleSize, sampleSize);
            }
            final String hexString = toHexString(digest.digest());
            // Only a whole-file hash is returned bare. Any sampled result, even a single block,
            // carries the header so a verifier can repeat the sampling.
            if (samples != 1 || sampleSize != length) {
                return buildPrefix(samples, sampleSize) + StringDecryptor.decrypt("") + hexString;
            }
            return hexString;
        } finally {
            try {
                source.close();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Uses 9 blocks of 8192 bytes. sampledDigest returns "" for a null or missing file and for any
     * hashing failure.
     */
    public static String fileDigest(final File file) {
        return sampledDigest(file, 9, 8192L);
    }

    public static String sampledDigest(final File file, final int blockCount, final long blockSize) {
        try {
            if (file != null && file.exists()) {
                return openAndDigest(file, blockCount, blockSize);
            }
        } catch (final Throwable t) {
            t.printStackTrace();
        }
        return "";
    }

    /**
     * Writes each byte as two lowercase hex characters, high nibble first, so 0x3A becomes "3a"
     * and the output is twice the byte count.
     */
    private static String toHexString(final byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        final int length = bytes.length;
        final char[] chars = new char[2 * length];
        int pos = 0;
        for (int i = 0; i < length; ++i) {
            final int value = bytes[i + 0] & 0xFF;
            chars[pos++] = FileDigest.HEX_DIGITS[value >> 4];
            chars[pos++] = FileDigest.HEX_DIGITS[value & 0xF];
        }
        return new String(chars, 0, 2 * length);
    }

    /**
     * Seeks to pos and feeds exactly len bytes to the digest, in chunks no larger than the buffer.
     * A read returning 0 or -1 before len is reached throws, with the counts in the message.
     */
    private static void updateDigest(final SeekableSource source, final MessageDigest digest, final byte[] buffer, final long pos, final long len) throws IOException {
        source.seek(pos, len);
        int read;
        for (long done = 0L; done < len; done += read) {
            read = source.read(buffer, 0, (int) Math.min(len - done, buffer.length));
            if (read <= 0) {
                throw new IOException(StringDecryptor.decrypt("") + read + StringDecryptor.decrypt("") + done + StringDecryptor.decrypt("") + len);
            }
            digest.update(buffer, 0, read);
        }
    }

    /**
     * The inverse of encodeLong: "af" is 175, minus 31 is 144, and shifted right four bits is 9.
     * Any parse failure becomes a RuntimeException.
     */
    private static long parseHexLong(final String s) {
        try {
            return (Long.parseLong(s, 16) - 31L) >> 4;
        } catch (Throwable t) {
            throw new RuntimeException(UiHelper.buildDecodedString("", new StringBuilder(), s));
        }
    }

    private static String openAndDigest(final File file, final int blockCount, final long blockSize) throws IOException, NoSuchAlgorithmException {
        return computeDigest(new RandomAccessSource(file), blockCount, blockSize);
    }

    /**
     * The parsed form of a digest header. Only FileDigest creates it, its fields are reached
     * through static accessors, and those setters return the value they store.
     */
    public static class Entry {
        private int mode;
        private int blockCount;
        private int checksum;
        private long blockSize;
        private String digest;

        private Entry() {
        }

        public static int getMode(Entry entry) {
            return entry.mode;
        }

        public static int setMode(Entry entry, int mode) {
            return entry.mode = mode;
        }

        public static int getBlockCount(Entry entry) {
            return entry.blockCount;
        }

        public static int setBlockCount(Entry entry, int blockCount) {
            return entry.blockCount = blockCount;
        }

        public static int getChecksum(Entry entry) {
            return entry.checksum;
        }

        public static int setChecksum(Entry entry, int checksum) {
            return entry.checksum = checksum;
        }

        public static long getBlockSize(Entry entry) {
            return entry.blockSize;
        }

        public static long setBlockSize(Entry entry, long blockSize) {
            return entry.blockSize = blockSize;
        }

        public static String getDigest(Entry entry) {
            return entry.digest;
        }

        public static String setDigest(Entry entry, String digest) {
            return entry.digest = digest;
        }
    }
}
