/*
 * Runs when a confirmation dialog button is pressed. Action 0 recomputes the extent of every
 * perennial crop held by the CollectCropInfo activity, reached through the wrapped
 * CalculateClickListener; any other action shows a toast and dismisses the dialog. The calculation
 * first turns each "Main/Inter Crop" entry into a main or an inter crop, then sorts crops into
 * main, inter and climber groups and sums each group's area with CollectCropInfo.roundedArea. The
 * total perennial extent comes from the first crop, and each crop's calculated acre-gunta-fraction
 * extent is either its own area or a share of that total. The results replace cropList and are
 * merged into dordeTorCrops and savedCropList, and then the form is reset.
 */
package app.dordetor.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dordalix.farmer23_24.dordetor.appActivities.CollectCropInfo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.DordeTorMainCrop;

import java.util.ArrayList;
import java.util.Iterator;

public final class CropExtentConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the extent calculation, and any other value only shows
     * a toast and dismisses the dialog.
     */
    public final int action;
    /**
     * Gives access to the CollectCropInfo activity whose lists are rewritten, and to the view that
     * is hidden once the calculation finishes.
     */
    public final CalculateClickListener confirmListener;

    public CropExtentConfirmListener(CalculateClickListener confirmClickListener, int action) {
        this.action = action;
        this.confirmListener = confirmClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                CalculateClickListener confirmClickListener = this.confirmListener;
                CollectCropInfo collectCropInfo = confirmClickListener.activity;
                // Both flags are set before any list is touched, so they stay true even if a later
                // step throws, for example on a malformed total extent.
                collectCropInfo.isProcessing = true;
                collectCropInfo.savedFlag = true;
                // This first pass only counts types. Matching is case-insensitive but exact, so
                // "Main/Inter Crop Climbers" is not counted as "Main/Inter Crop".
                Integer mainCropCount = 0;
                Integer mainInterCropCount = 0;
                Iterator<DordeTorMainCrop> cropIterator = collectCropInfo.cropList.iterator();
                while (cropIterator.hasNext()) {
                    DordeTorMainCrop crop = cropIterator.next();
                    if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop")) {
                        mainCropCount = Integer.valueOf(mainCropCount.intValue() + 1);
                    } else if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop")) {
                        mainInterCropCount = Integer.valueOf(mainInterCropCount.intValue() + 1);
                    }
                }
                // Resolve "Main/Inter Crop" entries into either the main crop or an inter crop
                boolean mainCropAssigned = false;
                for (DordeTorMainCrop crop : collectCropInfo.cropList) {
                    if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop")) {
                        // With at least one "Main Crop" present, every "Main/Inter Crop" becomes
                        // an inter crop. With none, the first "Main/Inter Crop" in list order
                        // becomes the main crop and any later ones become inter crops; e.g.
                        // [Main/Inter, Inter Crop, Main/Inter] turns into [Main Crop, Inter Crop,
                        // Inter Crop]. After this loop no entry keeps the exact type "Main/Inter
                        // Crop".
                        if (mainCropCount.intValue() > 0 && mainInterCropCount.intValue() > 0) {
                            crop.setSelectedPerinialInterCropType("Inter Crop");
                        } else if (mainCropCount.intValue() == 0 && mainInterCropCount.intValue() == 1) {
                            crop.setSelectedPerinialInterCropType("Main Crop");
                        } else if (mainCropCount.intValue() == 0 && mainInterCropCount.intValue() > 1) {
                            if (!mainCropAssigned) {
                                crop.setSelectedPerinialInterCropType("Main Crop");
                                mainCropAssigned = true;
                            }else{
                                crop.setSelectedPerinialInterCropType("Inter Crop");
                            }
                        }
                    }
                }
                // The second pass puts each crop in the main group ("Main Crop"), the inter group
                // ("Inter Crop", "Inter Crop Plants") or the climber group ("Inter Crop climbers",
                // "Main/Inter Crop Climbers") and sums each group's area. A crop of any other type
                // adds to no count or sum.
                Integer mainCount = 0;
                Integer interCount = 0;
                // main crops with crop code 36 or 104
                Integer specialCropCount = 0;
                // number of crop groups (main, inter, climber) present
                Integer groupCount = 0;
                Integer climberCount = 0;
                double mainArea = 0.0d;
                // Main area minus crops with code 36 or 104. It is the divisor used when a single
                // ordinary main crop, or one of two main crops alongside a special one, exceeds
                // the total.
                double mainAreaWithoutSpecial = 0.0d;
                double interArea = 0.0d;
                double climberArea = 0.0d;
                boolean mainFound = false;
                boolean interFound = false;
                boolean climberFound = false;

                for (DordeTorMainCrop crop : collectCropInfo.cropList) {
                    if (!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop")) {
                        if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop") || crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop Plants")) {
                            interCount = Integer.valueOf(interCount.intValue() + 1);
                            interArea += CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), collectCropInfo.districtTalukCode);
                            interFound = true;
                        } else if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop climbers") || crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop Climbers")) {
                            climberCount = Integer.valueOf(climberCount.intValue() + 1);
                            climberArea += CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), collectCropInfo.districtTalukCode);
                            climberFound = true;
                        }
                    }else{
                        mainCount = Integer.valueOf(mainCount.intValue() + 1);
                        mainArea += CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), collectCropInfo.districtTalukCode);
                        if ((crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop") || crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop")) && crop.getCrop_Code().intValue() != 36 && crop.getCrop_Code().intValue() != 104) {
                            mainAreaWithoutSpecial += CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), collectCropInfo.districtTalukCode);
                        }
                        if ((crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop") || crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop")) && (crop.getCrop_Code().intValue() == 36 || crop.getCrop_Code().intValue() == 104)) {
                            specialCropCount = Integer.valueOf(specialCropCount.intValue() + 1);
                            CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), collectCropInfo.districtTalukCode);
                        }
                        mainFound = true;
                    }
                    // A group adds to groupCount only on the crop that brings its count to 1, so
                    // groupCount ends between 0 and 3 however many crops each group holds; e.g.
                    // two mains and one climber give 2.
                    if (mainFound && mainCount.intValue() == 1) {
                        groupCount = Integer.valueOf(groupCount.intValue() + 1);
                        mainFound = false;
                    }
                    if (interFound && interCount.intValue() == 1) {
                        groupCount = Integer.valueOf(groupCount.intValue() + 1);
                        interFound = false;
                    }
                    if (climberFound && climberCount.intValue() == 1) {
                        groupCount = Integer.valueOf(groupCount.intValue() + 1);
                        climberFound = false;
                    }
                }
                double totalExtent;
                // With an empty list the loops above did nothing, and the total is 0.
                if (collectCropInfo.cropList == null || collectCropInfo.cropList.isEmpty()) {
                    totalExtent = 0.0d;
                } else {
                    // The total is read from the first crop only, as an "acre-gunta-fraction"
                    // string; "2-10-0.5" gives parts 2, 10 and 0.5. Fewer than three parts, or
                    // non-numeric parts, make this throw before any crop is updated.
                    String[] totalParts = collectCropInfo.cropList.get(0).getPerinialTotalExtent().split("\\-", 3);
                    totalExtent = CollectCropInfo.roundedArea(Integer.valueOf(totalParts[0]), Integer.valueOf(totalParts[1]), Double.valueOf(totalParts[2]), collectCropInfo.districtTalukCode);
                }
                // Scale each crop's extent so that its group does not exceed the total perennial extent
                ArrayList<DordeTorMainCrop> updatedCrops = new ArrayList<>();
                // Each crop that reaches a branch below gets its calculated extent set and is
                // appended to updatedCrops. A crop whose type matches none of the three groups is
                // never appended.
                Iterator<DordeTorMainCrop> extentIterator = collectCropInfo.cropList.iterator();

                while (extentIterator.hasNext()) {
                    DordeTorMainCrop crop = extentIterator.next();
                    Double cropArea = CollectCropInfo.roundedArea(crop.getCrop_Ext_Acre(), crop.getCrop_Ext_Gunta(), crop.getCrop_Ext_FGunta(), collectCropInfo.districtTalukCode);
                    // The condition is false only when the crop is the sole member of its group,
                    // or is one of exactly two main crops where at least one has code 36 or 104
                    // and there are no inter crops; those cases go to the capping branch further
                    // down. Every other crop, including one of an unmatched type, takes this
                    // group-sharing branch.
                    if (((!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop"))
                            || (mainCount.intValue() != 1 && (mainCount.intValue() != 2 || specialCropCount.intValue() <= 0 || interCount.intValue() != 0)))
                            && ((!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop Plants"))
                            || interCount.intValue() != 1)
                            && ((!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop climbers") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop Climbers"))
                            || climberCount.intValue() != 1)) {
                        if (!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop")) {
                            if (!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop Plants")) {
                                if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop climbers") || crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop Climbers")) {
                                    // Climbers are scaled only when the group's summed area
                                    // exceeds the total. Each then gets cropArea / climberArea ×
                                    // totalExtent, so the shares add up to the total before
                                    // rounding; e.g. climbers of 1.5 and 1.5 against a total of
                                    // 2.0 each get 1.0.
                                    if (climberArea > totalExtent) {
                                        // toExtentParts returns acre, gunta and fraction as
                                        // strings. The fraction is passed through Double so "5" is
                                        // stored as "5.0" in the temp string, and the same three
                                        // values also go into the numeric calculate fields.
                                        String[] extentParts = collectCropInfo.toExtentParts((cropArea / climberArea) * totalExtent);
                                        String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                        crop.setPerinialTotalExtentTemp(extent);
                                        crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                        crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                        crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                        updatedCrops.add(crop);
                                    } else {
                                        String[] extentParts = collectCropInfo.toExtentParts(cropArea);
                                        String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                        crop.setPerinialTotalExtentTemp(extent);
                                        crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                        crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                        crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                        updatedCrops.add(crop);
                                    }
                                }
                            } else if (interArea > totalExtent) {
                                String[] extentParts = collectCropInfo.toExtentParts((cropArea / interArea) * totalExtent);
                                String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                crop.setPerinialTotalExtentTemp(extent);
                                crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                updatedCrops.add(crop);
                            } else {
                                String[] extentParts = collectCropInfo.toExtentParts(cropArea);
                                String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                crop.setPerinialTotalExtentTemp(extent);
                                crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                updatedCrops.add(crop);
                            }
                        } else if (mainCount.intValue() > 2 && groupCount.intValue() != 3) {
                            if (mainArea > totalExtent) {
                                String[] extentParts = collectCropInfo.toExtentParts((cropArea / mainArea) * totalExtent);
                                String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                crop.setPerinialTotalExtentTemp(extent);
                                crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                updatedCrops.add(crop);
                            }else{
                                String[] extentParts = collectCropInfo.toExtentParts(cropArea);
                                String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                crop.setPerinialTotalExtentTemp(extent);
                                crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                updatedCrops.add(crop);
                            }
                        } else if (mainArea > totalExtent) {
                            String[] extentParts = collectCropInfo.toExtentParts((cropArea / mainArea) * totalExtent);
                            String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                            crop.setPerinialTotalExtentTemp(extent);
                            crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                            crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                            crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                            updatedCrops.add(crop);
                        } else {
                            String[] extentParts = collectCropInfo.toExtentParts(cropArea);
                            String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                            crop.setPerinialTotalExtentTemp(extent);
                            crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                            crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                            crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                            updatedCrops.add(crop);
                        }
                    } else if (cropArea > totalExtent) {
                        if ((!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main Crop"))
                                || crop.getCrop_Code().intValue() == 36 || crop.getCrop_Code().intValue() == 104) {
                            if (!crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop") && !crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop Plants")) {
                                if (crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Inter Crop climbers") || crop.getSelectedPerinialInterCropType().equalsIgnoreCase("Main/Inter Crop Climbers")) {
                                    // For the sole climber, climberArea equals cropArea, so this
                                    // yields exactly the total.
                                    String[] extentParts = collectCropInfo.toExtentParts((cropArea / climberArea) * totalExtent);
                                    String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                    crop.setPerinialTotalExtentTemp(extent);
                                    crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                    crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                    crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                    updatedCrops.add(crop);
                                    climberCount = 0;
                                } else {
                                    // Reached only by a main crop with code 36 or 104, which is
                                    // set straight to the total rather than shared.
                                    String[] extentParts = collectCropInfo.toExtentParts(totalExtent);
                                    String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                    crop.setPerinialTotalExtentTemp(extent);
                                    crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                    crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                    crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                    updatedCrops.add(crop);
                                }
                            } else {
                                // For the sole inter crop, interArea equals cropArea, so the
                                // result is the total; e.g. 3.0 against 2.0 gives 3.0 / 3.0 × 2.0
                                // = 2.0.
                                String[] extentParts = collectCropInfo.toExtentParts((cropArea / interArea) * totalExtent);
                                String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                                crop.setPerinialTotalExtentTemp(extent);
                                crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                                crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                                crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                                updatedCrops.add(crop);
                                interCount = 0;
                            }
                        } else {
                            // An ordinary main crop is shared against mainAreaWithoutSpecial,
                            // which leaves out codes 36 and 104. With one ordinary main crop that
                            // sum is its own area, so the crop ends at the total.
                            String[] extentParts = collectCropInfo.toExtentParts((cropArea / mainAreaWithoutSpecial) * totalExtent);
                            String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                            crop.setPerinialTotalExtentTemp(extent);
                            crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                            crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                            crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                            updatedCrops.add(crop);
                            // In the two-main-crop case, resetting mainCount to 0 makes the other
                            // main crop fail the sole-member test. That crop is then handled by
                            // the group-sharing branch and scaled against mainArea if mainArea
                            // exceeds the total.
                            mainCount = 0;
                        }
                    } else {
                        // A crop within the total keeps its own area, converted to parts; e.g. a
                        // sole main crop of 1.0 against a total of 2.0 stays 1.0.
                        String[] extentParts = collectCropInfo.toExtentParts(cropArea);
                        String extent = extentParts[0] + "-" + extentParts[1] + "-" + Double.valueOf(extentParts[2]).toString();
                        crop.setPerinialTotalExtentTemp(extent);
                        crop.setPerinialTotalExtentCalculate_Acre(Integer.valueOf(extentParts[0]));
                        crop.setPerinialTotalExtentCalculate_Gunta(Integer.valueOf(extentParts[1]));
                        crop.setPerinialTotalExtentCalculate_FGunta(Double.valueOf(extentParts[2]));
                        updatedCrops.add(crop);
                    }
                }
                // cropList is rebuilt from updatedCrops before the rows are redrawn, so it holds
                // only the crops given a calculated extent, in their original order.
                collectCropInfo.cropList.clear();
                collectCropInfo.cropList.addAll(updatedCrops);
                collectCropInfo.showPerennialRows(collectCropInfo.cropList);
                ArrayList<DordeTorMainCrop> allCrops = new ArrayList<>();
                // dordeTorCrops is rebuilt as its non-perennial entries (null type or any type
                // other than "P") followed by updatedCrops. Entries typed "P" are left out of
                // allCrops, but first their Crop_Ext acre, gunta and fraction are overwritten with
                // their calculated values.
                Iterator<DordeTorMainCrop> surveyIterator = collectCropInfo.dordeTorCrops.iterator();
                while (surveyIterator.hasNext()) {
                    DordeTorMainCrop mainCrop = surveyIterator.next();
                    if (mainCrop.getmPerinialCropType() == null) {
                        allCrops.add(mainCrop);
                    } else if (mainCrop.getmPerinialCropType().equalsIgnoreCase("P")) {
                        mainCrop.setCrop_Ext_Acre(mainCrop.getPerinialTotalExtentCalculate_Acre());
                        mainCrop.setCrop_Ext_Gunta(mainCrop.getPerinialTotalExtentCalculate_Gunta());
                        mainCrop.setCrop_Ext_FGunta(mainCrop.getPerinialTotalExtentCalculate_FGunta());
                    } else {
                        allCrops.add(mainCrop);
                    }
                }
                // allCrops is a separate list, so clearing dordeTorCrops and savedCropList below
                // does not empty the data being copied into them.
                allCrops.addAll(updatedCrops);
                collectCropInfo.dordeTorCrops.clear();
                // savedCropList is kept identical to dordeTorCrops: non-perennial entries first,
                // then the perennial ones.
                collectCropInfo.savedCropList.clear();
                collectCropInfo.dordeTorCrops.addAll(allCrops);
                collectCropInfo.savedCropList.addAll(allCrops);
                // Runs after saving, but the same objects sit in dordeTorCrops and
                // savedCropList. Replacing the resolved type with the DAO lookup by crop code
                // therefore changes those entries too.
                Iterator<DordeTorMainCrop> typeIterator = collectCropInfo.cropList.iterator();
                while (typeIterator.hasNext()) {
                    DordeTorMainCrop crop = typeIterator.next();
                    // This has to come after the extent calculation and the list copies, because
                    // the grouping above relies on the resolved types that this overwrites.
                    crop.setSelectedPerinialInterCropType(collectCropInfo.cropDao.getInterCropType(crop.getCrop_Code()));
                }
                // The form is then reset, and the triggering view is cast to Button and set to
                // GONE, which removes it from the layout.
                collectCropInfo.resetCropForm();
                ((Button) confirmClickListener.textView).setVisibility(View.GONE);
                return;
            default:
                // Any action other than 0 shows a short toast on the activity and dismisses the
                // dialog without touching any list.
                Toast.makeText(this.confirmListener.activity, "ಬೆಳೆಗಳನ್ನು ಸೇರಿಸಿ", Toast.LENGTH_SHORT).show();
                dialogInterface.dismiss();
                return;
        }
    }
}
