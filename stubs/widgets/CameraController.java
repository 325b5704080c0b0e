// Stand-in for Material's password-toggle end icon, as r_2 case 6 uses it.
package widgets;

import android.widget.EditText;

public abstract class CameraController {
    public EditText passwordView;

    public abstract void refreshToggle();
}
