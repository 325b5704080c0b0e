/*
 * Runs when the user confirms delinking. The selected land row is copied column by column into the
 * DLink_CropFarmerLandDetails table. Only after that insert succeeds is the row removed from the
 * adapter's list and the removal announced to the RecyclerView. The list, the DAO and the adapter
 * are all shared with SurveyNoAdapter, so the row index captured at bind time is used to look up
 * the item now.
 */
package dordetor.landsurvey;

import android.content.ContentValues;
import android.content.DialogInterface;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

import java.util.List;

public final class DelinkConfirmListener implements DialogInterface.OnClickListener {
    public final SurveyNoAdapter adapter;
    public final int position;

    public DelinkConfirmListener(SurveyNoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        SurveyNoAdapter adapter = this.adapter;
        DordeTorDao holder = adapter.databaseHolder;
        List surveyList = adapter.surveyList;
        // The item is fetched at click time from the shared list by the bound index; after an
        // earlier removal, the range notification rebinds the later rows, so their captured index
        // stays current.
        CropFarmerLandDetails item = (CropFarmerLandDetails) surveyList.get(position);
        DordeTorDao dordeTorDao = holder;
        dordeTorDao.getClass();

        ContentValues values = new ContentValues();
        values.put("AadharHash",item.getAadharHash());
        values.put("FarmerRegNo",item.getFarmerRegNo() );
        values.put("Name",item.getName());
        values.put("FatherName",item.getFatherName());
        values.put("Mobile",item.getMobile() );
        // Column names are passed as written, so they must match the DLink table's columns
        // exactly, including this spelling.
        values.put("RelatioonshipType",item.getRelatioonshipType());
        values.put("DIST_BH_code",item.getDIST_BH_code() );
        values.put("TALUK_BH_code",item.getTALUK_BH_code());
        values.put("Hobli_BH_code",item.getHobli_BH_code() );
        values.put("VILLAGE_BH_code",item.getVILLAGE_BH_code());
        values.put("surveyno",item.getSurveyno());
        values.put("surnoc",item.getSurnoc() );
        values.put("hissano",item.getHissano());
        values.put("LandCode",item.getLandCode() );
        values.put("OwnerNo",item.getOwnerNo());
        values.put("MainOwnerNo",item.getMainOwnerNo());
        values.put("OwnerName",item.getOwnerName());
        values.put("ext_acre",item.getExt_acre());
        values.put("ext_gunta",item.getExt_gunta() );
        // Boxed through Double.valueOf so the value goes into ContentValues as a Double.
        values.put("ext_fgunta",Double.valueOf(item.getExt_fgunta()));
        values.put("Owner_Category",item.getOwner_Category());
        values.put("CreatedBy",item.getCreatedBy());
        values.put("CreatedDate",item.getCreatedDate());

        ResourceHolder databaseHolder = (ResourceHolder) dordeTorDao.database;
        // The database is opened before the insert; the DAO's database object is cast to
        // ResourceHolder to reach it.
        databaseHolder.openDatabase();
        try {
            // A failed insert is logged, and the row is then kept in surveyList without
            // notifying the adapter.
            databaseHolder.insertRow("DLink_CropFarmerLandDetails", values);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The row is removed before notifying, so surveyList.size() is already the new count.
        // Deleting position 2 of 5 calls notifyItemRemoved(2) and then notifyItemRangeChanged(2, 4).
        surveyList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, surveyList.size());
    }
}
