// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): whether a compiled (oat) file is an ELF file.
package com.bytedance.pangle.dexopt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class OatChecker {
    private static final byte[] ELF_MAGIC = {0x7f, 'E', 'L', 'F'};

    private OatChecker() {
    }

    public static boolean isValid(File file) {
        byte[] header = new byte[ELF_MAGIC.length];
        try (FileInputStream in = new FileInputStream(file)) {
            if (in.read(header) != header.length) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        for (int i = 0; i < header.length; i++) {
            if (header[i] != ELF_MAGIC[i]) {
                return false;
            }
        }
        return true;
    }
}
