package imaging;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

import org.pytorch.LiteModuleLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * CollectCropInfo's photo-check model holder, handed with each saved photo to its check (DispatchTask
 * kind 11). module is the liveliness model (org.pytorch.Module) and labels its class names, both
 * read from the assets: the model from the file named beside the labels file.
 */
public final class ImageSaveTask {
    public final Object activity;
    public Object module;
    public Object labels;
    public Object requests;

    public ImageSaveTask(CollectCropInfo activity) {
        this.activity = activity;
        ArrayList<String> names = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("labels_liveliness_1405_01.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                names.add(line);
            }
            module = LiteModuleLoader.loadModuleFromAsset(activity.getAssets(), "liveliness_1405_01.ptl");
        } catch (IOException e) {
            e.printStackTrace();
        }
        labels = names.toArray(new String[0]);
    }
}
