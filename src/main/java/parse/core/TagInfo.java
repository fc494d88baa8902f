/*
 * Mutable holder of five references; the copy constructor copies each field of another instance
 * shallowly.
 */
package parse.core;

public class TagInfo {
    public ParserSupport.ElementList outer = null;
    public com.caverock.androidsvg.PreserveAspectRatio owner = null;
    public RefTypes.Ref ref = null;
    public String name = null;
    public RefTypes.Ref extra = null;

    /**
     * False when outer is null or its elements list is null or empty.
     */
    public boolean hasElements() {
        return outer != null && (outer.elements != null ? outer.elements.size() : 0) > 0;
    }

    public TagInfo(){}

    public TagInfo(TagInfo parent) {
        this.outer = parent.outer;
        this.owner = parent.owner;
        this.ref = parent.ref;
        this.name = parent.name;
        this.extra = parent.extra;
    }
}
