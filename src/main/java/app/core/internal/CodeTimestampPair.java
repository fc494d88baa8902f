package app.core.internal;

/**
 * A class bundling together an int and a long.
 */
public final class CodeTimestampPair 
{
    public final int code;
    public final long timestamp;

    public CodeTimestampPair(int code1, long timestamp1) 
    {
        code = code1;
        timestamp = timestamp1;
    }
}
