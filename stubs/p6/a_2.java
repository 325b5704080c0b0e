package p6;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for kXML's pull parser (the parser kSOAP2 reads replies with; kSOAP2 is not served).
 * It moves over Android's own XmlPullParser and keeps the event type, namespace and name of the
 * current event in t, v and x. The buffer fields are set by the caller and not used here.
 */
public class a_2 {
    public String[] h;
    public String[] i;
    public int[] j;
    public char[] r;
    public String[] A;
    public int[] C;
    public char[] m;
    public int t;
    public String v;
    public String x;
    public final XmlPullParser parser = Xml.newPullParser();

    private int sync(int event) {
        t = event;
        v = parser.getNamespace();
        x = parser.getName();
        return event;
    }

    public void setFeature(String name, boolean state) throws XmlPullParserException {
        parser.setFeature(name, state);
    }

    public void setInput(InputStream in, String encoding) throws XmlPullParserException {
        parser.setInput(in, encoding);
        sync(parser.getEventType());
    }

    public int next() throws XmlPullParserException, IOException {
        return sync(parser.next());
    }

    public int nextToken() throws XmlPullParserException, IOException {
        return sync(parser.nextToken());
    }

    public int nextTag() throws XmlPullParserException, IOException {
        return sync(parser.nextTag());
    }

    public void require(int type, String namespace, String name) throws XmlPullParserException, IOException {
        parser.require(type, namespace, name);
    }

    public String getAttributeValue(String namespace, String name) {
        return parser.getAttributeValue(namespace, name);
    }

    public String getText() {
        return parser.getText();
    }
}
