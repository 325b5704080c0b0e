package n6;

/**
 * Stand-in for kSOAP2's property type information (kSOAP2 is not served): k is the "any object"
 * type that a reply element is read as.
 */
public class e {
    public static final e k = new e();
}
