package androidx.fragment.app;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * The app's shared text and view helpers, reached under this name from every screen.
 */
public final class t0_2 {

    private t0_2() {
    }

    /** Colours first with color and second with hex, and returns the colour of hex2 for the next cell. */
    public static int e(View first, int color, String hex, View second, String hex2) {
        first.setBackgroundColor(color);
        second.setBackgroundColor(Color.parseColor(hex));
        return Color.parseColor(hex2);
    }

    /** An alert dialog with this title and message; the caller adds its button and shows it. */
    public static AlertDialog f(Context context, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        return dialog;
    }

    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    /** The trimmed text of a field. */
    public static String h(TextView field) {
        return field.getText().toString().trim();
    }

    /** The text without its first head and last tail characters. */
    public static String i(String text, int head, int tail) {
        return text.substring(head, text.length() - tail);
    }

    public static String j(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String k(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String l(Object first, Object second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    /** Whether the field's text equals text. */
    public static boolean q(TextView field, String text) {
        return field.getText().toString().equals(text);
    }

    /** Whether the spinner's selected item reads text. */
    public static boolean r(AdapterView<?> spinner, String text) {
        return spinner.getSelectedItem().toString().equals(text);
    }
}
