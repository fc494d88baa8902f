package app.core.internal;

public abstract class CapacityGrowth {
    public static int growCapacity(int currentCapacity, int requiredCapacity) {
        // First try to add half again as many slots as you have
        int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
        
        // If that's not enough, find the next power of two that's large enough
        if (newCapacity < requiredCapacity) {
            int bit = Integer.highestOneBit(requiredCapacity - 1);
            newCapacity = bit + bit;
        }
        
        if (newCapacity < 0) {
            // If it wraps, just settle for Integer.MAX_VALUE
            newCapacity = Integer.MAX_VALUE;
        }
        
        return newCapacity;
    }

    public abstract CapacityGrowth withValue(Object item);
}
