package app.soap;

import app.db.ResourceHolder;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for kXML's kdom Element (kSOAP2 and kXML are not served): one element of a SOAP reply
 * header. Its children are read through ResourceHolder's node mode (mode 2).
 */
public class SoapHeaderEntry extends ResourceHolder {
    public String namespace;
    public String name;
    public Object parent;

    public SoapHeaderEntry(int mode, boolean unused) {
        super(mode, unused);
    }

    // Reads the element from its start tag through its end tag
    public void parse(p6.a_2 reader) throws XmlPullParserException, IOException {
        reader.nextToken();
        parseTokens(reader);
        reader.nextToken();
    }
}
