package listener;

import android.view.View;
import android.widget.AdapterView;

import com.dordalix.farmer23_24.dordetor.appActivities.ReportDataCollected;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.ReportObject;

import java.util.List;

import app.dordetor.db.DordeTorDao;

/**
 * Village spinner of ReportDataCollected. Like the village spinners of the other reports
 * (app.ui2.ItemSelectionListener 3 to 5) it resolves the "district-taluk-hobli-village" label
 * into the screen's codes, then shows the report rows it was given.
 */
public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final ReportDataCollected activity;
    public final List<ReportObject> list;
    public final int kind;

    public ItemSelectionListener(ReportDataCollected activity, List<ReportObject> list, int kind) {
        this.activity = activity;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View selectedItemView, int position, long id) {
        String[] parts = activity.villageSpinner.getSelectedItem().toString().split("-");
        DordeTorDao dao = activity.dbHelper;
        activity.districtCode = dao.getDistrictCodeByName(parts[0]);
        activity.talukCode = dao.findTalukCode(activity.districtCode, parts[1]);
        activity.hobliCode = dao.getHobliCode(parts[2], activity.talukCode, activity.districtCode);
        activity.populateTable(list);
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
