package androidx.camera.lifecycle;

import android.widget.Toast;

import androidx.arch.core.util.Function;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import w.s_2;

public final class GpsRefreshListener implements Function, OnCompleteListener {
    public final CollectCropInfo activity;

    public GpsRefreshListener(CollectCropInfo activity){
        this.activity = activity;
    }
    @Override
    public Object apply(Object i){
        s_2 location = (s_2) i;
        // Hand the camera instance to the shared provider.
        ProcessCameraProvider provider = ProcessCameraProvider.e;
        // Every call overwrites d on the one shared ProcessCameraProvider.e and returns that same instance.
        provider.d = location;
        j0.e.k(this.activity);
        return provider;
    }

    @Override
    public void onComplete(Task e){
        // The Task argument is not read; any call refreshes and shows a toast.
        activity.requestLocationIfPermitted();
        Toast.makeText(this.activity, "Refreshing GPS location ..!!", Toast.LENGTH_SHORT).show();
    }

}
