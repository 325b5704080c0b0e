/*
 * Binds each CropFarmerLandDetails row in surveyList to a card, looking up the village name and
 * the collected flag in the local database on every bind. The flag is written to a hidden text
 * view and, when it is Y, overrides the card color. DelinkClickListener later reads that text, and
 * OwnerDetailsClickListener sets selectedPosition, which decides the highlight. Each bind attaches
 * fresh click listeners that capture the row position, so removals in DelinkConfirmListener must
 * be followed by notifications that rebind the shifted rows.
 */
package dordetor.landsurvey;

import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordalix.farmer23_24.dordetor.R;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;

import java.util.List;

public final class SurveyNoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FarmerLandSurveyNosActivity activity;
    public List surveyList;
    /**
     * Index of the last tapped card, compared with each bound position to choose its background.
     */
    public int selectedPosition;
    public DordeTorDao activityHolder;
    public DordeTorDao databaseHolder;
    /**
     * Overwritten on every bind, so it holds the flag of whichever row was bound most recently,
     * not of a particular row.
     */
    public String dataCollected;
    /**
     * Used in the Crop_Survey_Head query for every row; OwnerDetailsClickListener uses the
     * activity's own codes instead.
     */
    public int yearCode;
    public int seasonCode;




    @Override
    public final int getItemCount() {
        return surveyList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyViewHolder viewHolder = (SurveyViewHolder) holder;

        DordeTorDao databaseHolder = this.databaseHolder;
        List surveyList = this.surveyList;
        String villageName = null;


        CropFarmerLandDetails hashDetails = (CropFarmerLandDetails) surveyList.get(position);
        databaseHolder.getClass();

        ResourceHolder dbHolder = (ResourceHolder) databaseHolder.database;
        StringBuilder villageQueryBuilder = new StringBuilder();
        // The join keeps only villages that also appear in Crop_SurveyNo_Download_Main; no match
        // leaves villageName null, so the village text is cleared.
        villageQueryBuilder.append("Select distinct Village_name_kn from Village_Master as vm Inner Join Crop_SurveyNo_Download_Main as csd on vm.District_code =csd.District_Code and vm.Taluk_code =csd.Taluk_Code and vm.Hobli_code =csd.Hobli_code  and vm.Village_code =csd.Village_Code Where  vm.Village_code=");
        villageQueryBuilder.append(hashDetails.getVILLAGE_BH_code());
        villageQueryBuilder.append(" and vm.District_code=");
        villageQueryBuilder.append(hashDetails.getDIST_BH_code());
        villageQueryBuilder.append("  and vm.Taluk_code=");
        villageQueryBuilder.append(hashDetails.getTALUK_BH_code());
        villageQueryBuilder.append(" and vm.Hobli_code=");
        villageQueryBuilder.append(hashDetails.getHobli_BH_code());
        String villageQuery = villageQueryBuilder.toString();



        Cursor villageCursor = null;
        try {

            villageCursor = dbHolder.rawQuery2(villageQuery, null);

            int count= villageCursor.getCount();

            if ( count>0) {

                // Reads from the cursor's current row; an exception here is caught and leaves
                // villageName null.
                villageName = villageCursor.getString(villageCursor.getColumnIndexOrThrow("Village_name_kn"));         }
        }
        catch (Exception e)
        {e.printStackTrace();}
        finally {
            if (villageCursor != null) {
                villageCursor.close();
            }
        }


        TextView villageText = viewHolder.villageText;

        TextView dataCollectedText = viewHolder.dataCollectedText;

        CardView cardView = viewHolder.cardView;

        villageText.setText(villageName);
        // Shown as survey-surnoc-hissa, so values 12, 1 and 3 appear as 12-1-3;
        // DelinkClickListener reuses this text in its message.
        viewHolder.surveyNoText.setText(((CropFarmerLandDetails) surveyList.get(position)).getSurveyno() + "-" + ((CropFarmerLandDetails) surveyList.get(position)).getSurnoc() + "-" + ((CropFarmerLandDetails) surveyList.get(position)).getHissano());
        viewHolder.ownerText.setText(((CropFarmerLandDetails) surveyList.get(position)).getOwnerName());
        // Extent is shown as acre-gunta-fgunta joined by hyphens.
        viewHolder.extentText.setText(((CropFarmerLandDetails) surveyList.get(position)).getExt_acre() + "-" + ((CropFarmerLandDetails) surveyList.get(position)).getExt_gunta() + "-" + ((CropFarmerLandDetails) surveyList.get(position)).getExt_fgunta());

        // This color is provisional: a collected row is repainted below, so the collected color
        // wins over the selection highlight.
        if (this.selectedPosition == position) {
            cardView.setCardBackgroundColor(Color.parseColor("#53B175"));// highlight the selected item with a background color
        } else {
            cardView.setCardBackgroundColor(Color.parseColor("#FFFFFFFF"));// reset the background color of other items
        }

        int yearCode = this.yearCode;
        int seasonCode = this.seasonCode;
        String headQuery;
        String collectedFlag = null;

        CropFarmerLandDetails farmerLandDetails = (CropFarmerLandDetails) surveyList.get(position);
        StringBuilder query2Builder = new StringBuilder();
        // Same lookup as in OwnerDetailsClickListener: location and owner codes are inlined,
        // survey number, surnoc and hissa are bound in headArgs order, and only rows already
        // marked Y can match.
        query2Builder.append("select * from Crop_Survey_Head where District_code=");
        query2Builder.append(farmerLandDetails.getDIST_BH_code());
        query2Builder.append("  and Taluk_code = ");
        query2Builder.append(farmerLandDetails.getTALUK_BH_code());
        query2Builder.append(" and Hobli_code= ");
        query2Builder.append(farmerLandDetails.getHobli_BH_code());
        query2Builder.append("  and Village_code = ");
        query2Builder.append(farmerLandDetails.getVILLAGE_BH_code());
        query2Builder.append(" and Year_Code= ");
        query2Builder.append(yearCode);
        query2Builder.append(" and  Season_Code = ");
        query2Builder.append(seasonCode);
        query2Builder.append(" and OwnerNo = ");
        query2Builder.append(farmerLandDetails.getOwnerNo());
        query2Builder.append("  and Land_Code = ");
        query2Builder.append(farmerLandDetails.getLandCode());
        query2Builder.append(" and SurveyNo = ?");
        query2Builder.append("  and Surnoc= ?");
        query2Builder.append(" and Hissa_No= ?");
        query2Builder.append("  and isDataCollected = 'Y' ");

        headQuery = query2Builder.toString();
        String[] headArgs = new String[]{
                String.valueOf(farmerLandDetails.getSurveyno()),
                String.valueOf(farmerLandDetails.getSurnoc()),
                String.valueOf(farmerLandDetails.getHissano())
        };
        Cursor cursor2 = null;
        try {

            cursor2 = dbHolder.rawQuery2(headQuery, headArgs);

            int count= cursor2.getCount();

            if ( count>0) {

                // Any exception, including one from reading this row, is caught and leaves
                // collectedFlag null, which shows as N.
                collectedFlag = cursor2.getString(cursor2.getColumnIndexOrThrow("isDataCollected"));
            }
        }
        catch (Exception e)
        {e.printStackTrace();}
        finally {
            if (cursor2 != null) {
                cursor2.close();
            }
        }

        dataCollected = collectedFlag;

        // Set on every bind, as a reused view keeps the last row's text. DelinkClickListener reads
        // this text to decide whether delinking is allowed.
        if(collectedFlag != null && !collectedFlag.isEmpty() && !dataCollected.equalsIgnoreCase("null") ) {

            // The query only returns Y rows, so a non-null flag normally lands here. For example,
            // a recorded plot gets text Y and the collected color even when it is the selected
            // card.
            if (dataCollected.equalsIgnoreCase("Y")) {
                dataCollectedText.setText("Y");

                cardView.setCardBackgroundColor(Color.parseColor("#B205CF"));
            }

            else {
                dataCollectedText.setText("N");
            }

        } else {
            dataCollectedText.setText("N");
        }


        // Listeners are rebuilt on each bind so they carry the current position; a reused holder
        // never keeps an old row's index.
        viewHolder.delinkButton.setOnClickListener(new DelinkClickListener(this, viewHolder, position));
        cardView.setOnClickListener(new OwnerDetailsClickListener(this, position));

    }

     @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity as context and uses the parent only for layout parameters;
        // the holder's view fields are filled right after.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.tablelist_surveynos, parent, false);
        SurveyViewHolder viewHolder = new SurveyViewHolder(inflate);
        viewHolder.villageText = inflate.findViewById(R.id.tv_villa);
        viewHolder.surveyNoText = inflate.findViewById(R.id.tv_survey);
        viewHolder.ownerText = inflate.findViewById(R.id.tv_owner);
        viewHolder.extentText = inflate.findViewById(R.id.tv_ext);
        viewHolder.delinkButton = inflate.findViewById(R.id.tv_dlink);
        viewHolder.dataCollectedText = inflate.findViewById(R.id.tv_datcoll);
        viewHolder.cardView = inflate.findViewById(R.id.layout);
        return viewHolder;

    }

}
