package app.core.internal;

/**
 * Keeps a default instance, an info string and an objects array, and decodes integer flags from
 * the leading characters of the info string.
 */
public class MessageInfo implements ConnectionState {
    public final TaskSource defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(TaskSource messageLite, String str, Object[] objArr) {
        int i;
        this.defaultInstance = messageLite;
        this.info = str;
        this.objects = objArr;
        int i2 = 1;
        // Flags are packed 13 bits per leading char; chars at or above 0xD800 continue the value.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            i = charAt;
        } else {
            int i3 = charAt & 8191;
            int i4 = 13;
            char charAt2;
            while (true) {
                int i5 = i2 + 1;
                charAt2 = str.charAt(i2);
                if (charAt2 < 55296) {
                    break;
                }
                i3 |= (charAt2 & 8191) << i4;
                i4 += 13;
                i2 = i5;
            }
            i = i3 | (charAt2 << i4);
        }
        this.flags = i;
    }

    @Override
    public final TaskSource getSession() {
        return this.defaultInstance;
    }

    @Override
    public final boolean isConnected() {
        // True when bit value 2 is set in flags.
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getRetryCount() {
        // Bit 1 gives 1 and takes priority; otherwise bit 4 gives 3, and the result is 2 if
        // neither is set. For example, flags 5 gives 1.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
