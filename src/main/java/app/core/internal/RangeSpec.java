/*
 * Value record of an offset, a length and a StringEnum kind. computeLength keeps the length for
 * VARIANT_D, adds 5 for VARIANT_A, VARIANT_B and VARIANT_C, and throws for any other kind. isReady
 * is false only for VARIANT_D.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.listeners.StringDecryptor;

import java.util.Objects;

public final class RangeSpec extends AbstractRecordBase
{

    public RangeSpec(int i, int j, StringEnum stringenum)
    {
        offset = i;
        length = j;
        kind = stringenum;
    }

    @Override
    public final boolean isReady()
    {
        return kind != StringEnum.VARIANT_D;
    }

    public final int computeLength()
    {
        if (kind == StringEnum.VARIANT_D)
        {
            return length;
        }
        if (kind == StringEnum.VARIANT_A || kind == StringEnum.VARIANT_B || kind == StringEnum.VARIANT_C)
        {
            // Example: length 10 with VARIANT_B gives 15.
            return length + 5;
        } else
        {
            throw new IllegalStateException(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof RangeSpec))
        {
            return false;
        } else
        {
            obj = (RangeSpec)obj;
            // Compares computeLength instead of the raw length and calls it on both objects, so a
            // kind outside A to D throws IllegalStateException here.
            return ((RangeSpec) (obj)).offset == offset && ((RangeSpec) (obj)).computeLength() == computeLength() && ((RangeSpec) (obj)).kind == kind;
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes the raw length; equal objects have the same kind, so equal computed lengths imply
        // equal raw lengths and equal hashes.
        return Objects.hash(new Object[] {
            RangeSpec.class, Integer.valueOf(offset), Integer.valueOf(length), kind
        });
    }

    @Override
    public final String toString()
    {
        Object obj = String.valueOf(kind);
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(StringDecryptor.decrypt(""));
        stringbuilder.append(((String) (obj)));
        stringbuilder.append(StringDecryptor.decrypt(""));
        UiHelper.appendIntDecoded(stringbuilder, length, "");
        return UiHelper.appendIntThenDecoded(stringbuilder, offset, "");
    }

    public final int length;
    public final int offset;
    public final StringEnum kind;
}
