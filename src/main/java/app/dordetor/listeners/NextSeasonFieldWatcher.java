/*
 * Checks the measurement fields of NextSeasonActivity as the user types, and turns typed crop text
 * into a crop id and type. The mode given to the constructor selects the branch in both callbacks.
 * The two numeric modes compare the parsed value against limits that depend on the activity's
 * extentUnit; when a value is too large they show an alert and clear the field. The crop mode asks
 * DordeTorDao for suggestions in onTextChanged, then in afterTextChanged resolves the text into
 * spareName, spareNumber and spareIndex on the activity. All results go straight into the
 * activity's fields.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import app.dordetor.db.DordeTorDao;
import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;

import java.util.ArrayList;

/*
Watches the input fields of NextSeasonActivity.
Mode 0 checks the gunta/cent field, mode 1 the anna field,
any other mode fills and evaluates the crop field.
*/
public final class NextSeasonFieldWatcher implements TextWatcher {
   /**
    * Fixed at construction: 0 and 1 select the numeric checks, and any other value selects the
    * crop logic.
    */
   public final int mode;
   /**
    * Every branch reads and writes this activity's views and fields.
    */
   public final NextSeasonActivity activity;
   
   public NextSeasonFieldWatcher(NextSeasonActivity act, int type) {
      mode = type;
      activity = act;
      }
   
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
   
   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      switch (mode) {
         case 0: {
            NextSeasonActivity b = activity;
            try {
               // Only text of two or more characters is checked, so a single digit is always
               // accepted; for example, with unit G, typing 4 then 5 gives 45, which reaches the
               // limit of 40 and triggers the alert.
               if (b.guntaEdit.getText().toString().length() > 1) {
                  // Unit G allows values below 40, and any other unit allows values below 100.
                  if (b.extentUnit.equalsIgnoreCase("G")) {
                     if (Integer.parseInt(b.guntaEdit.getText().toString()) >= 40) {
                        AlertDialog alert = new AlertDialog.Builder(b).create();
                        alert.setTitle("ಸೂಚನೆ :");
                        alert.setMessage("ಸರಿಯಾದ ಗುಂಟ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        alert.setButton("ಸರಿ", new DialogCodeClick(13));
                        alert.show();
                        alert.setCanceledOnTouchOutside(false);
                        // After clearing, the field is empty and fails the length test, so this
                        // change cannot raise a second alert.
                        b.guntaEdit.setText("");
                        b.guntaEdit.requestFocus();
                        }
                     }
                  else {
                     if (Integer.parseInt(b.guntaEdit.getText().toString()) >= 100) {
                        AlertDialog alert = new AlertDialog.Builder(b).create();
                        alert.setTitle("ಸೂಚನೆ :");
                        alert.setMessage("ಸರಿಯಾದ ಸೆಂಟ್ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        alert.setButton("ಸರಿ", new DialogCodeClick(14));
                        alert.show();
                        alert.setCanceledOnTouchOutside(false);
                        b.guntaEdit.setText("");
                        b.guntaEdit.requestFocus();
                        }
                     }
                  }
               }
            catch (Exception e) {
               e.printStackTrace();
               }
            break;
            }
         case 1: {
            NextSeasonActivity b = activity;
            try {
               if (b.fragmentEdit.getText().toString().length() > 1) {
                  // Here unit G allows values below 16 and other units below 100, with the same
                  // length rule and reset as the field above.
                  if (b.extentUnit.equalsIgnoreCase("G")) {
                     if (Integer.parseInt(b.fragmentEdit.getText().toString()) >= 16) {
                        AlertDialog alert = new AlertDialog.Builder(b).create();
                        alert.setTitle("ಸೂಚನೆ :");
                        alert.setMessage("ಸರಿಯಾದ ಅಣಾ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        alert.setButton("ಸರಿ", new DialogCodeClick(15));
                        alert.show();
                        alert.setCanceledOnTouchOutside(false);
                        b.fragmentEdit.setText("");
                        b.fragmentEdit.requestFocus();
                        }
                     }
                  else {
                     if (Integer.parseInt(b.fragmentEdit.getText().toString()) >= 100) {
                        AlertDialog alert = new AlertDialog.Builder(b).create();
                        alert.setTitle("ಸೂಚನೆ :");
                        alert.setMessage("ಸರಿಯಾದ ಅಣಾ ಅಳತೆ ಸಂಖ್ಯೆಯನ್ನು ನಮೂದಿಸಿ");
                        alert.setButton("ಸರಿ", new DialogCodeClick(16));
                        alert.show();
                        alert.setCanceledOnTouchOutside(false);
                        b.fragmentEdit.setText("");
                        b.fragmentEdit.requestFocus();
                        }
                     }
                  }
               }
            catch (Exception e) {
               e.printStackTrace();
               }
            break;
            }
         default: {
            NextSeasonActivity b = activity;
            DordeTorDao dh = b.dataHelper;
            String crop = b.cropNameView.getText().toString();
            crop = crop.trim();
            ArrayList<String> stringList = new ArrayList<String>();
            stringList.clear();
            // Blank text leaves the list empty, so no query is made and the current adapter is
            // kept.
            if (!crop.equalsIgnoreCase("")) {
               // The first character picks the query kind passed to getCropList: 1 for a digit, 2
               // for any character that is not an ASCII letter, and 3 for an ASCII letter; for
               // example, "45" gives 1 and "Rice" gives 3.
               if (Character.isDigit(crop.charAt(0))) {
                  stringList = dh.getCropList(crop, 1, b.spareFlag);
                  }
               else if (!Character.toString(crop.charAt(0)).matches("[a-zA-Z]+")) {
                  stringList = dh.getCropList(crop, 2, b.spareFlag);
                  }
               else {
                  stringList = dh.getCropList(crop, 3, b.spareFlag);
                  }
               }
            // The DAO result may be null; only a non-empty list replaces the adapter.
            if (stringList != null && stringList.size() > 0) {
               ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(b, android.R.layout.simple_spinner_item, stringList);
               Filter filter = arrayAdapter.getFilter();
               // A null constraint asks the filter for the unfiltered list, so every returned crop
               // is offered in the drop-down.
               filter.filter(null);
               b.cropNameView.setAdapter(arrayAdapter);
               b.cropNameView.showDropDown();
               }
            break;
            }
         }
      }
   
   @Override
   public void afterTextChanged(Editable s) {
      // Modes 0 and 1 do all their work in onTextChanged.
      switch (mode) {
         case 0:
         case 1:
            break;
         default: {
            NextSeasonActivity b = activity;
            DordeTorDao dh = b.dataHelper;
            String crop = b.cropNameView.getText().toString();
            if (!crop.trim().equalsIgnoreCase("")) {
               // Example: "45-Name" gives id 45 from the first part; "Name-45" gives id 45 from
               // the last part; "Name" has no id. The other part is the name that the add stores.
               String[] values = crop.split("-");
               // split drops trailing empty parts, so text made only of hyphens gives an empty
               // array and the whole text is used instead.
               b.selectedText = values.length == 0 ? crop : values[Character.isDigit(crop.charAt(0)) ? values.length - 1 : 0];
               // These stay 0 and null unless a number is parsed and looked up.
               Integer cropNo = 0;
               String cropType = null;
               try {
                  // If user enter crop id.
                  if (Character.isDigit(crop.charAt(0))) {
                     // Text that starts with a digit takes the id from the first part; a part such
                     // as "45a" throws and is caught below.
                     cropNo = Integer.parseInt(values[0]);
                     cropType = dh.getCropType(cropNo);
                     }
                  // User enter crop name
                  else {
                     // Contains -, crop id is the last part
                     if (values.length > 1) {
                        cropNo = Integer.parseInt(values[values.length - 1]);
                        cropType = dh.getCropType(cropNo);
                        }
                     else {
                        b.spareIndex = 0;
                        b.spareNumber = 0;
                        }
                     }
                  }
               catch (NumberFormatException e) {
                  b.spareIndex = 0;
                  }
               // Get spare crop type
               if (cropType != null) {
                  if (cropType.equalsIgnoreCase("P")) {
                     b.spareName = "Perennial crop";
                     b.spareNumber = cropNo;
                     b.spareIndex = 1;
                     dh.findCropTypeKn(b.spareName);
                     // Only perennial crops check remainingExtent: at 0 or below, the user gets a
                     // message and the crop text is cleared.
                     if (b.remainingExtent <= 0) {
                        NextSeasonActivity.showMessage(b, "ಹೆಚ್ಚಿನ ದೀರ್ಘಕಾಲಿಕ ಬೆಳೆಯನ್ನು ಸೇರಿಸಲು ವಿಸ್ತೀರ್ಣವು ಬಾಕಿ ಇಲ್ಲ.");
                        b.cropNameView.setText("");
                        }
                     }
                  else if (cropType.equalsIgnoreCase("S")) {
                     b.spareName = "Seasonal crop";
                     b.spareNumber = cropNo;
                     b.spareIndex = 2;
                     dh.findCropTypeKn(b.spareName);
                     }
                  else if (cropType.equalsIgnoreCase("U")) {
                     b.spareName = "Un Specified";
                     b.spareNumber = cropNo;
                     b.spareIndex = 3;
                     dh.findCropTypeKn(b.spareName);
                     }
                  else {
                     b.spareIndex = 0;
                     b.spareNumber = 0;
                     }
                  }
               else {
                  b.spareIndex = 0;
                  b.spareNumber = 0;
                  }
               }
            else {
               // Blank text resets the selection so an earlier crop id is not kept.
               b.spareIndex = 0;
               b.spareNumber = 0;
               }
            break;
            }
         }
      }
   
   private void ignoreBeforeChange(int start, int before, int count, CharSequence s) {
      }
   
   private void ignoreOnChange(int start, int before, int count, CharSequence s) {
      }
   
   private void ignoreOnChangeAlt(int start, int before, int count, CharSequence s) {
      }
   
   private void ignoreAfterText(Editable s) {
      }
   
   private void ignoreAfterTextAlt(Editable s) {}
   }
