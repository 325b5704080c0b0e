package app.constraint;

import android.content.Context;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/** Stand-in for ConstraintLayout's custom attribute reader. */
public final class CustomAttributes {
    public static void parse(Context context, XmlPullParser parser, HashMap attributes) {
    }
}
