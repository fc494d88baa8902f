/*
 * Mutable width, height and depth triple with value-based equality and hashing.
 */
package ucrop.model;

public class Dimensions {

    public int width;

    public int height;

    public int depth;

    public Dimensions(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Requires an exact class match, so an instance of a subclass is never equal to a plain
        // Dimensions.
        if (obj == null || Dimensions.class != obj.getClass())
            return false;
        Dimensions other = (Dimensions) obj;
        if (width != other.width)
            return false;
        if (height != other.height)
            return false;
        if (depth != other.depth)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, e.g. (2,3,4) gives (2*31+3)*31+4 = 2019.
        // The fields are mutable, so changing one changes the hash of an object already stored in
        // a hash-based collection.
        int hash = width;
        hash = 31 * hash + height;
        hash = 31 * hash + depth;
        return hash;
    }
}
