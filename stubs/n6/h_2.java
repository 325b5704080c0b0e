package n6;

import java.io.IOException;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p6.a_2;
import p6.b_2;

/**
 * Stand-in for kSOAP2's SoapSerializationEnvelope (kSOAP2 is not served), SOAP 1.1: b is the
 * request (an f), a the reply (an f, or an m6.c_2 fault), c the reply's header entries, d the
 * version, e_3/f/g/h the envelope, encoding, instance and schema namespaces, l the .NET style.
 * The transport (DordeTorDao.sendSoapRequest) writes the envelope around c() and f(), and reads
 * each Body element with d().
 */
public class h_2 {
    public Object a;
    public Object b;
    public Object[] c;
    public int d = 110;
    public String e_3 = "http://schemas.xmlsoap.org/soap/envelope/";
    public String f = "http://schemas.xmlsoap.org/soap/encoding/";
    public String g = "http://www.w3.org/2001/XMLSchema-instance";
    public String h = "http://www.w3.org/2001/XMLSchema";
    public Vector j;
    public boolean l;
    public boolean o;

    // Namespace, name, id and type of an element to write
    public Object[] c(Object type, Object element) {
        f object = (f) element;
        return new Object[]{object.namespace, object.name, null, null};
    }

    // Writes the properties of element as child elements, in the order they were added
    public void f(b_2 writer, Object element, Object id, Object type) throws IOException {
        f object = (f) element;
        for (int i = 0; i < object.names.size(); i++) {
            String name = object.names.get(i);
            Object value = object.values.get(i);
            writer.startTag("", name);
            if (value == null) {
                writer.attribute(g, "nil", "true");
            } else if (value instanceof f) {
                f(writer, value, null, null);
            } else {
                writer.text(value.toString());
            }
            writer.endTag("", name);
        }
    }

    /**
     * Reads the element at the parser's start tag up to its end tag: its text, or an f holding
     * its child elements.
     */
    public Object d(a_2 reader, Object owner, int index, String namespace, String name, e type) throws IOException, XmlPullParserException {
        f object = null;
        StringBuilder text = new StringBuilder();
        while (reader.next() != XmlPullParser.END_TAG) {
            if (reader.t == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new f(namespace, name);
                }
                String childNamespace = reader.v;
                String childName = reader.x;
                object.d(d(reader, object, object.names.size(), childNamespace, childName, type), childName);
            } else if (reader.t == XmlPullParser.TEXT) {
                text.append(reader.getText());
            }
        }
        return object != null ? object : text.toString();
    }
}
