package p;

/** Stand-in for the capture-session state enum helpers: h the ordinal of a state, j its name. */
public final class v_2 {
    static final String[] NAMES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    public static int h(int state) {
        return state;
    }

    public static String j(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : String.valueOf(state);
    }
}
