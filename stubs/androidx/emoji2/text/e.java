package androidx.emoji2.text;

/** Stand-in for a library holder whose c is the pending result (DordeTorDao.onLocationResult). */
public class e {
    public Object c;
}
