package com.dordalix.farmer23_24.dordetor.appActivities;

import android.app.AlertDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.emoji2.text.r_2;
import androidx.fragment.app.t0_2;

import base.BaseActivity;
import callbacks.AlertDialogClickListener;
import callbacks.AlertTask;
import app.dordetor.listeners.CropImagePreviewTask;
import classifier.TfliteClassifier;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Compass;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCropPhoto;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SurveyNo_Centroid_Details;

import app.dordetor.db.DordeTorDao;
import data.DataManager;
import dordetor.landsurvey.DialogButtonListener;
import imaging.ImageSaveTask;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.pytorch.IValue;
import org.pytorch.Module;
import org.pytorch.Tensor;
import org.pytorch.torchvision.TensorImageUtils;

import prediction.ClassResult;
import prediction.PhotoPrediction;
import util.AppUtil;

/**
 * Activity that collects crop details for one survey record. It checks each crop photo with two
 * models before the photo is accepted, and can classify the land category.
 */
public class CollectCropInfo extends BaseActivity implements View.OnClickListener, SensorEventListener {
    public Crop_Survey_Head surveyHead;
    public ImageSaveTask modelHolder;
    public TfliteClassifier tfliteClassifier;
    public int cropCount;
    public String districtTalukCode;
    public String userId;
    public EditText areaInput;
    public CountDownTimer captureTimer;
    public EditText centsEdit;
    public Button nextButton;
    public EditText inputField;
    public Button captureButton;
    public TableLayout cropTable;
    public LinearLayout formLayout;
    public Compass compass;
    public String savedPath;
    public TableLayout photoTable;
    public ArrayList cropList;
    public String[] cropNames;
    public RadioGroup answerGroup;
    public DataManager dataManager;
    public String centroidFlag;
    public Integer selectedCropCode;
    public Double distanceValue;
    public DecimalFormat decimalFormat;
    public ArrayAdapter spinnerAdapter;
    public TextView imageThreeText;
    public int photoCount;
    public ArrayList cropNameList;
    public final DordeTorDao cropDao;
    public final ArrayList categoryList;
    public ArrayList irrigationTypeList;
    public String cropName;
    public final AppUtil appUtil;
    public final ArrayList mainCropPhotoList;
    public boolean captureEnabled;
    public SurveyNo_Centroid_Details centroidDetails;
    /**
     * Elements are cast to DordeTorMainCrop in showSurveySummary, so any other element type
     * throws ClassCastException there.
     */
    public ArrayList dordeTorCrops;
    /**
     * Percentage scale from 0 to 100. It is compared against the model confidence multiplied by
     * 100.
     */
    public double confidenceThreshold;


    /**
     * Builds the confirmation text from the survey head and each crop, then shows it in a dialog
     * the user must answer. If dordeTorCrops is null, only the owner, survey number and extent
     * lines are shown.
     */
    public final void showSurveySummary() {

        String summaryMessage = "ಮಾಲೀಕನ ಹೆಸರು: "+ surveyHead.getOwner_Name()
                + "\n ಸರ್ವೇ ನಂ. :"+ surveyHead.getSurveyNo()+"/"+surveyHead.getSurnoc()+"/"+surveyHead.getHissaNo()+
                "\n ರೈತನ ಒಟ್ಟು ವಿಸ್ತೀರ್ಣ :"+surveyHead.getExtAcre()+"."+surveyHead.getExtGunta()+"."+surveyHead.getExtFGunta()+"\n";

        if (dordeTorCrops != null) {
            int count=0;
            for (Object item : dordeTorCrops) {
                DordeTorMainCrop dordeTorMainCrop = (DordeTorMainCrop) item;
                Integer cropCode = dordeTorMainCrop.getCrop_Code();
                String cropNameKn = cropDao.getCropNameKnForCode(cropCode);

                // Extent is joined as acre.gunta.fgunta, so 2 acres, 10 guntas and 0 fgunta read
                // "2.10.0".
                String area = dordeTorMainCrop.getCrop_Ext_Acre() + "." + dordeTorMainCrop.getCrop_Ext_Gunta() + "." + dordeTorMainCrop.getCrop_Ext_FGunta();

                String cropCategoryKn = cropDao.getCropCategoryKn(dordeTorMainCrop.getCropCategory());

                String cropTypeKn = cropDao.getCropTypeKn(dordeTorMainCrop.getCropType());

                // A missing Kannada name from the DAO becomes four spaces, so the line shows a
                // blank rather than "null".
                if(cropNameKn==null)
                {
                    cropNameKn="    ";
                }
                if(cropCategoryKn==null)
                {
                    cropCategoryKn="    ";
                }
                if(cropTypeKn==null)
                {
                    cropTypeKn="    ";
                }
                // Append the crop details to the summary message
                count=count+1;
                summaryMessage += count+")" +cropNameKn + " - " + area + " - " +cropCategoryKn + " - " + cropTypeKn + "\n";
            }
            summaryMessage = t0_2.j(summaryMessage,"ಮಾಹಿತಿ ದೃಡೀಕರಿಸಿ");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(CollectCropInfo.this);

        builder.setTitle("ಸೂಚನೆ :");
        builder.setMessage(summaryMessage);

        // Add OK button
        builder.setPositiveButton("ಮಾಹಿತಿ ಸರಿಯಾಗಿದೆ", new AlertDialogClickListener(this, 5));

        // Add Cancel button
        builder.setNegativeButton("ಇಲ್ಲ", new DialogButtonListener(15));

        // Prevent dismissing the dialog by back press or outside touch
        builder.setCancelable(false);

        // Show the AlertDialog
        builder.show();


    }

    /**
     * Returns a new photo record and leaves both inputs unchanged. Survey keys and the creating
     * user come from mainCrop, and sensor readings and prediction fields come from mainCropPhoto.
     * Created and updated user and date get the same values.
     */
    public final DordeTorMainCropPhoto createCropPhoto(DordeTorMainCrop mainCrop, Double latitude, Double longitude, String formattedDateTime, DordeTorMainCropPhoto mainCropPhoto) {
        DordeTorMainCropPhoto  mainCropPhoto3 =new DordeTorMainCropPhoto();
        mainCropPhoto3.setMobileSurveyId(mainCrop.getMobileSurveyId());
        mainCropPhoto3.setSurveyCropId(mainCrop.getSurveyCropId());
        mainCropPhoto3.setDistrict_Code(mainCrop.getDistrict_Code());
        mainCropPhoto3.setTaluk_Code(mainCrop.getTaluk_Code());
        mainCropPhoto3.setHobli_code(mainCrop.getHobli_Code());
        mainCropPhoto3.setVillage_Code(mainCrop.getVillage_Code());
        mainCropPhoto3.setOwnerNo(mainCrop.getOwnerNo());
        mainCropPhoto3.setMainOwnerNo(mainCrop.getMainOwnerNo());
        mainCropPhoto3.setLand_Code(mainCrop.getLand_Code());
        mainCropPhoto3.setYear_Code(mainCrop.getYear_Code());
        mainCropPhoto3.setSeason_Code(mainCrop.getSeason_Code());
        mainCropPhoto3.setLatitude(String.valueOf(latitude));
        mainCropPhoto3.setLongtitude(String.valueOf(longitude));
        mainCropPhoto3.setCreatedUser(mainCrop.getCreatedUser());
        mainCropPhoto3.setUpdatedUser(mainCrop.getCreatedUser());
        mainCropPhoto3.setCreatedDate(formattedDateTime);
        mainCropPhoto3.setUpdatedDate(formattedDateTime);
        mainCropPhoto3.setPhotoPath(mainCropPhoto.getPhotoPath());
        mainCropPhoto3.setPhotoID(mainCropPhoto.getPhotoID());
        mainCropPhoto3.setPhotoAngle(mainCropPhoto.getPhotoAngle());
        mainCropPhoto3.setMobileDirection(mainCropPhoto.getMobileDirection());
        mainCropPhoto3.setMobileAngle(mainCropPhoto.getMobileAngle());
        mainCropPhoto3.setPhotoPitch(mainCropPhoto.getPhotoPitch());
        mainCropPhoto3.setPhotoRoll(mainCropPhoto.getPhotoRoll());
        mainCropPhoto3.setMobilePercentage(mainCropPhoto.getMobilePercentage());
        mainCropPhoto3.setPhotographPercentage(mainCropPhoto.getPhotographPercentage());
        mainCropPhoto3.setRealPercentage(mainCropPhoto.getRealPercentage());
        mainCropPhoto3.setFinalPrediction(mainCropPhoto.getFinalPrediction());
        mainCropPhoto3.setFinalPredictionPercentage(mainCropPhoto.getFinalPredictionPercentage());
        // centroidFlag must be non-null. Any value other than "Y" or "y" stores 0.0, so 0.0 also
        // means no centroid was used.
        if (centroidFlag.equalsIgnoreCase("Y")) {
            // Centroid coordinates are stored as strings. A non-numeric value throws
            // NumberFormatException.
            mainCropPhoto3.setDistanceFromCentroid(distanceBetweenCoords(latitude, longitude, Double.parseDouble(centroidDetails.getLatitude()), Double.parseDouble(centroidDetails.getLongitude())));
        }
        else
        {
            mainCropPhoto3.setDistanceFromCentroid(0.0);
        }
        return mainCropPhoto3;
    }

    /**
     * Two-stage check of a captured photo. The TFLite model must pick class 1 ("Real"), or alert 8
     * is shown and the method returns. Then the PyTorch model must label it "Real" with enough
     * confidence before the preview is shown. Otherwise alert 2 is shown.
     */
    public final void classifyPhoto(Bitmap capturedBitmap, File fileCrop) {
        ClassResult classResult=null;
        try {
            // Loaded on first use and reused on later calls.
            if(tfliteClassifier==null)
            {
                AssetManager assets=getAssets();
                tfliteClassifier=new TfliteClassifier(assets, "in224_out2_EfficientnetB0_2_class_un_aug.tflite");
            }

            HashMap<Integer, Float> hashMap=tfliteClassifier.predict(capturedBitmap,224,2);
            String predLabel_0 = decimalFormat.format(hashMap.get(0));
            String predLabel_1 = decimalFormat.format(hashMap.get(1));
            String[] predLabelArr = new String[]{ "Edge", "Real"};
            // Only a value strictly greater wins. Ties keep the lower index, and if no score is
            // above zero, index 0 ("Edge") is picked and the photo is rejected.
            float maxValue = 0;
            int max = 0;
            for (int i1 = 0; i1 < hashMap.size(); i1++) {
                if (hashMap.get(i1) > maxValue) {
                    maxValue = hashMap.get(i1);
                    max = i1;
                }
            }
            String predLabel = predLabelArr[max];
            classResult=new ClassResult();
            classResult.classIndex=max;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // If the TFLite step threw, classResult stays null and the photo goes on to the second
        // stage unchecked.
        if(classResult!=null) {
            if(classResult.classIndex!=1)
            {
                runOnUiThread(new AlertTask(CollectCropInfo.this, fileCrop, 8));
                return;
            }
        }

        PhotoPrediction results=null;
        if((Module) modelHolder.module!=null) {
            try {

            Bitmap photoBitmap = capturedBitmap;

            // Resize the bitmap
            int width = 256; // desired width
            int height = 256; // desired height
            // Stretched to exactly 256x256, so the aspect ratio is not kept.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(photoBitmap, width, height, true);

            // Convert the resized bitmap to a tensor
            Tensor inputTensor = TensorImageUtils.bitmapToFloat32Tensor(resizedBitmap, TensorImageUtils.TORCHVISION_NORM_MEAN_RGB,
                    TensorImageUtils.TORCHVISION_NORM_STD_RGB);

            // Run the model
            Tensor outputTensor = ((Module) modelHolder.module).forward(IValue.from(inputTensor)).toTensor();

            float[] logits = outputTensor.getDataAsFloatArray();

            // Apply softmax
            float maxLogit = logits[0];

            // Find the maximum logit value
            for (int i = 1; i < logits.length; i++) {
                if (logits[i] > maxLogit) {
                    maxLogit = logits[i];
                }
            }

            float sumExp = 0;
            float[] expLogits = new float[logits.length];

            for (int i = 0; i < logits.length; i++) {
                // Subtracting the largest logit keeps exp from overflowing and leaves the result
                // unchanged. For logits [2,1,0,0]: exp gives 1, 0.368, 0.135, 0.135, the sum is
                // 1.638, and the probabilities are 0.61, 0.22, 0.08, 0.08.
                expLogits[i] = (float) Math.exp(logits[i] - maxLogit);
                sumExp += expLogits[i];
            }

            // Normalize the exponentiated logits by the sum of exponentiated logits to get probabilities
            float[] probabilities = new float[logits.length];
            for (int i = 0; i < logits.length; i++) {
                probabilities[i] = expLogits[i] / sumExp;
            }

                int maxIndex = 0;
                for(int i=0; i< probabilities.length;i++)
                {
                    Log.d("PytorchUtils", i + " th index >> " + Math.round(100 * probabilities[i]));
                    if(probabilities[i] > probabilities[maxIndex])
                        maxIndex = i;
                }
                // Assumes at least four outputs in the order mobile, photograph, real, other. With
                // fewer, the index throws, is caught below, and results stays null.
                float mobilePercentage = probabilities[0];
                float photographPercentage = probabilities[1];
                float realPercentage = probabilities[2];
                float otherPercentage = probabilities[3];

                // labels must have an entry for every output index.
                String predictedLabel = ((String[]) modelHolder.labels)[maxIndex];
                float confidence = probabilities[maxIndex];

                results = new PhotoPrediction();
                results.label = predictedLabel;
                results.otherPercentage = otherPercentage;
                results.realPercentage = realPercentage;
                results.photographPercentage = photographPercentage;
                results.mobilePercentage = mobilePercentage;
                results.confidence = confidence;

                Log.d("PytorchUtils", results.toString());

            } catch (Exception e) {
                Log.e("PytorchUtils", "Error processing image: " + e);
            }
        }



        Log.d("TAG", "resultsFINAL: "+results);
        float finalConfidence = results.confidence;
        Log.d("TAG", "finalConfidence: "+finalConfidence);

        String finalLabel = results.label;
        Log.d("TAG", "finalLabel: "+finalLabel);

        // Rounded to whole percent for display only, so 0.614 becomes 61. The acceptance test
        // below uses the unrounded value.
        float confidence=Math.round(finalConfidence*100);
        Log.d("TAG", "confidence: "+confidence);

        float mobilePct = Math.round(results.mobilePercentage*100);
        Log.d("TAG", "mobilePct: "+mobilePct);

        float photographPct = Math.round(results.photographPercentage*100);
        Log.d("TAG", "photographPct: "+photographPct);

        float realPct = Math.round(results.realPercentage*100);
        Log.d("TAG", "realPct: "+realPct);

        // Case-sensitive exact match on the PyTorch label.
        boolean isValid = "Real".equals(results.label);
        // Strictly greater: with a threshold of 80, a confidence of 0.80 is rejected and 0.85
        // passes.
        boolean isConfident = (results.confidence * 100) > confidenceThreshold;
        if(isValid && isConfident) {
            runOnUiThread(new CropImagePreviewTask(CollectCropInfo.this, capturedBitmap, fileCrop, mobilePct, photographPct, realPct, confidence, finalLabel));
        } else {
            runOnUiThread(new AlertTask(CollectCropInfo.this, fileCrop, 2));
        }
    }


    // Method to classify the image for land category
    public final r_2 classifyLandCategory(Bitmap capturedBitmap) {
        r_2 results = null;

        try {
            // Unlike the photo classifier, this model is loaded again on every call.
            TfliteClassifier tfliteClassifier2 = new TfliteClassifier(getAssets(), "in512_out4_EfficientNetB0.tflite");
            HashMap<Integer, Float> hashMap = tfliteClassifier2.predict(capturedBitmap, 512, 4);

            // Format the predicted labels
            String predLabel_0 = decimalFormat.format(hashMap.get(0));
            String predLabel_1 = decimalFormat.format(hashMap.get(1));
            String predLabel_2 = decimalFormat.format(hashMap.get(2));
            String predLabel_3 = decimalFormat.format(hashMap.get(3));

            // Define the predicted labels
            String[] predLabelArr = new String[]{"Fallow_Land", "NA_Land", "Real", "Sprout"};
            // A strict comparison means ties keep the lower index. If no score is above zero,
            // "Fallow_Land" is returned.
            float maxValue = 0;
            int max = 0; // Index 0 unless a probability above zero is found

            // Find the class with the highest probability
            for (int i = 0; i < hashMap.size(); i++) {
                if (hashMap.get(i) > maxValue) {
                    maxValue = hashMap.get(i);
                    max = i;
                }
            }
            String predLabel = predLabelArr[max]; // Get the corresponding class label
            results = new r_2(); // Create a new r_2 object
            results.a = predLabel;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null when the model fails to load with an IOException. Other exceptions reach the
        // caller.
        return results;

    }
}
