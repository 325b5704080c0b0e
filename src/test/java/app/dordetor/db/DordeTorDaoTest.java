package app.dordetor.db;

import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.db;
import static com.dordalix.farmer23_24.dordetor.appActivities.SurveyTestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAO's rules that the download screens decide by */
@RunWith(RobolectricTestRunner.class)
public class DordeTorDaoTest {

    DordeTorDao dao;

    @Before
    public void openDao() {
        freshDatabase();
        dao = new DordeTorDao(RuntimeEnvironment.getApplication());
        dao.openDatabase();
    }

    /** A village's map is still to fetch while its flag is unset (pending) or empty (pending or empty); Y and NA are done */
    @Test
    public void villageMapIsPendingUntilMarked() {
        String[] flags = {null, "", "Y", "NA"};
        long[][] expected = {{1, 1}, {0, 1}, {0, 0}, {0, 0}};
        for (int v = 0; v < flags.length; v++) {
            db().execSQL("insert into Village_Master (District_code, Taluk_code, Hobli_code, Village_code, isSpatialDataDownloaded)"
                    + " values (20, 1, 1, ?, ?)", new Object[]{200 + v, flags[v]});
            assertEquals("flag " + flags[v], expected[v][0], dao.isVillageSpatialDataPending(20, 1, 1, 200 + v));
            assertEquals("flag " + flags[v], expected[v][1], dao.isVillageSpatialDataPendingOrEmpty(20, 1, 1, 200 + v));
        }
    }

    /** An owner counts as downloaded only with his survey record of the same extent; another owner or a changed extent is not */
    @Test
    public void ownerIsDownloadedOnlyWithMatchingSurveyRecord() {
        db().execSQL("insert into Crop_SurveyNo_Download_Main (District_Code, Taluk_Code, Hobli_code, Village_Code, Land_Code,"
                + " SurveyNo, ext_acre, ext_gunta, ext_fgunta) values (20, 1, 1, 101, 5001, 12, 2, 10, 0)");
        db().execSQL("insert into Crop_Owner_Download_Main (District_Code, Taluk_Code, Hobli_code, Village_Code, Land_Code,"
                + " owner_no, main_owner_no, ext_acre, ext_gunta, ext_fgunta) values (20, 1, 1, 101, 5001, 1, 1, 2, 10, 0)");
        assertTrue(dao.isCropOwnerDownloaded(20, 1, 1, 101, 5001, 1, 1));
        assertFalse(dao.isCropOwnerDownloaded(20, 1, 1, 101, 5001, 2, 2));
        db().execSQL("update Crop_Owner_Download_Main set ext_gunta=11");
        assertFalse(dao.isCropOwnerDownloaded(20, 1, 1, 101, 5001, 1, 1));
    }

    /** Uploads are pending for a collected survey not sent, or a sent one whose photo is not; none once both are sent */
    @Test
    public void uploadsArePendingUntilSurveyAndPhotoAreSent() {
        assertFalse(dao.hasPendingUploads());
        db().execSQL("insert into Crop_Survey_Head (MobileSurveyId, Land_Code, isDataCollected, isUploaded) values (1, 5001, 'Y', 'N')");
        db().execSQL("insert into Crop_Survey_MainCrop_Photo (MobileSurveyId, Land_Code, isUploaded) values (1, 5001, 'N')");
        assertTrue(dao.hasPendingUploads());
        db().execSQL("update Crop_Survey_Head set isUploaded='Y'");
        assertTrue(dao.hasPendingUploads());
        db().execSQL("update Crop_Survey_MainCrop_Photo set isUploaded='Y'");
        assertFalse(dao.hasPendingUploads());
    }
}
