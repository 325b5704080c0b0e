// Stand-in for CameraX's capture pipeline: f its timeout, c its camera control, g its 3A state.
package p;

public abstract class k0_2 {
    public long f;
    public app.survey.parser.n_2 c;
    public app.survey.parser.f1_2 g;
}
