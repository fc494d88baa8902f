/*
 * Wraps an ordered pair of Class objects as a value key for hash-based lookups. Two keys are equal
 * only when both classes match in the same positions, and the hash is built from both classes in
 * that order.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import java.util.Objects;

public final class ClassPairKey
{
    public final Class firstClass;
    public final Class secondClass;

    public ClassPairKey(Class first, Class second)
    {
        firstClass = first;
        secondClass = second;
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean isKey = other instanceof ClassPairKey;
        boolean result = false;
        if (!isKey)
        {
            return false;
        }
        else
        {
            ClassPairKey key = (ClassPairKey) other;
            Class first = firstClass;
            Class otherFirst = key.firstClass;
            if (otherFirst.equals(first))
            {
                Class second = secondClass;
                Class otherSecond = key.secondClass;
                boolean sameSecond = otherSecond.equals(second);
                if (sameSecond)
                {
                    result = true;
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode()
    {
        Class first = firstClass;
        Class second = secondClass;
        Object[] values = new Object[2];
        values[0] = first;
        values[1] = second;
        // Hashes the two classes in order, so equal pairs always produce equal hashes.
        return Objects.hash(values);
    }

    @Override
    public final String toString()
    {
        Class second = secondClass;
        String firstName = firstClass.getSimpleName();
        String secondName = second.getSimpleName();
        // Builds the readable form from the simple names of both classes.
        return UiHelper.appendWithSuffix("Ux8ADAFOAxoAFQAaGh4MWB0XAw1TWA==", UiHelper.builderOf(firstName), secondName);
    }
}
