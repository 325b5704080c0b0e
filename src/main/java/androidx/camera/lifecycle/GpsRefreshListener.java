package androidx.camera.lifecycle;

import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import s3.l_2;

import w.s_2;

public final class GpsRefreshListener implements l.a_2, s3.b_2 {
    public final CollectCropInfo activity;

    public GpsRefreshListener(CollectCropInfo activity){
        this.activity = activity;
    }
    @Override
    public Object apply(Object i){
        s_2 location = (s_2) i;
        // Hand the camera instance to the shared provider.
        f provider = f.e;
        // Every call overwrites d on the one shared f.e and returns that same instance.
        provider.d = location;
        j0.e.k(this.activity);
        return provider;
    }

    @Override
    public void o(l_2 e){
        // The l_2 argument is not read; any call refreshes and shows a toast.
        activity.refreshGpsLocation();
        Toast.makeText(this.activity, "Refreshing GPS location ..!!", Toast.LENGTH_SHORT).show();
    }

}
