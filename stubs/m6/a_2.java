package m6;

/**
 * Stand-in for kSOAP2's HeaderProperty (kSOAP2 is not served): one HTTP header, a the name and
 * b the value.
 */
public class a_2 {
    public String a;
    public String b;
}
