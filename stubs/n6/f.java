package n6;

import java.util.ArrayList;

/**
 * Stand-in for kSOAP2's SoapObject (kSOAP2 is not served): an element with a namespace, a name and
 * its named properties in the order they were added.
 */
public class f {
    public final String namespace;
    public final String name;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<Object> values = new ArrayList<>();

    public f(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    // Adds a property; value first, then its name
    public f d(Object value, String name) {
        names.add(name);
        values.add(value);
        return this;
    }

    // The value of the named property
    public Object f(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (int i = 0; i < names.size(); i++) {
            sb.append(names.get(i)).append('=').append(values.get(i)).append("; ");
        }
        return sb.append('}').toString();
    }
}
