package q4;

/** Stand-in for the Material dialog that ActionClickListener's default case dismisses. */
public interface l_2 extends i_2 {
}
