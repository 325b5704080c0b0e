// Stand-in for emoji2's metadata list (a flatbuffer table): d the buffer, a its position, b the vtable start, c the vtable size.
package v1;

public final class b_2 {
    public Object d;
    public int a;
    public int b;
    public int c;
}
