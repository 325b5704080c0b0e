package m6;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import p6.a_2;

/**
 * Stand-in for kSOAP2's SoapFault (kSOAP2 is not served): the Fault element of a reply. a() reads
 * it, from its start tag to past its end tag, keeping the code and the message text.
 */
public class c_2 extends IOException {
    public String faultcode;
    public String faultstring;

    public void a(a_2 reader) throws IOException, XmlPullParserException {
        int depth = 0;
        String child = null;
        while (reader.next() != XmlPullParser.END_TAG || depth > 0) {
            if (reader.t == XmlPullParser.START_TAG) {
                if (depth++ == 0) {
                    child = reader.x;
                }
            } else if (reader.t == XmlPullParser.END_TAG) {
                depth--;
            } else if (reader.t == XmlPullParser.TEXT && reader.getText().trim().length() > 0) {
                if ("faultcode".equals(child) || "Code".equals(child)) {
                    faultcode = reader.getText().trim();
                } else if ("faultstring".equals(child) || "Reason".equals(child)) {
                    faultstring = reader.getText().trim();
                }
            }
        }
        reader.nextTag();
    }

    @Override
    public String getMessage() {
        return faultcode + ": " + faultstring;
    }
}
