// Stand-in for a library click action that r_2 case 5 performs.
package widgets;

public interface ClickAction {
    void perform();
}
