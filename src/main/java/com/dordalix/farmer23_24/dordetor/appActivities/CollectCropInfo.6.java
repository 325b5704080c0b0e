package com.dordalix.farmer23_24.dordetor.appActivities;

import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.camera.lifecycle.f;

import base.BaseActivity;
import base.Detection;
import capture.CameraHelper;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Compass;
import core.DatabaseConnection;
import app.network.RestClient;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import model.TfliteClassifier;
import app.dordetor.listeners.CropInfoAlertTask;
import app.dordetor.listeners.CropInfoMessageTask;
import app.dordetor.listeners.SavePhotoRunnable;
import util.DetectionComparator;

public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public String cropName;
    public TfliteClassifier classifier;
    public int orientation;
    public f cameraProvider;
    public DatabaseConnection cameraPreview2;
    public TextView noteText;
    public EditText cropNameInput;
    public CameraHelper camera;
    public TextView headNameTwo;
    public Button calculateExtentButton;
    public TableLayout cropTable;
    public LinearLayout contentLayout;
    public EditText areaInput;
    public Button nextButton;
    public TableLayout cropTable2;
    public LinearLayout fishPondLayout;
    public Compass compass;
    public HashSet selectedItems;
    public String cropName2;
    public TableLayout cropTable3;
    public LinearLayout spinnerLinearLayout;
    public ArrayAdapter spinnerAdapter;
    public final RestClient dataStore;
    public boolean isProcessing;
    public boolean captureEnabled;
    public Integer fishPondAcre;

    /**
     * The switch branches on cameraFacing as the user-chosen land category and compares it with
     * the model label in predicted. Matching or unknown labels go on to classifyPhoto. Conflicting
     * ones either ask for confirmation or only show a message.
     */
    public final void handleCategory(int cameraFacing,String predicted,Bitmap bitmapCopy,File file) {
        switch (cameraFacing) {
            case 4: // Fallow selected
                if(predicted.equalsIgnoreCase("NA_Land")){
                    showConfirmDialog("ತಾವು ಪಾಳು ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಕೃಷಿಯೇತರ ಉಪಯೋಗ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,3),
                            new CropInfoAlertTask( this, file,6));
                }else if (predicted.equalsIgnoreCase("Real") || predicted.equalsIgnoreCase("Sprout")){
                    showConfirmDialog("ತಾವು ಪಾಳು ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,4),
                            new CropInfoAlertTask( this, file,7));
                }else {

                    classifyPhoto(bitmapCopy, file);
                }
                break;
            case 5: // Non-agricultural selected
                if (predicted.equalsIgnoreCase("Fallow_Land")) {
                    Log.d("TAG", "handleNonAgriCategory: predicted >> " + predicted);
                    // Here, as in the other message-only branches, nothing is saved and
                    // classifyPhoto is not called.
                    runOnUiThread(new CropInfoMessageTask(this, "ತಾವು ಕೃಷಿಯೇತರ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಪಾಳು ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದೆ. ದಯವಿಟ್ಟು ಪರಿಶೀಲಿಸಿ ನಿಖರವಾದ ಛಾಯಾಚಿತ್ರ ಸೆರೆ ಹಿಡಿಯಿರಿ.",file,1));
                }else if (predicted.equalsIgnoreCase("Real") || predicted.equalsIgnoreCase("Sprout")){
                    Log.d("TAG", "handleNonAgriCategory: predicted >> " + predicted);
                    runOnUiThread(new CropInfoMessageTask(this, "ತಾವು ಕೃಷಿಯೇತರ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದೆ. ದಯವಿಟ್ಟು ಪರಿಶೀಲಿಸಿ.",file,1));
                }else {
                    classifyPhoto(bitmapCopy, file);
                }
                break;
            case 6: // Harvested area selected
                if(predicted.equalsIgnoreCase("NA_Land")){
                    showConfirmDialog("ತಾವು ಕಟಾವಾದ ಪ್ರದೇಶ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಕೃಷಿಯೇತರ ಉಪಯೋಗ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,0),
                            new CropInfoAlertTask( this, file,3));
                }else if(predicted.equalsIgnoreCase("Fallow_Land")){
                    showConfirmDialog("ತಾವು ಕಟಾವಾದ ಪ್ರದೇಶ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಪಾಳು ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,1),
                            new CropInfoAlertTask( this, file,4));
                }else if(predicted.equalsIgnoreCase("Real") || predicted.equalsIgnoreCase("Sprout")){
                    showConfirmDialog("ತಾವು ಕಟಾವಾದ ಪ್ರದೇಶ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?",
                            new SavePhotoRunnable(this, bitmapCopy,file,2),
                            new CropInfoAlertTask( this, file,5));
                }
                // Labels other than the three checked here get no dialog, no message and no
                // classification.
                break;
            default: // Crop selected
                if (predicted.equalsIgnoreCase("NA_Land")) {
                    // If cropName is null, the concatenation inserts the text "null".
                    String crop_name_local = "ತಾವು "+ cropName +" ಬೆಳೆಯನ್ನು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಕೃಷಿಯೇತರ ಉಪಯೋಗ ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದೆ. ದಯವಿಟ್ಟು ಪರಿಶೀಲಿಸಿ ನಿಖರವಾದ ಛಾಯಾಚಿತ್ರ ಸೆರೆ ಹಿಡಿಯಿರಿ.";
                    runOnUiThread(new CropInfoMessageTask(this, crop_name_local,file, 1));
                }else if (predicted.equalsIgnoreCase("Fallow_Land")) {
                    String crop_name_local = "ತಾವು "+ cropName +" ಬೆಳೆಯನ್ನು ಆಯ್ಕೆ ಮಾಡಿದ್ದು, ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಪಾಳು ಇರುವ ಹಾಗೆ ಕಾಣಿಸುತ್ತಿದ್ದು, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?";

                    showConfirmDialog(crop_name_local,
                            new SavePhotoRunnable( this, bitmapCopy,file,5),
                            new CropInfoAlertTask( this, file,0));
                }else {
                    Log.d("TAG", "bitmapCopy: "+bitmapCopy);
                    Log.d("TAG", "orientation: "+orientation);
                    org.tensorflow.lite.a_2 interpreter =classifier.interpreter;
                    long startTime = System.currentTimeMillis();
                    int originalWidth =  bitmapCopy.getWidth();
                    int originalHeight =  bitmapCopy.getHeight();
                    // Load and resize image
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap( bitmapCopy, 640, 640, true);

                    // Prepare input (assuming RGB image, normalized to [0, 1])
                    float[][][][] input = new float[1][640][640][3];
                    int[] pixels = new int[640 * 640];
                    resizedBitmap.getPixels(pixels, 0, 640, 0, 0, 640, 640);

                    for (int i = 0; i < pixels.length; i++) {
                        final int val = pixels[i];
                        // i / 640 is the row and i % 640 the column, which matches the
                        // [row][column] order of the input tensor; for example, i = 1281 lands at
                        // row 2, column 1.
                        int x = i / 640;
                        int y = i % 640;
                        // Each int pixel is ARGB. Alpha is dropped, and each channel is scaled
                        // from 0..255 to 0..1.
                        input[0][x][y][0] = (((val >> 16) & 0xFF) / 255.0f); // Red
                        input[0][x][y][1] = (((val >> 8) & 0xFF) / 255.0f);  // Green
                        input[0][x][y][2] = ((val & 0xFF) / 255.0f);         // Blue
                    }

                    // Get the output shape from the interpreter
                    int[] outputShape = interpreter.j().a();
                    // The loop below reads rows 0 to 4 of the second dimension as x, y, width,
                    // height and score, and walks the third dimension as candidate boxes, so
                    // outputShape[1] must be at least 5.
                    int numDetections = outputShape[1];
                    int numElements = outputShape[2];
                    float[][][] output = new float[1][numDetections][numElements];

                    // Run inference
                    interpreter.k(input, output);

                    long endTime = System.currentTimeMillis();
                    // This is elapsed wall time in seconds for resizing, pixel conversion and
                    // inference, and it is stored on every detection.
                    double detectionTime = (endTime - startTime) / 1000.0;

                    // Process results
                    int numClasses = output[0][0].length;
                    ArrayList<Detection> detections = new ArrayList<>();

                    // numClasses is the length of the third dimension, so this visits each
                    // candidate column once.
                    for (int i = 0; i < numClasses; i++) {
                        float x_center = output[0][0][i];
                        float y_center = output[0][1][i];
                        float width = output[0][2][i];
                        float height = output[0][3][i];
                        // Negative scores become 0, so only positive scores get class 0. After the
                        // 0.4 cut below, every kept box is class 0.
                        float score = output[0][4][i] > 0 ? output[0][4][i] : 0;
                        int detected_class = score > 0 ? 0 : -1;

                        if (score < 0.4f) continue;

                        float halfWidth = width / 2.0f;
                        float halfHeight = height / 2.0f;
                        // Box values are scaled by the original bitmap size rather than 640, then
                        // clamped to the image. For example, x_center 0.5 and width 0.2 on a 1000
                        // px wide bitmap give left 400 and right 600.
                        float left = Math.max(0, Math.min(originalWidth, (x_center - halfWidth) *  originalWidth));
                        float top = Math.max(0, Math.min(originalHeight, (y_center - halfHeight) * originalHeight));
                        float right = Math.max(0, Math.min(originalWidth, (x_center + halfWidth) * originalWidth));
                        float bottom = Math.max(0, Math.min(originalHeight, (y_center + halfHeight) * originalHeight));

                        // Add detections to the list
                        detections.add(new Detection(left, top, right, bottom, score * 100, detected_class, detectionTime));
                    }

                    // Apply Non-Maximum Suppression (NMS) to filter overlapping boxes
                    Collections.sort(detections, new DetectionComparator(3));
                    // This loop always takes the head of the list as the reference box and drops
                    // later boxes that overlap it.
                    ArrayList<Detection> detectionsNMS = new ArrayList<>();

                    while (!detections.isEmpty()) {
                        Detection maxScoreBox = detections.remove(0);
                        detectionsNMS.add(maxScoreBox);

                        Iterator<Detection> iterator = detections.iterator();
                        while (iterator.hasNext()) {
                            Detection detection = iterator.next();
                            float xMin = Math.max(detection.left, maxScoreBox.left);
                            float yMin = Math.max(detection.top, maxScoreBox.top);
                            float xMax = Math.min(detection.right, maxScoreBox.right);
                            float yMax = Math.min(detection.bottom, maxScoreBox.bottom);
                            float intersectionArea = Math.max(0, xMax - xMin) * Math.max(0, yMax - yMin);

                            float maxScoreArea = (maxScoreBox.right - maxScoreBox.left) * (maxScoreBox.bottom - maxScoreBox.top);
                            float detectionArea = (detection.right - detection.left) * (detection.bottom - detection.top);
                            // Two 100x100 boxes offset by 50 px share 5000 px² of a 15000 px²
                            // union, giving an IoU of 0.33, so both are kept. If both boxes have
                            // zero area, this is 0/0, or NaN. NaN never compares above 0.5, so
                            // such a box survives.
                            float iou = intersectionArea / (maxScoreArea + detectionArea - intersectionArea);

                            // The class check only suppresses boxes of the same class. Since every
                            // kept box is class 0 here, this reduces to the IoU test.
                            if (iou > 0.5f && detection.classId == maxScoreBox.classId) {
                                iterator.remove();
                            }
                        }
                    }

                    // Find the detection with the highest score
                    Detection detectionHand = null;
                    // This pass picks the highest score on its own, so the result does not depend
                    // on the sort order above. It stays null when no box passed the 0.4 threshold.
                    if (!detectionsNMS.isEmpty()) {
                        detectionHand = detectionsNMS.get(0);
                        for (int i = 1; i < detectionsNMS.size(); i++) {
                            if (detectionsNMS.get(i).score > detectionHand.score) {
                                detectionHand = detectionsNMS.get(i);
                            }
                        }
                    }

                    Log.d("TAG", "detectionHand: " + detectionHand);

                    // Scores were multiplied by 100, so 60 here means 0.6 raw confidence. Above
                    // that, only the message is shown and the photo is not classified.
                    if (detectionHand != null && detectionHand.score > 60) {
                        runOnUiThread(new CropInfoMessageTask(this, "ನೀವು ಸೆರೆ ಹಿಡಿದಿರುವ ಛಾಯಾಚಿತ್ರದಲ್ಲಿ ಬೆಳೆಯ ಭಾಗವನ್ನು ಕೈಯಲ್ಲಿ ಹಿಡಿದಿರುವಂತಿದ್ದು, ಸಂಪೂರ್ಣ ಜಮೀನಿನ ಛಾಯಾಚಿತ್ರವನ್ನು ಸೆರೆಹಿಡಿಯಿರಿ.",file,0));
                    }else {
                        classifyPhoto( bitmapCopy, file);
                    }


                }
                break;
        }
    }
}
