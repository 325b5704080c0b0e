// Stand-in for the Material dialog that ActionClickListener's default case dismisses.
package q4;

public interface l_2 extends i_2 {
}
