/*
 * Handles a button press on a dialog shown over the crop entry form. Kind 0 sets the activity's
 * cropState to 1, hides the crop, content, second form, harvest and fallow views, shows the crop
 * type, irrigation, detail, photo and save views, and moves focus to the crop name input. Any
 * other kind cancels the dialog and clears the irrigation radio group. Both branches reach the
 * activity through target.activity cast to CollectCropInfo.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;

public final class CropInfoDialogListener implements DialogInterface.OnClickListener {
	//case 0: switch the form to the crop entry layout
	//default: cancel and clear the answer
	public final RadioCheckListener target;
	/**
	 * Chosen at construction and read on every click; onClick never looks at its which argument,
	 * so the same branch runs for whichever dialog button this listener is attached to.
	 */
	public final int kind;
	public CropInfoDialogListener(RadioCheckListener target, int kind){
		this.target = target;
		this.kind = kind;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		CollectCropInfo activity;
		switch (kind) {
			case 0:
				// target.activity must be a CollectCropInfo; any other activity makes this cast
				// throw ClassCastException when the button is pressed.
				activity = (CollectCropInfo) target.activity;
				activity.cropState = 1;

				((CollectCropInfo) target.activity).cropLayout.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).contentLayout.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).formLayout2.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).harvestCropNameInput.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).nextButton2.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).fallowNoteView.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).cropTypeLayout.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).irrigationLayout.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).addDetailsButton.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).headNameText.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).capturePhotoText.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).normalCropLayout.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).backButton.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).saveButton.setVisibility(View.VISIBLE);
				((CollectCropInfo) target.activity).backButton.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).harvestNoteView.setVisibility(View.GONE);
				((CollectCropInfo) target.activity).cropNameInput.requestFocus();
				break;
			default:
				// Clearing the irrigation group removes any radio choice already made, so leaving
				// the dialog this way leaves the irrigation question unanswered on the form.
				dialog.cancel();
				((CollectCropInfo) target.activity).irrigationGroup.clearCheck();
				break;
		}
	}
}
