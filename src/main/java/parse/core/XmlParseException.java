/*
 * SAXException subtype that carries a message and optionally a wrapped cause.
 */
package parse.core;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
    public XmlParseException(String msg) {
        super(msg);
    }

    public XmlParseException(String msg, Exception cause) {
        super(msg, cause);
    }
}
