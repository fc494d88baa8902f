package document.elements;

public class ReferenceKey extends Polygon
{
    public Reference reference;

    public ReferenceKey(Reference reference)
    {
        super(4, 0.5f, 0.5f, 0.5f);
        this.reference = reference;
    }

    public Reference getReference()
    {
        return reference;
    }

    @Override
    public boolean equals(Object arg)
    {
        return arg instanceof ReferenceKey && ((ReferenceKey)arg).reference.equals(reference);
    }

    @Override
    public int hashCode()
    {
        return reference.hashCode();
    }
}
