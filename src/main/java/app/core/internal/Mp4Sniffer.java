/*
 * Decides whether an input looks like an MP4-family file by walking box headers within the first
 * 4096 bytes, or within the whole input if it is shorter and its length is known. Each box yields
 * a size and a type. A moov box widens the search into its children, and a moof or mvex box marks
 * fragmented content and ends the scan. An ftyp box must list a recognised brand. The result needs
 * a brand or mdat match, and fragmentation must equal enforceAtomRules.
 */
package app.core.internal;

public final class Mp4Sniffer {
    public static final int[] knownAtomTypes = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public static boolean isMp4(InputStream2 input, boolean enforceAtomRules, boolean allowUnknownBrands) {
        long inputLength = input.getLength();
        long bytesToSearch = inputLength;
        long bytesToSearchLong;
        // A length of -1 means the length is unknown. For example, a 1000-byte input is searched
        // to 1000, while a 10000-byte or unknown-length input is searched to 4096.
        if (bytesToSearch != -1L && inputLength <= 4096L) {
            bytesToSearchLong = inputLength;
        } else {
            bytesToSearchLong = 4096L;
        }

        ByteBufferReader bytes = new ByteBufferReader(64);
        boolean hasMoofBox = false;
        boolean hasFtyp = false;
        int searchOffset = 0;
        int searchLimit = (int) bytesToSearchLong;

        while (true) {
            if (searchOffset >= searchLimit) {
                break;
            }
            bytes.reset(8);
            // A false return ends the scan, and the flags gathered so far decide the result.
            if (!input.readFully(bytes.data, 0, 8, true)) {
                break;
            }
            long boxSize = bytes.readUnsignedInt();
            int atomType = bytes.readInt();
            int headerSize = 8;

            // With the 64-bit form the header grows from 8 to 16 bytes, and the skip below
            // subtracts that larger header.
            if (boxSize == 1L) {
                // 64-bit box size follows the type.
                input.readFully(bytes.data, 8, 8);
                headerSize += 8;
                bytes.setLimit(16);
                boxSize = bytes.readLong();
            } else if (boxSize == 0L) {
                // The box extends to the end of the input.
                long endPosition = input.getLength();
                if (endPosition != -1L) {
                    // The size is measured from the box start. Example: length 500, with the
                    // position at 100 after the 8-byte header, gives size 408.
                    boxSize = (endPosition - input.getPosition()) + 8L;
                }
            }

            long boxSizeLong = headerSize;
            // A size smaller than its own header cannot be valid, and accepting it would leave the
            // offset unable to advance.
            if (boxSize < boxSizeLong) {
                return false;
            }

            searchOffset += headerSize;
            // moov
            if (atomType == 1836019574) {
                // For moov only the header is consumed, so its child boxes are read next. The
                // limit grows by the box size and is clamped to the known input length.
                searchLimit += (int) boxSize;
                if (inputLength != -1L && searchLimit > inputLength) {
                    searchLimit = (int) inputLength;
                }
                continue;
            }

            // moof or mvex
            if (atomType == 1836019558 || atomType == 1836475768) {
                hasMoofBox = true;
                break;
            }

            // An mdat box also counts as a match.
            hasFtyp |= atomType == 1835295092;

            // Stops when the box body would reach the limit. Example: offset 24 after the header,
            // boxSize 5000 and header 8 give 24 + 4992 ≥ 4096, so the scan breaks.
            if (searchOffset + boxSize - boxSizeLong >= searchLimit) {
                break;
            }

            int bytesToSkip = (int) (boxSize - boxSizeLong);
            searchOffset += bytesToSkip;

            // ftyp
            if (atomType == 1718909296) {
                // The ftyp body needs at least the major brand and the minor version, 4 bytes
                // each.
                if (bytesToSkip < 8) {
                    return false;
                }

                bytes.reset(bytesToSkip);
                input.readFully(bytes.data, 0, bytesToSkip);
                // Each entry is 4 bytes. A 16-byte body gives 4 words: the major brand, the minor
                // version (skipped below) and two compatible brands.
                int brandCount = bytesToSkip >> 2;

                for (int index = 0; index < brandCount; index++) {
                    int brandValue;
                    // The second word is the minor version.
                    if (index == 1) {
                        bytes.skipBytes(4);
                        continue;
                    }

                    brandValue = bytes.readInt();
                    // Any "3gp" brand
                    if ((brandValue >>> 8) == 3368816) {
                        hasFtyp = true;
                        break;
                    }

                    // heic
                    if (brandValue == 1751476579 && allowUnknownBrands) {
                        hasFtyp = true;
                        break;
                    }

                    boolean isKnownBrand = false;
                    for (int knownAtomType : knownAtomTypes) {
                        if (knownAtomType == brandValue) {
                            isKnownBrand = true;
                            break;
                        }
                    }

                    if (isKnownBrand) {
                        hasFtyp = true;
                        break;
                    }
                }

                // An ftyp box with no recognised brand rejects the whole input at once.
                if (!hasFtyp) {
                    return false;
                }
            } else if (bytesToSkip != 0) {
                input.skipFully(bytesToSkip);
            }
        }

        // With enforceAtomRules false, a file containing moof or mvex returns false. With it true,
        // a file lacking both returns false.
        return hasFtyp && enforceAtomRules == hasMoofBox;
    }
}
