package document.elements;

import app.listeners.StringDecryptor;

import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;

public class PageContent extends Dictionary {

    public HashSet<Page> children = new HashSet<>();
    public BundleCallbackBase pageItems = new BundleCallbackBase();
    public BundleCallbackBase annotationItems = new BundleCallbackBase();
    public int rotation = 0;
    public Document document;

    public PageContent(Document document) {
        super();
        this.document = document;
    }

    public void addChildren(HashSet<Page> newChildren) {
        children.addAll(newChildren);
    }

    public boolean buildPage() {
        if (pageItems.size() == 0) {
            return false;
        }
        put(Name.KIDS, pageItems);
        if (rotation != 0) {
            put(Name.ROTATE, new Number(rotation));
        }
        if (annotationItems.size() > 0) {
            put(Name.ANNOTS, annotationItems);
        }
        if (children.isEmpty()) {
            return true;
        }
        Dictionary mergearily = new Dictionary();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Page aPage = (Page) iterator.next();
            Dictionaries.merge(mergearily, (Dictionary) aPage.getResources());
        }
        put(Name.RESOURCES, mergearily);
        put(Name.LABEL, new Text(StringDecryptor.decrypt("")));
        Dictionary fontList = (Dictionary) mergearily.get(Name.FONT);
        if (fontList != null) {
            document.registerFonts(fontList);
        }
        return true;
    }

    public void addPageItem(Element item) {
        pageItems.add(item);
    }

    @Override
    public void writeTo(Document document, OutputStream aStream) {
        Document.registerObject(document, 15, this);
        super.writeTo(document, aStream);
    }

}
