package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's base screen. onCreate runs the no-argument onCreate() hook, whose default runs
 * initialize(); onResume runs the resume hooks. Each hook does nothing unless a screen overrides it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    public void onCreate() {
        initialize();
    }

    public void initialize() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeLocationUpdates();
        resumeLocationAndSensors();
        refresh();
    }

    public void resumeLocationUpdates() {
    }

    public void resumeLocationAndSensors() {
    }

    public void refresh() {
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
