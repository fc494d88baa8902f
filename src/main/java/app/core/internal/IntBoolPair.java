/*
 * Immutable value pair of an int and a boolean, comparable by both fields and usable as a hash
 * key.
 */
package app.core.internal;

import androidx.annotation.Nullable;

/**
 * A class bundling together an integer and a boolean value.
 */
public final class IntBoolPair
{
    public final int code;
    public final boolean enabled;

    public IntBoolPair(int code, boolean enabled)
    {
        this.code = code;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj)
    {
        if(this == obj)
            return true;
        if(obj != null)
        {
            Class clazz = obj.getClass();
            // Requires the exact runtime class rather than instanceof; the class is final, so no
            // subclass can break symmetry.
            if(IntBoolPair.class == clazz)
            {
                IntBoolPair other = (IntBoolPair)obj;
                if(code == other.code && enabled == other.enabled)
                    return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // For example, code 5 with enabled true gives 5 * 31 + 1 = 156, and equal pairs always
        // hash equally.
        return code * 31 + (enabled ? 1 : 0);
    }
}
