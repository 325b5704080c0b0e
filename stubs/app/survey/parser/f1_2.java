// Stand-in for CameraX's 3A state: a its camera control, b whether active, c its template.
package app.survey.parser;

public abstract class f1_2 {
    public n_2 a;
    public boolean b;
    public int c;
}
