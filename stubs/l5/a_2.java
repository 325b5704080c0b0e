// Stand-in for Kotlin's platform SDK version holder: a is the Android API level.
package l5;

public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;
}
