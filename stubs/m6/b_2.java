package m6;

/**
 * Stand-in for kSOAP2's SOAP 1.2 fault (kSOAP2 is not served); c_2 reads its Code and Reason.
 */
public class b_2 extends c_2 {
}
