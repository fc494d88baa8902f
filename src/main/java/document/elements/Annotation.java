package document.elements;

import app.listeners.StringDecryptor;
import document.Identifier;
import document.PageBox;
import document.elements.identity.Identifiable;
import graphics.geometry.Transform;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;

public class Annotation extends Dictionary implements Identifiable {
    public Document document;
    public Element contentObject;
    public HashMap<Name, Value> values = null;
    public Name key = null; // for the Identifiable interface
    public HashSet<Page> children;
    public boolean readOnly = false;
    public boolean visible = true;
    public boolean dirty = false;
    public int tabIndex = -1;
    public Identifier identifier;

    // Reads the name constants so that they are initialised together with this class
    static {
        Name type = Name.TYPE;
        Name annot = Name.ANNOT;
        Name annotationName = Name.ANNOTATION_NAME;
        Name page = Name.PAGE;
        Name contents = Name.CONTENTS;
        Name typeAgain = Name.TYPE;
        Name modified = Name.MODIFIED;
        Name appearanceState = Name.APPEARANCE_STATE;
        Name structParent = Name.STRUCT_PARENT;
        Name optionalContent = Name.OPTIONAL_CONTENT;
        Name appearanceStateAgain = Name.APPEARANCE_STATE;
        Name borderStyle = Name.BORDER_STYLE;
        Name borderEffect = Name.BORDER_EFFECT;
        Name popup = Name.POPUP;
        Name parent = Name.PARENT;
        Name flags = Name.FLAGS;
        Name opacity = Name.OPACITY;
        Name color = Name.COLOR;
    }

    public Annotation(Document document, PageBox aPageBox) {
        super();
        this.document = document;
        if (aPageBox != null) {
            put(Name.RECT, new Rectangle(aPageBox));
        }
    }

    public static Annotation create(Document aDocument, PageBox aPageBox, String encoding,
                                    Spec aSpec, String aOpenPrependScript, boolean isVisible) {
        Annotation result = new Annotation(aDocument, aPageBox);
        result.put(Name.SUBTYPE, Name.WIDGET);
        result.put(Name.FLAGS, new Number(4));
        result.put(Name.FIELD_TYPE, Name.BUTTON);
        result.applyDefaults();
        Element ref = aDocument.addObject((Value) ChapterFrameCreatorImpl.create
                (
                        encoding,
                        aSpec,
                        aOpenPrependScript,
                        result.getContentObject()
                )
        ).getElement();
        if (isVisible) {
            Dictionary map = new Dictionary();
            map.put(new Name(StringDecryptor.decrypt("Iz4=")), ref);
            result.put(Name.APPEARANCE, map);
        }
        result.put(Name.ACTION, ref);
        return result;
    }

    @Override
    public void setKey(Name key) {
        this.key = key;
    }

    @Override
    public Value getValue(Name key) {
        if (values != null) {
            return values.get(key);
        }
        return null;
    }

    @Override
    public Name getKey() {
        return key;
    }

    @Override
    public HashMap<Name, Value> getValues() {
        return values;
    }

    public Element getContentObject() {
        if (contentObject == null) {
            contentObject = document.createContent();
        }
        return contentObject;
    }

    public HashSet<Page> getChildren() {
        return children;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void applyDefaults() {
        put(Name.PAGE, document.getCurrentPage());
    }

    public void markDirty() {
        dirty = true;
    }

    @Override
    public Identifier getId() {
        if (identifier == null) {
            identifier = new Identifier();
        }
        return identifier;
    }

    public Annotation(Document aDocument, float x1, float y1, float x2, float y2, Text linkText, Text linkURL) {
        super();
        this.document = aDocument;
        put(Name.SUBTYPE, Name.TEXT_LINK);
        put(Name.CONTENTS, linkText);
        put(Name.RECT, new Rectangle(x1, y1, x2, y2));
        put(Name.LINK_URL, linkURL);
    }

    public void transform(Transform transform) {
        BundleCallbackBase oldRect = getArray(Name.RECT);
        if (oldRect != null) {
            Rectangle naturalRect;
            if (oldRect.size() == 4) {
                naturalRect = new Rectangle(oldRect.get(0).floatValue(),
                        oldRect.get(1).floatValue(),
                        oldRect.get(2).floatValue(),
                        oldRect.get(3).floatValue());
            } else {
                naturalRect = new Rectangle(oldRect.get(0).floatValue(),
                        oldRect.get(1).floatValue());
            }
            put(Name.RECT, naturalRect.transform(transform));
        }

    }

    @Override
    public void writeTo(Document document, OutputStream aStream)
    {
        Document.registerObject(document, 13, this);
        super.writeTo(document, aStream);
    }

    @Override
    public void putValue(Name key, Value value) {
        if (values == null)
            values = new HashMap<>();
        values.put(key, value);
    }

    @Override
    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public Annotation(Document aDocument, float x1, float y1, float x2, float y2, ChapterFrameCreatorImpl destination) {
        super();
        this.document = aDocument;
        put(Name.SUBTYPE, Name.LINK);
        put(Name.RECT, new Rectangle(x1, y1, x2, y2));
        put(Name.ACTION, destination);
        put(Name.BORDER, new FloatColor(0.0f, 0.0f, 0.0f));
        put(Name.COLOR, new IntColor(0, 0, 255));
    }

    @Override
    public boolean isLinked() {
        return false;
    }
}
