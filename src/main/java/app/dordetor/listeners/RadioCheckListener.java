/*
 * Reacts to a two-answer radio choice on CollectCropInfo or NextSeasonActivity by reading the
 * checked button's text, showing or hiding form sections and storing a numeric cropState on the
 * activity. The kind chosen at construction picks which group is read: 0 answerGroup, 1
 * fallowRadioGroup, 2 irrigationGroup, anything else the next-season cropSeasonGroup. When the
 * second label is chosen, a confirmation dialog is shown. Its buttons are handled by companion
 * listener classes, each built with this listener and a kind of 0 for the positive button or 1 for
 * the negative one.
 */
package app.dordetor.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.BaseActivity;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appActivities.NextSeasonActivity;

/**
 * One instance serves one radio group. The activity passed in must be a CollectCropInfo for kinds
 * 0 to 2 and a NextSeasonActivity otherwise, or the casts below throw ClassCastException.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final int kind;
    public final BaseActivity activity;
    /**
     * Holds the watcher that kind 2 attached to harvestCropNameInput, so a later selection can
     * detach it before adding a new one.
     */
    private CropTextWatcher harvestWatcher;

    public RadioCheckListener(BaseActivity d, int type) {
        this.kind = type;
        this.activity = d;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group and checkedId arguments are ignored; each case looks up its own group on the
        // activity and reads the checked button from there.
        switch (kind) {
            case 0: {
                CollectCropInfo answ = (CollectCropInfo) activity;

                // After clearCheck the group reports -1, and with nothing checked the form is left
                // untouched.
                if (answ.answerGroup.getCheckedRadioButtonId() != -1) {

                    // The checked button is stored on the activity as well as read here.
                    answ.uncultivatedRadioButton = answ.findViewById(answ.answerGroup.getCheckedRadioButtonId());
                    if (answ.uncultivatedRadioButton.isChecked()) {
                        try {
                            // Branches on the trimmed button text compared case-insensitively with
                            // the two dialog labels, so a button whose text matches neither label
                            // changes nothing.
                            String cropState = answ.uncultivatedRadioButton.getText().toString().trim();
                            if (cropState.equalsIgnoreCase("ಹೌದು")) {
                                // cropState 5: the crop form and its layouts are shown, but both
                                // the draw and the add detail buttons stay hidden.
                                answ.cropState = 5;

                                answ.drawDetailsButton.setVisibility(View.GONE);
                                answ.cropLayout.setVisibility(View.VISIBLE);
                                answ.formLayout2.setVisibility(View.VISIBLE);
                                answ.contentLayout.setVisibility(View.VISIBLE);
                                answ.addDetailsButton.setVisibility(View.GONE);
                                answ.normalCropLayout.setVisibility(View.VISIBLE);
                                answ.cropTypeLayout.setVisibility(View.VISIBLE);
                                answ.irrigationLayout.setVisibility(View.VISIBLE);
                            } else if (cropState.equalsIgnoreCase("ಇಲ್ಲ")) {

                                // Inputs are reset before cropState becomes 0 and the crop
                                // sections are hidden, leaving fallowLayout as the only one of
                                // these layouts that is visible.
                                answ.resetFormInputs();

                                answ.cropState = 0;
                                answ.drawDetailsButton.setVisibility(View.GONE);
                                answ.cropLayout.setVisibility(View.GONE);
                                answ.formLayout2.setVisibility(View.GONE);
                                answ.contentLayout.setVisibility(View.GONE);
                                answ.normalCropLayout.setVisibility(View.GONE);
                                answ.cropTypeLayout.setVisibility(View.GONE);
                                answ.irrigationLayout.setVisibility(View.GONE);
                                answ.fallowLayout.setVisibility(View.VISIBLE);
                                answ.harvestedQuestionLayout.setVisibility(View.GONE);
                                AlertDialog.Builder b = new AlertDialog.Builder(answ);
                                b.setTitle("ಸೂಚನೆ  :");
                                b.setMessage("ರೈತರ ಜಮೀನಿನಲ್ಲಿ ವ್ಯವಸಾಯಕ್ಕೆ ಬಳಕೆಯಾಗದ ಪ್ರದೇಶವಿಲ್ಲವೆಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದೀರ, ಮುಂದೆ ವರೆಯಲು ಬಯಸುವಿರಾ?");
                                // Both buttons get a CollectCropDialogListener bound to this
                                // listener: kind 0 for the positive button and 1 for the negative
                                // one.
                                b.setPositiveButton("ಹೌದು", new CollectCropDialogListener(this, 0));
                                b.setNegativeButton("ಇಲ್ಲ", new CollectCropDialogListener(this, 1));
                                // With cancel disabled, the dialog can only be left through one of
                                // its two buttons.
                                b.setCancelable(false);
                                b.show();
                            }
                        } catch (Exception v) {
                            v.printStackTrace();
                        }
                    }
                }

                break;
            }
            // Kind 1 reads fallowRadioGroup. The first label sets cropState 4 and opens the crop
            // form with the harvest crop name hidden. The second label resets inputs, sets
            // cropState 1, shows the harvested question and asks for confirmation.
            case 1: {
                CollectCropInfo answ = (CollectCropInfo) this.activity;

                // This check also absorbs the -1 state left when DialogButtonListener clears
                // fallowRadioGroup from its negative button.
                if (answ.fallowRadioGroup.getCheckedRadioButtonId() != -1) {

                    answ.fallowRadioButton = answ.findViewById(answ.fallowRadioGroup.getCheckedRadioButtonId());
                    if (answ.fallowRadioButton.isChecked()) {
                        try {
                            String harvestState = answ.fallowRadioButton.getText().toString().trim();
                            if (harvestState.equalsIgnoreCase("ಹೌದು")) {
                                answ.cropState = 4;
                                answ.drawDetailsButton.setVisibility(View.GONE);
                                answ.cropLayout.setVisibility(View.VISIBLE);
                                answ.formLayout2.setVisibility(View.VISIBLE);
                                answ.normalCropLayout.setVisibility(View.VISIBLE);
                                answ.cropTypeLayout.setVisibility(View.VISIBLE);
                                answ.irrigationLayout.setVisibility(View.VISIBLE);
                                answ.contentLayout.setVisibility(View.VISIBLE);
                                answ.addDetailsButton.setVisibility(View.GONE);
                                answ.cropNameInput.requestFocus();
                                answ.harvestCropNameInput.setVisibility(View.GONE);
                            } else if (harvestState.equalsIgnoreCase("ಇಲ್ಲ")) {
                                // resetFormInputs runs before the state and visibility changes
                                // here, as it does in every second-label branch on
                                // CollectCropInfo.
                                answ.resetFormInputs();
                                answ.cropState = 1;
                                answ.fallowLayout.setVisibility(View.GONE);
                                answ.harvestedQuestionLayout.setVisibility(View.VISIBLE);
                                answ.nextQuestionLayout.setVisibility(View.GONE);
                                answ.cropLayout.setVisibility(View.GONE);
                                answ.formLayout2.setVisibility(View.GONE);
                                answ.contentLayout.setVisibility(View.GONE);
                                answ.normalCropLayout.setVisibility(View.GONE);
                                answ.cropTypeLayout.setVisibility(View.GONE);
                                answ.irrigationLayout.setVisibility(View.GONE);
                                answ.drawDetailsButton.setVisibility(View.GONE);
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(answ);
                                alertDialogBuilder.setTitle("ಸೂಚನೆ  :");
                                alertDialogBuilder.setMessage("ಈ ತಾಕಿನಲ್ಲಿ ಪಾಳು ಪ್ರದೇಶ ಇಲ್ಲ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದೀರ, ಮುಂದು ವರೆಯಲು ಬಯಸುವಿರಾ?");
                                // The positive button goes to DialogButtonListener kind 0, which
                                // keeps cropState at 1 and opens the crop form. The negative
                                // button goes to kind 1, which clears this group and cancels the
                                // dialog.
                                alertDialogBuilder.setPositiveButton("ಹೌದು", new DialogButtonListener(this, 0));
                                alertDialogBuilder.setNegativeButton("ಇಲ್ಲ", new DialogButtonListener(this, 1));
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.show();
                            }
                        } catch (Exception v) {
                            v.printStackTrace();
                        }
                    }
                }

                break;
            }
            // Kind 2 reads irrigationGroup but stores the checked button in harvestedRadioButton.
            // The first label sets cropState 6 and opens the form with the harvest crop name and
            // both stage spinners. The second label resets inputs, sets cropState 1 and hides
            // every layout it touches before asking for confirmation.
            case 2: {
                CollectCropInfo answ = (CollectCropInfo) this.activity;

                if (answ.irrigationGroup.getCheckedRadioButtonId() != -1) {

                    answ.harvestedRadioButton = answ.findViewById(answ.irrigationGroup.getCheckedRadioButtonId());
                    if (answ.harvestedRadioButton.isChecked()) {
                        try {
                            String isHarvest = answ.harvestedRadioButton.getText().toString().trim();
                            if (isHarvest.equalsIgnoreCase("ಹೌದು")) {
                                answ.cropState = 6;
                                answ.drawDetailsButton.setVisibility(View.GONE);
                                answ.cropLayout.setVisibility(View.VISIBLE);
                                answ.formLayout2.setVisibility(View.VISIBLE);
                                answ.normalCropLayout.setVisibility(View.VISIBLE);
                                answ.cropTypeLayout.setVisibility(View.VISIBLE);
                                answ.irrigationLayout.setVisibility(View.VISIBLE);
                                answ.contentLayout.setVisibility(View.VISIBLE);
                                answ.harvestCropNameInput.setVisibility(View.VISIBLE);
                                // Detaching the previous watcher stops repeated selections of this
                                // answer from stacking several watchers on the same field.
                                if (harvestWatcher != null) {
                                    answ.harvestCropNameInput.removeTextChangedListener(harvestWatcher);
                                }
                                // The field is emptied before the new watcher is attached, so
                                // clearing it does not reach that watcher.
                                answ.harvestCropNameInput.setText("");
                                harvestWatcher = new CropTextWatcher(answ, 7);
                                answ.harvestCropNameInput.addTextChangedListener(harvestWatcher);
                                answ.harvestCropNameInput.setOnItemClickListener(new NoOpItemClickListener());
                                answ.harvestStageSpinner.setVisibility(View.VISIBLE);
                                answ.addDetailsButton.setVisibility(View.GONE);
                                // In this state extraDetailsLayout and addDetailsButton stay
                                // hidden while both stage spinners are shown.
                                answ.extraDetailsLayout.setVisibility(View.GONE);
                                answ.stageSpinner.setVisibility(View.VISIBLE);
                            } else if (isHarvest.equalsIgnoreCase("ಇಲ್ಲ")) {
                                answ.resetFormInputs();
                                answ.cropState = 1;
                                answ.fallowLayout.setVisibility(View.GONE);
                                answ.harvestedQuestionLayout.setVisibility(View.GONE);
                                answ.nextQuestionLayout.setVisibility(View.GONE);
                                answ.harvestCropNameInput.setVisibility(View.GONE);
                                answ.harvestStageSpinner.setVisibility(View.VISIBLE);
                                answ.cropLayout.setVisibility(View.GONE);
                                answ.formLayout2.setVisibility(View.GONE);
                                answ.contentLayout.setVisibility(View.GONE);
                                answ.normalCropLayout.setVisibility(View.GONE);
                                answ.cropTypeLayout.setVisibility(View.GONE);
                                answ.harvestStageSpinner.setVisibility(View.GONE);
                                answ.irrigationLayout.setVisibility(View.GONE);
                                answ.drawDetailsButton.setVisibility(View.GONE);
                                answ.addDetailsButton.setVisibility(View.GONE);
                                answ.extraDetailsLayout.setVisibility(View.GONE);
                                answ.stageSpinner.setVisibility(View.GONE);
                                AlertDialog.Builder alert = new AlertDialog.Builder(answ);
                                alert.setTitle("ಸೂಚನೆ  :");
                                alert.setMessage(" ಈ ತಾಕಿನಲ್ಲಿ ಬೆಳೆ ಕಟಾವು ಆಗಿರುವ ಪ್ರದೇಶ ಇಲ್ಲ ಎಂದು ಆಯ್ಕೆ ಮಾಡಿದ್ದೀರ, ಮುಂದುವರೆಯಲು ಬಯಸುವಿರಾ?");
                                // Confirmation is handled by CropInfoDialogListener: kind 0 for
                                // the positive button and 1 for the negative one.
                                alert.setPositiveButton("ಹೌದು", new CropInfoDialogListener(this, 0));
                                alert.setNegativeButton("ಇಲ್ಲ", new CropInfoDialogListener(this, 1));
                                alert.setCancelable(false);
                                alert.show();
                            }
                        } catch (Exception v) {
                            v.printStackTrace();
                        }
                    }
                }

            }
            break;
            default: {
                // Only cropSeasonGroup is read here. The first label hides backButton; the
                // second leaves backButton's visibility as it was.
                NextSeasonActivity nextSeason = (NextSeasonActivity) this.activity;
                // When nothing is checked, the next-season screen is left as it was.
                if (nextSeason.cropSeasonGroup.getCheckedRadioButtonId() != -1) {
                    int checkedButtonId = nextSeason.cropSeasonGroup.getCheckedRadioButtonId();
                    RadioButton checkedButton = nextSeason.findViewById(checkedButtonId);
                    try {
                        String res = checkedButton.getText().toString().trim();
                        if (res.equalsIgnoreCase("ಹೌದು")) {
                            nextSeason.cropSeasonLayout.setVisibility(View.VISIBLE);
                            nextSeason.backButton.setVisibility(View.GONE);
                        } else if (res.equalsIgnoreCase("ಇಲ್ಲ")) {
                            nextSeason.cropSeasonLayout.setVisibility(View.GONE);
                            AlertDialog.Builder builder = new AlertDialog.Builder(nextSeason);
                            builder.setTitle("ಸೂಚನೆ :");
                            builder.setMessage("ನೀವು ಮುಂದಿನ ಋತುವಿನಲ್ಲಿ ಯಾವುದೇ ಬೆಳೆ ಬೆಳೆಯುವುದಿಲ್ಲವೆಂದು ಖಚಿತಪಡಿಸುತಿದ್ದೀರಾ ?");
                            // NextSeasonUpdateListener receives this listener, with kind 0 for the
                            // positive button and 1 for the negative one.
                            builder.setPositiveButton("ಹೌದು", new NextSeasonUpdateListener(this, 0));
                            builder.setNegativeButton("ಇಲ್ಲ", new NextSeasonUpdateListener(this, 1));
                            // Unlike the CollectCropInfo dialogs, this one keeps the default
                            // cancelable setting. It can be dismissed without pressing either
                            // button, which leaves cropSeasonLayout hidden.
                            builder.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }


}
