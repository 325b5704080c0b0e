package androidx.emoji2.text;

/** Stand-in for an emoji2 internal that the photo check and DispatchTask use as a result holder: a is the label. */
public class r_2 {
    public String a;

    public r_2() {
    }

    public r_2(String a) {
        this.a = a;
    }
}
