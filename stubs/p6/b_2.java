package p6;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for kXML's serializer (the writer kSOAP2 builds requests with; kSOAP2 is not served).
 * It writes through Android's own XmlSerializer. The buffer fields are set by the caller and not
 * used here.
 */
public class b_2 {
    public String[] e;
    public int[] f;
    public String[] g;
    public boolean[] h;
    public final XmlSerializer serializer = Xml.newSerializer();

    public void setOutput(OutputStream out, String encoding) throws IOException {
        serializer.setOutput(out, encoding == null ? "UTF-8" : encoding);
    }

    public void setPrefix(String prefix, String namespace) throws IOException {
        serializer.setPrefix(prefix, namespace);
    }

    public b_2 startTag(String namespace, String name) throws IOException {
        serializer.startTag(namespace, name);
        return this;
    }

    public b_2 attribute(String namespace, String name, String value) throws IOException {
        serializer.attribute(namespace, name, value);
        return this;
    }

    public b_2 text(String text) throws IOException {
        serializer.text(text);
        return this;
    }

    public b_2 endTag(String namespace, String name) throws IOException {
        serializer.endTag(namespace, name);
        return this;
    }

    public void flush() throws IOException {
        serializer.flush();
    }
}
