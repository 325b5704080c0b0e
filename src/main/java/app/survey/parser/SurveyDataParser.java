/*
 * Stores server replies in the local database and, through a separate constructor, assembles
 * camera state. The constructor taking only a Context fills the fields the save methods read: a
 * timestamp format in dateTimeFormat, a login day string in cameraWrapper, a Gson in
 * cameraWrapper1, a log tag in cache, the Context itself and a DordeTorDao in database. The other
 * constructor puts unrelated objects into the same fields, and only openCamera and getCameraInfo
 * read them that way. An instance therefore works only with the methods that match how it was
 * built; a mismatch fails with ClassCastException on the first cast. Each save method parses a
 * JSON or XML reply, maps every row onto a model object and passes it to the DAO, either as an
 * upsert, a plain insert, or a clear on the first row followed by inserts; caught exceptions are
 * only printed, so callers get no result or exception for them.
 */
package app.survey.parser;

import com.google.gson.Gson;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import app.dordetor.db.DordeTorDao;
import app.db.ResourceHolder;
import app.survey.parser.a0_2;
import app.survey.parser.c1_2;
import app.survey.parser.y_2;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Cadastral_Village;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.CropFarmerLandDetails;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Owner_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_SurveyNo_Download_Main;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_Head;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Crop_Survey_Verification_MainCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.District_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.GetOwnerSurveyNO;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Hobli_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterChangeOwnerReasons;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.MasterFallowCropReason;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropCategory;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_CropType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Execption_ForSurveyNo_Download;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Source;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Irrigation_Type;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Month;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_Spacing;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialCrop_StanderdSpacing_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PerennialType;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_PlantAge;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Reason_Foraadhar_Change;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Relationship;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Season;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Weeks;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Year;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_YearCrop;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Master_Yield;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PerennialCrop_BearingPeriod_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.PolygonVertiSize;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Season_Wise_Sowning_Master_pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.SowningPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Taluk_Master;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Centroid_Vertices_Pojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.Village_Master;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class SurveyDataParser {
  /**
   * Under the camera constructor this is the per-id map that getCameraInfo fills and casts to
   * HashMap; under the parser constructor it is the log tag string that saveCadastralVillage and
   * saveVillageCentroidVertices cast to String.
   */
  public final Serializable cache;
  /**
   * The camera constructor stores its y.b_2 argument here and openCamera reads its a and b values;
   * the parser constructor stores the DordeTorDao that most save methods write through.
   */
  public final Object database;
  /**
   * Under the parser constructor this is the plain Context, from which saveMasterTable,
   * saveMainDordeTor and saveDordeTorHead each build a fresh DordeTorDao; under the camera
   * constructor it holds the c1_2 that openCamera passes on.
   */
  public final Object context;

  /**
   * Not final: the camera constructor stores its u.a_2 coordinator here, which openCamera casts
   * back, and the two XML save methods store each parsed Document here.
   */
  public Object document;
  /**
   * Under the camera constructor, the q.i_2 whose a.a value is read as the platform CameraManager;
   * under the parser constructor, the day string formatted once at construction that
   * saveUserDetails records as the last login date.
   */
  public final Object cameraWrapper;
  /**
   * The ordered list of camera ids kept after filtering under the camera constructor, which
   * openCamera checks against; under the parser constructor, the Gson that maps JSON rows onto
   * model classes.
   */
  public final Object cameraWrapper1;
  /**
   * Under the parser constructor, the SimpleDateFormat for created and updated stamps, giving
   * year-month-day, hours, minutes, seconds and three-digit milliseconds; under the camera
   * constructor, the y.w_2 that is registered with the coordinator.
   */
  public final Object dateTimeFormat;

  public SurveyDataParser(Context context, y.b_2 threadConfig, w.o_2 cameraSelector) throws w.p0_2 {
    // Must be set before the selector branch below, because getCameraInfo fills this map while the
    // selector's input list is built.
    cache = new HashMap<>();
    this.database = threadConfig;
    String skippedCameraId = null;
    // API level 30 and above passes a q.k_2 into q.i_2, lower levels a q.j_2; cameraWrapper must
    // exist before getCameraInfo or the capability lookup can run.
    cameraWrapper = new q.i_2(Build.VERSION.SDK_INT >= 30 ? new q.k_2(context, null) : new q.j_2(context, null));
    // Stored in context for openCamera; the parser-side methods never see this value.
    this.context = c1_2.b(context);
    ArrayList cameraIds;
    try {
      cameraIds = new ArrayList<>();
      androidx.fragment.app.g_2 managerImpl = ((q.i_2) cameraWrapper).a;
      String[] cameraIdList;
      try {
        // The platform id list is read once; the access failure is rethrown as q.e so the outer
        // catch turns it into w.p0_2 like every other failure of this block.
        cameraIdList = ((CameraManager) managerImpl.a).getCameraIdList();
      } catch (CameraAccessException accessException) {
        throw new q.e(accessException);
      }
      List<String> allIds = Arrays.asList(cameraIdList);
      // Without a selector every reported id goes on to the capability filter, in the platform's
      // order.
      if (cameraSelector == null) {
        for (String id : allIds) {
          cameraIds.add(id);
        }
      } else {
        try {
          // May name one id to keep out of the selector's input; an IllegalStateException leaves
          // skippedCameraId null, so every id is offered and compared against null, which never
          // matches.
          skippedCameraId = a0.l_2.g((q.i_2) cameraWrapper, cameraSelector.c(), allIds);
        } catch (IllegalStateException stateException) {
          // no camera id is skipped then
        }
        ArrayList cameraInfos = new ArrayList<>();
        for (String id : allIds) {
          if (id.equals(skippedCameraId)) {
            continue;
          }
          // Infos come from the cache, so the same a0_2 instance for an id is later handed to
          // openCamera.
          cameraInfos.add(getCameraInfo(id));
        }
        // Only ids of the entries returned by cameraSelector.a are kept, in the returned order,
        // each read through its c() method.
        ArrayList selectedInfos = cameraSelector.a(cameraInfos);
        for (Object info : selectedInfos) {
          cameraIds.add(((y.s_2) info).c());
        }
      }
    } catch (q.e compatException) {
      // Both failure kinds reach the caller as w.p0_2; a q.e is first wrapped in w.p_2 so the
      // cause chain has the same shape either way.
      throw new w.p0_2(new w.p_2(compatException));
    } catch (w.p_2 unavailableException) {
      throw new w.p0_2(unavailableException);
    }

    ArrayList availableIds = new ArrayList<>();
    for (Object entry : cameraIds) {
      String id = (String) entry;
      // Ids "0" and "1" skip the capability lookup and are kept, and so is every id when the build
      // fingerprint equals "robolectric"; any other id must list capability 0. Example: ids 0, 1
      // and 3 where 3 lacks it give availableIds of 0 and 1.
      if (!id.equals("0") && !id.equals("1") && !"robolectric".equals(Build.FINGERPRINT)) {
        int[] capabilities;
        try {
          // A lookup failure here aborts the whole constructor rather than just dropping this id.
          capabilities = (int[]) ((q.i_2) cameraWrapper).a(id).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (q.e compatException) {
          throw new w.p0_2(new w.p_2(compatException));
        }
        // capability 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
        boolean backwardCompatible = false;
        // A null capability array leaves backwardCompatible false, so such an id is filtered out
        // like one lacking the value.
        if (capabilities != null) {
          for (int capability : capabilities) {
            if (capability == 0) {
              backwardCompatible = true;
              break;
            }
          }
        }
        if (!backwardCompatible) {
          // The dropped id is logged under the factory tag before the loop moves on without adding
          // it.
          j0.e.f("Camera2CameraFactory",
                  "Camera " + id
                  + " is filtered out because its capabilities do not contain REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE.");
          continue;
        }
      }
      // Reached both by ids that skipped the check and by ids that passed it.
      availableIds.add(id);
    }
    // Order follows cameraIds, so the selector's ordering is kept in the final list.
    cameraWrapper1 = availableIds;
    // The coordinator is built over the same q.i_2 used for id discovery, so camera access goes
    // through one shared object.
    u.a_2 coordinator = new u.a_2((q.i_2) cameraWrapper);
    this.document = coordinator;
    // The y.w_2 is built with the coordinator and then added to the coordinator's a list; both
    // steps happen before any camera can be opened.
    this.dateTimeFormat = new y.w_2(coordinator);
    coordinator.a.add(this.dateTimeFormat);
  }

  /**
   * Parser constructor: only this one sets the formatter, Gson, tag and DAO that the save methods
   * cast their fields to.
   */
  public SurveyDataParser(Context context) {
    dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    // Day and month carry no leading zeros; the string is fixed here, so an instance kept past
    // midnight still reports the construction day.
    cameraWrapper = new SimpleDateFormat("d/M/yyyy").format(new Date(System.currentTimeMillis()));
    cameraWrapper1 = new Gson();
    cache = "ParserTag";
    // The DAO built here is the one saveUserDetails and most later methods use; three methods
    // create their own instead.
    database = new DordeTorDao(context);
    this.context = context;
    new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis()));
  }

  /**
   * Dispatches on tableName, compared ignoring case, and reads the top-level "Table" array of the
   * JSON reply in every branch, mapping each row with Gson. Region, crop and irrigation tables get
   * created and updated stamps with the trimmed userName and are upserted through an exists check;
   * the remaining tables are upserted unstamped or cleared on the first row and refilled. An
   * unknown tableName writes nothing. Any exception, including a null tableName or, in stamped
   * branches, a null userName, is printed and ends the call after the rows already passed to the
   * DAO.
   */
  public final void saveMasterTable(String tableName, String response, String userName) {
    SimpleDateFormat dateFormat = (SimpleDateFormat) this.dateTimeFormat;
    Gson mapper = (Gson) this.cameraWrapper1;

    try {
      // A new DAO built from the stored Context, not the one held in database, serves every branch
      // of this call.
      DordeTorDao dao = new DordeTorDao((Context) this.context);
      Object item;
      JSONArray table;
      int i;
      if (tableName.equalsIgnoreCase("District_Master")) {
        // A reply without a top-level "Table" array throws JSONException here and nothing is
        // written for this table.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          // Gson fills the model by matching JSON keys to field names; keys with no matching field
          // are ignored and absent keys leave the field's default.
          item = mapper.fromJson(row.toString(), District_Master.class);
          ((District_Master) item).setCreatedDate(dateFormat.format(new Date()));
          ((District_Master) item).setCreatedUser(userName.trim());
          ((District_Master) item).setUpdatedDate(dateFormat.format(new Date()));
          ((District_Master) item).setUpdatedUser(userName.trim());
          // Upsert: a true exists result updates the row, anything else inserts it, so the stamps
          // set above go into either path.
          if (dao.districtExists((District_Master) item)) {
            dao.updateDistrict((District_Master) item);
          } else {
            dao.insertDistrict((District_Master) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Taluk_Master")) {
        // Same stamped upsert as districts, through the taluk exists, update and insert calls.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Taluk_Master.class);
          ((Taluk_Master) item).setCreatedDate(dateFormat.format(new Date()));
          ((Taluk_Master) item).setCreatedUser(userName.trim());
          ((Taluk_Master) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Taluk_Master) item).setUpdatedUser(userName.trim());
          if (dao.talukExists((Taluk_Master) item)) {
            dao.updateTaluk((Taluk_Master)item);

          } else {
            dao.insertTaluk((Taluk_Master) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Hobli_Master")) {
        // Same stamped upsert; the existence test here is hasHobliMaster.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Hobli_Master.class);
          ((Hobli_Master) item).setCreatedDate(dateFormat.format(new Date()));
          ((Hobli_Master) item).setCreatedUser(userName.trim());
          ((Hobli_Master) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Hobli_Master) item).setUpdatedUser(userName.trim());
          if (dao.hasHobliMaster((Hobli_Master) item)) {
            dao.updateHobli((Hobli_Master)item);
          } else {
            dao.insertHobliMaster((Hobli_Master) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Village_Master")) {
        // Same mapping, but stamped once per row from a single Date.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Village_Master.class);
          // One Date serves both stamps, so created and updated values of a village row are
          // identical; the other branches format two Dates, which can differ by a millisecond.
          Date now = new Date();
          ((Village_Master) item).setCreatedDate(dateFormat.format(now));
          ((Village_Master) item).setUpdatedDate(dateFormat.format(now));
          ((Village_Master) item).setCreatedUser(userName.trim());
          ((Village_Master) item).setUpdatedUser(userName.trim());
          // villageExists returns a count, so any positive value selects update and zero inserts.
          if (dao.villageExists((Village_Master) item) > 0L) {
            dao.updateVillage((Village_Master)item);
          } else {
            dao.insertVillage((Village_Master) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Crop_Master")) {
        // Crop master rows follow the stamped upsert pattern.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Crop_Master.class);
          ((Crop_Master) item).setCreatedDate(dateFormat.format(new Date()));
          ((Crop_Master) item).setCreatedUser(userName.trim());
          ((Crop_Master) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Crop_Master) item).setUpdatedUser(userName.trim());
          if (dao.cropMasterExists((Crop_Master) item)) {
            dao.updateCropMaster((Crop_Master) item);
          } else {
            dao.insertCropMaster((Crop_Master) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Master_CropCategory")) {
        // Crop categories follow the stamped upsert pattern, with the date stamps set before the
        // user stamps.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Master_CropCategory.class);
          ((Master_CropCategory) item).setCreatedDate(dateFormat.format(new Date()));
          ((Master_CropCategory) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Master_CropCategory) item).setCreatedUser(userName.trim());
          ((Master_CropCategory) item).setUpdatedUser(userName.trim());
          if (dao.cropCategoryExists((Master_CropCategory) item)) {
            dao.updateCropCategory((Master_CropCategory) item);
          } else {
            dao.insertCropCategory((Master_CropCategory) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Master_CropType")) {
        // Crop types follow the stamped upsert pattern.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Master_CropType.class);
          ((Master_CropType) item).setCreatedDate(dateFormat.format(new Date()));
          ((Master_CropType) item).setCreatedUser(userName.trim());
          ((Master_CropType) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Master_CropType) item).setUpdatedUser(userName.trim());
          if (dao.cropTypeExists((Master_CropType) item)) {
            dao.updateCropType((Master_CropType) item);
          } else {
            dao.insertCropType((Master_CropType) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Master_Irrigation_Type")) {
        // Irrigation types follow the stamped upsert pattern through hasIrrigationType.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Master_Irrigation_Type.class);
          ((Master_Irrigation_Type) item).setCreatedDate(dateFormat.format(new Date()));
          ((Master_Irrigation_Type) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Master_Irrigation_Type) item).setCreatedUser(userName.trim());
          ((Master_Irrigation_Type) item).setUpdatedUser(userName.trim());
          if (dao.hasIrrigationType((Master_Irrigation_Type) item)) {
            dao.updateIrrigationType((Master_Irrigation_Type)item);
          } else {
            dao.insertIrrigationType((Master_Irrigation_Type) item);
          }
        }
      } else if (tableName.equalsIgnoreCase("Master_Irrigation_Source")) {
        // Irrigation sources follow the stamped upsert pattern through hasIrrigationSource.
        table = (new JSONObject(response)).getJSONArray("Table");
        for(i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          item = mapper.fromJson(row.toString(), Master_Irrigation_Source.class);
          ((Master_Irrigation_Source) item).setCreatedDate(dateFormat.format(new Date()));
          ((Master_Irrigation_Source) item).setUpdatedDate(dateFormat.format(new Date()));
          ((Master_Irrigation_Source) item).setCreatedUser(userName.trim());
          ((Master_Irrigation_Source) item).setUpdatedUser(userName.trim());
          if (dao.hasIrrigationSource((Master_Irrigation_Source) item)) {
            dao.updateIrrigationSource((Master_Irrigation_Source)item);
          } else {
            dao.insertIrrigationSource((Master_Irrigation_Source) item);
          }
        }
      } else {
        // The tables from here on get no created or updated stamps; rows are stored as Gson maps
        // them, and userName is unused.
        int index;
        if (tableName.equalsIgnoreCase("Master_ChangeOwner_Reasons")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(index = 0; index < table.length(); ++index) {

            JSONObject row = table.getJSONObject(index);

            item = mapper.fromJson(row.toString(), MasterChangeOwnerReasons.class);
            // Unstamped upsert: the exists check picks update or insert per row.
            if (dao.hasChangeOwnerReason((MasterChangeOwnerReasons) item)) {
              dao.updateChangeOwnerReason((MasterChangeOwnerReasons)item);
            } else {
              dao.insertChangeOwnerReason((MasterChangeOwnerReasons) item);
            }
          }
        } else if (tableName.equalsIgnoreCase("Master_Fallow_Crop_Reason")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            item = mapper.fromJson(row.toString(), MasterFallowCropReason.class);
            // Unstamped upsert for fallow-crop reasons.
            if (dao.hasFallowCropReason((MasterFallowCropReason) item)) {
              dao.updateFallowCropReason((MasterFallowCropReason) item);
            } else {
              dao.insertFallowCropReason((MasterFallowCropReason) item);
            }
          }
        } else if (tableName.equalsIgnoreCase("Master_Month")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < rows.length(); ++i) {
            JSONObject row = rows.getJSONObject(i);
            Master_Month month = (Master_Month)mapper.fromJson(row.toString(), Master_Month.class);
            // Clearing on the first row means an empty Table leaves the old months in place, while
            // a non-empty one replaces them; a row that fails to parse after the first leaves only
            // the rows before it.
            if (i == 0) {
              dao.deleteMonths();
            }
            dao.insertMonth(month);
          }
        } else if (tableName.equalsIgnoreCase("Master_Weeks")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < rows.length(); ++i) {
            JSONObject row = rows.getJSONObject(i);
            Master_Weeks week = (Master_Weeks)mapper.fromJson(row.toString(), Master_Weeks.class);
            // Weeks use the same clear-on-first-row refill as months.
            if (i == 0) {
              dao.deleteWeeks();
            }
            dao.insertWeek(week);
          }
        } else if (tableName.equalsIgnoreCase("Master_Yield")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < rows.length(); ++i) {
            JSONObject row = rows.getJSONObject(i);
            Master_Yield yieldItem = (Master_Yield)mapper.fromJson(row.toString(), Master_Yield.class);
            // Yields use the same clear-on-first-row refill; an empty array keeps the stored
            // yields.
            if (i == 0) {
              dao.deleteYields();
            }
            dao.insertYield(yieldItem);
          }
        } else if (tableName.equalsIgnoreCase("Master_PerennialType")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < rows.length(); ++i) {
            JSONObject row = rows.getJSONObject(i);
            item = mapper.fromJson(row.toString(), Master_PerennialType.class);
            // Perennial types are upserted rather than replaced.
            if (dao.hasPerennialType((Master_PerennialType) item)) {
              dao.updatePerennialType((Master_PerennialType) item);
            } else {
              dao.insertPerennialType((Master_PerennialType) item);
            }
          }
        } else if (tableName.equalsIgnoreCase("Year_Master")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < rows.length(); ++i) {
            JSONObject row = rows.getJSONObject(i);
            Master_Year year = (Master_Year)mapper.fromJson(row.toString(), Master_Year.class);
            // Years are replaced by clearing on the first row, so a year missing from a non-empty
            // reply disappears locally.
            if (i == 0) {
              dao.deleteYearMaster();
            }
            dao.insertYear(year);
          }
        } else if (tableName.equalsIgnoreCase("Season_Master")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < rows.length(); ++i) {
            JSONObject row = rows.getJSONObject(i);
            item = mapper.fromJson(row.toString(), Master_Season.class);
            // Seasons are upserted through existsSeason, so stored seasons absent from the reply
            // remain.
            if (dao.existsSeason((Master_Season) item)) {
              dao.updateSeason((Master_Season) item);
            } else {
              dao.insertSeason((Master_Season) item);
            }
          }
        } else if (tableName.equalsIgnoreCase("Master_YearCrop")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(index = 0; index < rows.length(); ++index) {
            JSONObject row = rows.getJSONObject(index);
            item = mapper.fromJson(row.toString(), Master_YearCrop.class);
            // Year-crop rows are upserted through existsYearCrop.
            if (dao.existsYearCrop((Master_YearCrop) item)) {
              dao.updateYearCrop((Master_YearCrop) item);
            } else {
              dao.insertYearCrop((Master_YearCrop) item);
            }
          }
        } else if (tableName.equalsIgnoreCase("Master_Relationship")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(index = 0; index < rows.length(); ++index) {
            JSONObject row = rows.getJSONObject(index);
            item = mapper.fromJson(row.toString(), Master_Relationship.class);
            // Relationships are upserted through existsRelationship.
            if (dao.existsRelationship((Master_Relationship) item)) {
              dao.updateRelationship((Master_Relationship)item);
            } else {
              dao.insertRelationship((Master_Relationship) item);
            }
          }
        } else if (tableName.equalsIgnoreCase("Master_Execption_ForSurveyNo_Download")) {
          JSONArray rows = (new JSONObject(response)).getJSONArray("Table");
          for(index = 0; index < rows.length(); ++index) {
            JSONObject row = rows.getJSONObject(index);
            item = mapper.fromJson(row.toString(), Master_Execption_ForSurveyNo_Download.class);
            // Survey-number exceptions are cleared once and refilled from this reply.
            if (index == 0) {
              dao.clearSurveyNoExceptions();
            }
            dao.insertSurveyNoException((Master_Execption_ForSurveyNo_Download) item);
          }
        }
        else if (tableName.equalsIgnoreCase("Master_Reason_Foraadhar_Change")) {
          table = (new JSONObject(response)).getJSONArray("Table");

          for(index = 0; index < table.length(); ++index) {
            JSONObject row = table.getJSONObject(index);
            item = mapper.fromJson(row.toString(), Master_Reason_Foraadhar_Change.class);
            // Aadhaar-change reasons are upserted; the insert path uses insertAadhaarChangeReason.
            if (dao.existsReason((Master_Reason_Foraadhar_Change) item)) {
              dao.updateReason((Master_Reason_Foraadhar_Change) item);
            } else {
              dao.insertAadhaarChangeReason((Master_Reason_Foraadhar_Change) item);
            }
          }
        }
        else if (tableName.equalsIgnoreCase("Master_PlantAge")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            item = mapper.fromJson(row.toString(), Master_PlantAge.class);
            // Plant ages use the clear-on-first-row refill.
            if (i == 0) {
              dao.deletePlantAges();
            }
            dao.insertPlantAge((Master_PlantAge) item);
          }
        } else if (tableName.equalsIgnoreCase("Master_PerennialCrop_BearingPeriods")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            PerennialCrop_BearingPeriod_Pojo bearingPeriod = (PerennialCrop_BearingPeriod_Pojo)mapper.fromJson(row.toString(), PerennialCrop_BearingPeriod_Pojo.class);
            // Bearing periods use the clear-on-first-row refill.
            if (i == 0) {
              dao.deleteBearingPeriods();
            }
            dao.insertPerennialCropBearingPeriod(bearingPeriod);
          }
        } else if (tableName.equalsIgnoreCase("Master_PerennialCrop_StanderdSpacing")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            Master_PerennialCrop_StanderdSpacing_Pojo standardSpacing = (Master_PerennialCrop_StanderdSpacing_Pojo)mapper.fromJson(row.toString(), Master_PerennialCrop_StanderdSpacing_Pojo.class);
            // The standard spacing table uses the clear-on-first-row refill, through
            // deleteStandardSpacing and insertPerennialSpacing.
            if (i == 0) {
              dao.deleteStandardSpacing();
            }
            dao.insertPerennialSpacing(standardSpacing);
          }
        } else if (tableName.equalsIgnoreCase("Master_PerennialCrop_Spacing")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            Master_PerennialCrop_Spacing spacing = (Master_PerennialCrop_Spacing)mapper.fromJson(row.toString(), Master_PerennialCrop_Spacing.class);
            // Unlike standard spacing, this spacing table is upserted through hasPerennialSpacing.
            if (dao.hasPerennialSpacing(spacing)) {
              dao.updatePerennialSpacing(spacing);
            } else {
              dao.insertPerennialCropSpacing(spacing);
            }
          }
        } else if (tableName.equalsIgnoreCase("Crop_Master_Sowning")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            SowningPojo sowning = (SowningPojo)mapper.fromJson(row.toString(), SowningPojo.class);
            // Sowing rows of the crop master use the clear-on-first-row refill.
            if (i == 0) {
              dao.deleteCropMasterSowning();
            }
            dao.insertSowning(sowning);
          }
        } else if (tableName.equalsIgnoreCase("Season_Wise_Sowning_Master")) {
          table = (new JSONObject(response)).getJSONArray("Table");
          for(i = 0; i < table.length(); ++i) {
            JSONObject row = table.getJSONObject(i);
            Season_Wise_Sowning_Master_pojo seasonSowning = (Season_Wise_Sowning_Master_pojo)mapper.fromJson(row.toString(), Season_Wise_Sowning_Master_pojo.class);
            // Season-wise sowing rows use the clear-on-first-row refill.
            if (i == 0) {
              dao.deleteSeasonSowning();
            }
            dao.insertSeasonWiseSowning(seasonSowning);
          }
        }
      }
    } catch (Exception exception) {
      // Printed only; the caller cannot tell which table or row failed.
      exception.printStackTrace();
    }

  }

  /**
   * Replaces the stored user: reads LoginId, Password, IMEI and MobileNo from the JSON reply, adds
   * contact and last-login values, empties App_User_Details and inserts the new record together
   * with userInfo. A missing key throws before the delete, so the previous user row stays.
   */
  public final void saveUserDetails(String response, String userContact, String userInfo) {
    DordeTorDao dao = (DordeTorDao)this.database;

    try {
      JSONObject json = new JSONObject(response);
      App_User_Details userDetails = new App_User_Details();
      userDetails.setUserID(json.getString("LoginId"));
      userDetails.setPassword(json.getString("Password"));
      userDetails.setIMEI(json.getString("IMEI"));
      userDetails.setMobileNo(json.getString("MobileNo"));
      // Uses the day captured when this object was constructed, not the day of this call.
      userDetails.setLastLoginDate((String)this.cameraWrapper);
      // The last login id is copied from the user id just set.
      userDetails.setLastLoginId(userDetails.getUserID());
      userDetails.setUser_Contact(userContact);
      ((ResourceHolder) dao.database).rawQuery2("delete from App_User_Details", null);
      dao.insertAppUser(userDetails, userInfo);
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  /**
   * For each row of the reply's "Table" array fills one reused CropFarmerLandDetails and writes
   * land, survey-number download and owner download records keyed by firstCode and secondCode.
   * Only JSONException is caught, so other exceptions from the DAO reach the caller; either way
   * rows before the failure have already been written.
   */
  public final void saveFarmerLandDetails(int firstCode, int secondCode, String response, String userName) {
    DordeTorDao dao = (DordeTorDao)this.database;

    try {
      JSONObject json = new JSONObject(response);
      JSONArray table = json.getJSONArray("Table");
      // Reused for every row; each row overwrites the same fields before any DAO call sees the
      // object.
      CropFarmerLandDetails landDetails = new CropFarmerLandDetails();
      for(int i = 0; i < table.length(); ++i) {
        JSONObject row = table.getJSONObject(i);
        landDetails.setAadharHash(row.getString("AadharHash"));
        landDetails.setFarmerRegNo(row.getString("FarmerRegNo"));
        landDetails.setName(row.getString("Name"));
        landDetails.setFatherName(row.getString("FatherName"));
        landDetails.setMobile(row.getString("Mobile"));
        landDetails.setRelatioonshipType(row.getString("RelatioonshipType"));
        // getInt also accepts numeric strings; a missing or non-numeric value throws JSONException
        // and stops the loop.
        landDetails.setDIST_BH_code(row.getInt("DIST_BH_code"));
        landDetails.setTALUK_BH_code(row.getInt("TALUK_BH_code"));
        landDetails.setHobli_BH_code(row.getInt("Hobli_BH_code"));
        landDetails.setVILLAGE_BH_code(row.getInt("VILLAGE_BH_code"));
        landDetails.setSurveyno(row.getInt("surveyno"));
        landDetails.setSurnoc(row.getString("surnoc"));
        landDetails.setHissano(row.getString("hissano"));
        landDetails.setLandCode(row.getInt("LandCode"));
        landDetails.setOwnerNo(row.getInt("OwnerNo"));
        landDetails.setMainOwnerNo(row.getInt("MainOwnerNo"));
        landDetails.setOwnerName(row.getString("OwnerName"));
        landDetails.setExt_acre(row.getInt("ext_acre"));
        landDetails.setExt_gunta(row.getInt("ext_gunta"));
        landDetails.setExt_fgunta(row.getDouble("ext_fgunta"));
        landDetails.setOwner_Category(row.getString("Owner_Category"));
        // Stamped per row with the full timestamp format, so rows of one reply can carry different
        // times.
        landDetails.setCreatedDate(((SimpleDateFormat)this.dateTimeFormat).format(new Date()));
        landDetails.setCreatedBy(userName);

        // Only the first row checks for existing land details and updates them; later rows go
        // straight to the insert.
        if (i == 0) {
          if (dao.landDetailsExists(landDetails) > 0L) {
            dao.updateFarmerLand(landDetails);
          }
        }

        // The survey-number steps run only when this insert returns a positive value.
        long insertedRows = dao.insertLandDetails(landDetails);
        long result;
        if (insertedRows > 0L) {
          // An existing survey-number download is saved and flagged first; the insert below is
          // attempted either way, and a positive insert result flags the row again.
          result = dao.isSurveyNoDownloaded(landDetails, firstCode, secondCode);
          if (result > 0L) {
            dao.saveLandDetails(landDetails, firstCode, secondCode);
            dao.markSurveyNoDownloaded(landDetails);
          }

          result = dao.insertLandDetails(landDetails, firstCode, secondCode);
          if (result > 0L) {
            dao.markSurveyNoDownloaded(landDetails);
          }
        }

        // Owner records repeat that check, save, insert and flag order, and run whether or not the
        // land insert succeeded.
        result = dao.isOwnerDownloaded(landDetails, firstCode, secondCode);
        if (result > 0L) {
          dao.saveOwnerDownload2(landDetails, firstCode, secondCode);
          dao.markOwnerDetailsDownloaded(landDetails);
        }

        result = dao.insertOwnerDetails(landDetails, firstCode, secondCode);
        if (result > 0L) {
          dao.markOwnerDetailsDownloaded(landDetails);
        }
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }

  /**
   * Requires the camera constructor; on a parser-built instance the cast of cameraWrapper1 throws
   * ClassCastException. Rejects ids that were filtered out or never listed, then builds a y_2 from
   * the shared q.i_2, the cached info for the id, the coordinator, the y.w_2 in dateTimeFormat,
   * the a and b values of the y.b_2 argument and the stored c1_2.
   */
  public y_2 openCamera(String cameraId) throws w.p_2 {
    if (!((ArrayList)this.cameraWrapper1).contains(cameraId)) {
      throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
    } else {

      // getCameraInfo may throw w.p_2 here even for a listed id, which is why this method declares
      // it.
      return new y_2((q.i_2) cameraWrapper, cameraId, this.getCameraInfo(cameraId), (u.a_2) document, (y.w_2) dateTimeFormat, ((y.b_2)database).a, ((y.b_2)database).b, (c1_2) context);
    }
  }

  /**
   * Returns one a0_2 per id, created on first request and kept in the map, so repeated calls for
   * an id return the same instance; a q.e raised while building it is rethrown as w.p_2.
   */
  public a0_2 getCameraInfo(String cameraId) throws w.p_2 {
    HashMap infoCache = (HashMap) cache;
    try {

      a0_2 item = (a0_2) infoCache.get(cameraId);

      if (null == item) {
        // Stored only after construction succeeds, so a failed id is retried on the next request.
        item = new a0_2(cameraId, (q.i_2)cameraWrapper);
        infoCache.put(cameraId, item);
      }

      return item;
    } catch (q.e compatException) {
      throw new w.p_2(compatException);
    }
  }

  /**
   * Replaces the GetOwnerSurveyNO table with the rows of the reply's "Table" array, trimming every
   * string field through one reused object. The delete happens at the first row, so an empty array
   * keeps the old rows, and a row failing halfway leaves the table holding only the rows before
   * it.
   */
  public final void saveOwnerSurveyNos(String response) {
    DordeTorDao dao = (DordeTorDao)this.database;

    try {
      JSONObject json = new JSONObject(response);
      JSONArray table = json.getJSONArray("Table");

      GetOwnerSurveyNO surveyNo = new GetOwnerSurveyNO();

      for(int i = 0; i < table.length(); ++i) {
        JSONObject row = table.getJSONObject(i);
        surveyNo.setCensus_dist_code(row.getInt("census_dist_code"));
        surveyNo.setCensus_taluk_code(row.getInt("census_taluk_code"));
        surveyNo.setHobli_Code(row.getInt("hobli_Code"));
        surveyNo.setVillage_cod(row.getInt("village_code"));
        // Trimming also makes any value that is not a string fail, because getString is called
        // before trim.
        surveyNo.setSurveyNo(row.getString("SurveyNo").trim());
        surveyNo.setSurvey_no(row.getInt("survey_no"));
        surveyNo.setSurnoc(row.getString("surnoc").trim());
        surveyNo.setHissa_no(row.getString("hissa_no").trim());
        surveyNo.setLand_Code(row.getInt("land_Code"));
        surveyNo.setOwner_no(row.getInt("owner_no"));
        surveyNo.setMain_owner_no(row.getInt("main_owner_no"));
        surveyNo.setOwner(row.getString("owner").trim());
        surveyNo.setExt_acre(row.getInt("ext_acre"));
        surveyNo.setExt_gunta(row.getInt("ext_gunta"));
        surveyNo.setExt_fgunta(row.getDouble("ext_fgunta"));
        surveyNo.setResionType(row.getString("ResionType").trim());
        surveyNo.setExtent(row.getString("Extent").trim());
        surveyNo.setIsCropDataCollected(row.getString("IsCropDataCollected").trim());
        surveyNo.setMobileNo(row.getString("MobileNo").trim());

        // The delete follows the parse of row 0, so a malformed first row leaves the stored rows
        // untouched.
        if (i == 0) {
          ((ResourceHolder) dao.database).rawQuery2("delete from GetOwnerSurveyNO", null);
        }

        dao.insertOwnerSurveyNo(surveyNo);
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }

  public final void saveCadastralVertices(String response) {
    // Defaults to per-plot replacement, the false branch of the overload below.
    saveCadastralVertices(response, false);
  }

  /** The outlines of a reply: a whole village's reply replaces the village's rows, a survey number's reply only the rows of its plots (village, survey number, surnoc, hissa) */
  public final void saveCadastralVertices(String response, boolean wholeVillage) {
    // Reads the "Data" array, not "Table"; only JSONException is caught, so number and index
    // errors from the centroid reach the caller.
    DordeTorDao dao = (DordeTorDao)this.database;

    try {
      JSONObject json = new JSONObject(response);
      JSONArray data = json.getJSONArray("Data");
      // Reused for every row; all fields set below are overwritten before each insert.
      PolygonVertiSize polygonVertiSize = new PolygonVertiSize();
      // Holds the text form of each plot already cleared in this call.
      Set<String> replaced = new HashSet<>();

      for(int i = 0; i < data.length(); ++i) {
        JSONObject row = data.getJSONObject(i);

        polygonVertiSize.setCadestrail_village_code(row.getString("BC"));
        polygonVertiSize.setSurvey_no(row.getString("SN"));
        polygonVertiSize.setSurnoc(row.getString("SC"));
        polygonVertiSize.setHissaNo(row.getString("HN"));
        polygonVertiSize.setPolyogoan_co_ordinate(row.getString("GPSC"));
        polygonVertiSize.setMinimumRadius(row.getInt("MR"));
        String val = row.getString("Centroid");
        // Centroid text is longitude then latitude, split on a single space; for example "76.5
        // 13.2" gives longitude 76.5 and latitude 13.2. A value without a second part throws
        // ArrayIndexOutOfBoundsException.
        String [] valArray = val.split(" ");
        polygonVertiSize.setLongitude(Double.parseDouble(valArray[0]));
        polygonVertiSize.setLattitude(Double.parseDouble(valArray[1]));

        // The four parts naming a plot, also passed in this order as the delete arguments.
        String[] plot = { polygonVertiSize.getCadestrail_village_code(), polygonVertiSize.getSurvey_no(), polygonVertiSize.getSurnoc(), polygonVertiSize.getHissaNo() };
        // In village mode only row 0 triggers a delete, using its village code, so rows of another
        // village in the same reply are only added. In plot mode the set's add returns true only
        // for a plot's first row; keys "[5, 12, *, 1]" then "[5, 12, *, 1]" delete once, so all
        // vertices of one plot in the reply are kept.
        if (wholeVillage ? i == 0 : replaced.add(Arrays.toString(plot))) {
          ResourceHolder holder = (ResourceHolder) dao.database;
          try {
            // The database is opened before the raw delete is issued.
            holder.openDatabase();

            if (wholeVillage) {
              holder.rawQuery2("delete from cad_vertices where Cadestral_Village_code=?", new String[] { polygonVertiSize.getCadestrail_village_code() });
            } else {
              holder.rawQuery2("delete from cad_vertices where Cadestral_Village_code=? and survey_number=? and Surnoc=? and HissaNo=?", plot);
            }
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }

        dao.insertPolygonVertices(polygonVertiSize);
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }

  /**
   * Maps each row of the "Data" array with Gson, stamps the created date and trimmed user, and
   * passes it to insertCadastralVillage with no existence check or delete beforehand.
   */
  public final void saveCadastralVillage(String response,String userName) {
    String tag = (String)this.cache;

    try {
      JSONObject json = new JSONObject(response);
      // Logs the whole reply text under the tag held in cache.
      Log.d(tag, "parseCadastralVillage strResult >> " + response);
      JSONArray data = json.getJSONArray("Data");

      for(int i = 0; i < data.length(); ++i) {
        JSONObject row = data.getJSONObject(i);
        Gson mapper = (Gson)this.cameraWrapper1;
        Object village = mapper.fromJson(row.toString(), Cadastral_Village.class);

        // Logs the mapped village codes for each row before stamping.
        Log.d(tag, "parseCadastralVillage Cadastral_Village Gson: " + (((Cadastral_Village)village).getCadastralVillageCodeOne()) + ", " + (((Cadastral_Village)village).getVillageCode()) + ", " + (((Cadastral_Village)village).getDistrictCode()));

        String createdDate = ((SimpleDateFormat)this.dateTimeFormat).format(new Date());
        ((Cadastral_Village)village).setCreatedDate(createdDate);
        ((Cadastral_Village)village).setCreatedUser(userName.trim());
        ((DordeTorDao)this.database).insertCadastralVillage((Cadastral_Village)village);
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }
  }

  /**
   * Reads a "Data" array and, on the first row only, deletes the land, survey-number download and
   * owner download records matching that row before inserting; later rows are only inserted. An
   * empty array deletes nothing, and only JSONException is caught.
   */
  public final void updateFarmerLandDetails(int firstCode, int secondCode, String response, String userName) {
    DordeTorDao dao = (DordeTorDao)this.database;

    try {
      JSONObject json = new JSONObject(response);
      JSONArray data = json.getJSONArray("Data");
      // One object serves all rows; every field is set again before the DAO calls.
      CropFarmerLandDetails landDetails = new CropFarmerLandDetails();
      for(int i = 0; i < data.length(); ++i) {
        JSONObject row = data.getJSONObject(i);
        landDetails.setAadharHash(row.getString("AadharHash"));
        landDetails.setFarmerRegNo(row.getString("FarmerRegNo"));
        landDetails.setName(row.getString("Name"));
        landDetails.setFatherName(row.getString("FatherName"));
        landDetails.setMobile(row.getString("Mobile"));
        landDetails.setRelatioonshipType(row.getString("RelatioonshipType"));
        landDetails.setDIST_BH_code(row.getInt("DIST_BH_code"));
        landDetails.setTALUK_BH_code(row.getInt("TALUK_BH_code"));
        landDetails.setHobli_BH_code(row.getInt("Hobli_BH_code"));
        landDetails.setVILLAGE_BH_code(row.getInt("VILLAGE_BH_code"));
        landDetails.setSurveyno(row.getInt("surveyno"));
        landDetails.setSurnoc(row.getString("surnoc"));
        landDetails.setHissano(row.getString("hissano"));
        landDetails.setLandCode(row.getInt("LandCode"));
        landDetails.setOwnerNo(row.getInt("OwnerNo"));
        landDetails.setMainOwnerNo(row.getInt("MainOwnerNo"));
        landDetails.setOwnerName(row.getString("OwnerName"));
        landDetails.setExt_acre(row.getInt("ext_acre"));
        landDetails.setExt_gunta(row.getInt("ext_gunta"));
        landDetails.setExt_fgunta(row.getDouble("ext_fgunta"));
        landDetails.setOwner_Category(row.getString("Owner_Category"));
        Object format = this.dateTimeFormat;

        landDetails.setCreatedDate(((SimpleDateFormat)format).format(new Date()));

        landDetails.setCreatedBy(userName);
        if (i == 0) {
          // Deletion keys come from the first row only, so rows for other keys in the same reply
          // are added beside any stored ones.
          dao.deleteFarmerLandDetails(landDetails);
        }

        // The land insert result is not checked here, unlike saveFarmerLandDetails, and the
        // survey-number steps run regardless.
        dao.insertLandDetails(landDetails);

        long result;
        if (i == 0) {
          dao.deleteSurveyNoDownload(landDetails);
        }

        // A positive insert result flags the survey number as downloaded.
        result = dao.insertLandDetails(landDetails, firstCode, secondCode);
        if (result > 0L) {
          dao.markSurveyNoDownloaded(landDetails);
        }

        if (i == 0) {
          dao.deleteOwnerDownload(landDetails);
        }

        // Owner records follow the same insert-then-flag order.
        result = dao.insertOwnerDetails(landDetails, firstCode, secondCode);
        if (result > 0L) {
          dao.markOwnerDetailsDownloaded(landDetails);
        }
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }

  }

  /**
   * Parses the reply as XML and turns each Row element into a main-crop verification record,
   * inserting it when no match is counted and updating it otherwise. Every exception, including
   * number format errors from the child values, is printed and stops the remaining rows.
   */
  public final void saveMainDordeTor(String response) {
    try {
      // A new DAO from the stored Context, not the database field.
      DordeTorDao dao = new DordeTorDao((Context) this.context);
      DocumentBuilder dBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

      // The parsed Document replaces whatever the document field held.
      this.document = dBuilder.parse(new InputSource(new StringReader(response)));

      ((Document)this.document).getDocumentElement().normalize();

      // One instance serves every Row; a child missing from a later Row keeps the previous Row's
      // value.
      Crop_Survey_Verification_MainCrop cropVerification = new Crop_Survey_Verification_MainCrop();

      // Finds Row elements at any depth in document order; this tag match is case sensitive, while
      // child names below are compared ignoring case.
      NodeList nodeList = ((Document)this.document).getElementsByTagName("Row");

      for(int i = 0; i < nodeList.getLength(); ++i) {

        Node nNode = nodeList.item(i);

        // Whitespace between child elements forms text nodes named "#text", which match no branch
        // and are skipped.
        for(int j = 0; j < nNode.getChildNodes().getLength(); ++j) {
          Node node2 = nNode.getChildNodes().item(j);

          if (node2.getNodeName().equalsIgnoreCase("ServerSurveyID")) {
            System.out.println(node2.getTextContent());
            // Integer.parseInt throws on empty text, surrounding spaces or non-digits; the general
            // catch prints it and no later Row is stored.
            cropVerification.setServerSurveyID(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("SurveyCropId")) {
            System.out.println(node2.getTextContent());
            cropVerification.setSurveyCropId(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("MobileSurveyNo")) {
            System.out.println(node2.getTextContent());
            cropVerification.setMobileSurveyNo(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("District_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setDistrict_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Taluk_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setTaluk_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Hobli_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setHobli_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Village_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setVillage_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Land_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setLand_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("OwnerNo")) {
            System.out.println(node2.getTextContent());
            cropVerification.setOwnerNo(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("MainOwnerNo")) {
            System.out.println(node2.getTextContent());
            cropVerification.setMainOwnerNo(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("MainSurveyCropId")) {
            System.out.println(node2.getTextContent());
            cropVerification.setMainSurveyCropId(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("CropCategory")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCropCategory(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("CropType")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCropType(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Crop_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCrop_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Irrig_Type")) {
            System.out.println(node2.getTextContent());
            cropVerification.setIrrig_Type(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Irrig_Source")) {
            System.out.println(node2.getTextContent());
            cropVerification.setIrrig_Source(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Crop_Ext_Acre")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCrop_Ext_Acre(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Crop_Ext_Gunta")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCrop_Ext_Gunta(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Crop_Ext_FGunta")) {
            System.out.println(node2.getTextContent());
            // The fractional gunta value is parsed with Double.parseDouble, unlike the integer
            // extent fields.
            cropVerification.setCrop_Ext_FGunta(Double.parseDouble(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("isCropPresentEarlier")) {
            System.out.println(node2.getTextContent());
            // Kept as raw text without parsing, as are FallowCropReasonId and IsCropLoss.
            cropVerification.setIsCropPresentEarlier(node2.getTextContent());
          } else if (node2.getNodeName().equalsIgnoreCase("FallowCropReasonId")) {
            System.out.println(node2.getTextContent());
            cropVerification.setFallowCropReasonId(node2.getTextContent());
          } else if (node2.getNodeName().equalsIgnoreCase("IsCropLoss")) {
            System.out.println(node2.getTextContent());
            cropVerification.setIsCropLoss(node2.getTextContent());
          } else if (node2.getNodeName().equalsIgnoreCase("cropLossId")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCropLossId(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("cropLossReasonId")) {
            System.out.println(node2.getTextContent());
            cropVerification.setCropLossReasonId(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("NoofTrees")) {
            System.out.println(node2.getTextContent());
            cropVerification.setNoofTrees(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("YieldCode")) {
            System.out.println(node2.getTextContent());
            cropVerification.setYieldCode(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("weekCode")) {
            System.out.println(node2.getTextContent());
            cropVerification.setWeekCode(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("MonthCode")) {
            System.out.println(node2.getTextContent());
            cropVerification.setMonthCode(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Year_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setYear_Code(Integer.parseInt(node2.getTextContent()));
          } else if (node2.getNodeName().equalsIgnoreCase("Season_Code")) {
            System.out.println(node2.getTextContent());
            cropVerification.setSeason_Code(Integer.parseInt(node2.getTextContent()));
          }
        }

        // A zero count selects insert, any other count selects update.
        long existingCount = dao.countMainCropVerifications(cropVerification);
        if (existingCount == 0L) {
          dao.insertVerificationCrop(cropVerification);
        } else {
          dao.updateMainCrop(cropVerification);
        }


      }
    } catch (SAXException sAXException) {
      sAXException.printStackTrace();
    } catch (IOException iOException) {
      iOException.printStackTrace();
    } catch (ParserConfigurationException parserConfigurationException) {
      parserConfigurationException.printStackTrace();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  /**
   * Parses the reply as XML and turns each Row element into a survey head record, inserting it
   * when countVerificationHeads finds none and updating it otherwise. Any exception is printed and
   * stops the remaining rows.
   */
  public final void saveDordeTorHead(String response) {
    try {
      DordeTorDao dao = new DordeTorDao((Context) this.context);
      DocumentBuilder dBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

      // The parsed Document replaces the value in the document field, as in saveMainDordeTor.
      this.document = dBuilder.parse(new InputSource(new StringReader(response)));

      ((Document)this.document).getDocumentElement().normalize();

      // Reused for every Row, so a child absent from one Row keeps the previous Row's value.
      Crop_Survey_Verification_Head dordeTorVerification = new Crop_Survey_Verification_Head();

      NodeList nodeList =  ((Document)this.document).getElementsByTagName("Row");

      for(int i = 0; i < nodeList.getLength(); ++i) {
        Node nNode = nodeList.item(i);
        // Child names are compared ignoring case; unknown children and whitespace text nodes are
        // skipped.
        for(int j = 0; j < nNode.getChildNodes().getLength(); ++j) {
          Node node1 = nNode.getChildNodes().item(j);

          if (node1.getNodeName().equalsIgnoreCase("ServerSurveyID")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setServerSurveyID(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("MobileSurveyNo")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setMobileSurveyNo(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("District_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setDistrict_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Taluk_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setTaluk_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Hobli_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setHobli_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Village_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setVillage_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Land_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setLand_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("OwnerNo")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setOwnerNo(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("MainOwnerNo")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setMainOwnerNo(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Year_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setYear_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Season_Code")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setSeason_Code(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("SurveyNo")) {
            System.out.println(node1.getTextContent());
            // SurveyNo, Surnoc and Hissa_No are kept as text, so leading zeros and letters
            // survive.
            dordeTorVerification.setSurveyNo(node1.getTextContent());
          } else if (node1.getNodeName().equalsIgnoreCase("Surnoc")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setSurnoc(node1.getTextContent());
          } else if (node1.getNodeName().equalsIgnoreCase("Hissa_No")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setHissa_No(node1.getTextContent());
          } else if (node1.getNodeName().equalsIgnoreCase("Ext_Acre")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setExt_Acre(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Ext_Gunta")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setExt_Gunta(Integer.parseInt(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Ext_FGunta")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setExt_FGunta(Double.parseDouble(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Latitude")) {
            System.out.println(node1.getTextContent());
            // Coordinates are parsed as doubles; the longitude tag is matched as Longtitude,
            // spelled that way.
            dordeTorVerification.setLatitude(Double.parseDouble(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("Longtitude")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setLongtitude(Double.parseDouble(node1.getTextContent()));
          } else if (node1.getNodeName().equalsIgnoreCase("DordeTorDate")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setDordeTorDate(node1.getTextContent());
          } else if (node1.getNodeName().equalsIgnoreCase("CropSurveyorLoginId")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setCropSurveyorLoginId(node1.getTextContent());
          } else if (node1.getNodeName().equalsIgnoreCase("Owner_Name")) {
            System.out.println(node1.getTextContent());
            dordeTorVerification.setOwner_Name(node1.getTextContent());
          }
        }

        // A zero count selects insert and any other count selects update.
        long existingCount = dao.countVerificationHeads(dordeTorVerification);
        if (existingCount == 0L) {
          long insertedId = dao.insertVerificationHead(dordeTorVerification);
          // The value returned by the insert is only printed.
          System.out.print(insertedId);
        } else {
          dao.updateSurveyHead(dordeTorVerification);

        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  /**
   * The type "Owner" inserts every row of "Table" without deleting; "SurveyNo" clears on the first
   * row and then inserts; any other type writes nothing. Rows use short keys such as dc, tc, hc
   * and vc, each read with get methods that throw JSONException when missing.
   */
  public final void saveDownloadedMainData(String type, String response, String userName) {
    SimpleDateFormat dateFormat = (SimpleDateFormat)this.dateTimeFormat;
    DordeTorDao dao = (DordeTorDao) this.database;

    try {
      if (type.equalsIgnoreCase("Owner")) {

        JSONArray table = (new JSONObject(response)).getJSONArray("Table");

        // One object is reused across rows, with every field set again before each insert.
        Crop_Owner_Download_Main cropOwnerDownloadMain = new Crop_Owner_Download_Main();

        for(int i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);

          cropOwnerDownloadMain.setDistrictCode(row.getInt("dc"));
          cropOwnerDownloadMain.setTalukCode(row.getInt("tc"));
          cropOwnerDownloadMain.setHobliCode(row.getInt("hc"));
          cropOwnerDownloadMain.setVillageCode(row.getInt("vc"));
          cropOwnerDownloadMain.setLandCode(row.getInt("lc"));
          cropOwnerDownloadMain.setOwnerNo(row.getInt("onum"));

          cropOwnerDownloadMain.setOwnerName(row.getString("o").trim() );
          // Fields the reply does not carry are fixed: ParHusCode 0, owner category and owner sex
          // empty.
          cropOwnerDownloadMain.setParHusCode(0);
          cropOwnerDownloadMain.setFather(row.getString("father").trim());
          cropOwnerDownloadMain.setMainOwnerNo(row.getInt("mon"));
          cropOwnerDownloadMain.setExtAcre(row.getInt("ea"));
          cropOwnerDownloadMain.setExtgunta(row.getInt("eg"));
          cropOwnerDownloadMain.setExtFGunta(row.getDouble("efg"));
          cropOwnerDownloadMain.setOwnerCat("");
          cropOwnerDownloadMain.setOwnerSex("");
          cropOwnerDownloadMain.setYearCode(row.getInt("yc"));
          cropOwnerDownloadMain.setSeasonCode(row.getInt("sc"));
          cropOwnerDownloadMain.setCreatedDate(dateFormat.format(new Date()));
          // The Owner branch trims userName, while the SurveyNo branch stores it as given.
          cropOwnerDownloadMain.setCreatedUser(userName.trim());
          cropOwnerDownloadMain.setIsAadhaarValid(row.getString("IsAadhaarValid").trim());
          cropOwnerDownloadMain.setIsAadhaarUploaded(row.getString("AadharCollected").trim());

          dao.insertOwnerDownloadMain(cropOwnerDownloadMain);
        }
      } else if (type.equalsIgnoreCase("SurveyNo")) {

        JSONArray table = (new JSONObject(response)).getJSONArray("Table");

        Crop_SurveyNo_Download_Main dordeTorNoDownloadMain = new Crop_SurveyNo_Download_Main();
        for(int i = 0; i < table.length(); ++i) {
          JSONObject row = table.getJSONObject(i);
          dordeTorNoDownloadMain.setDistrictCode(row.getInt("dc"));
          dordeTorNoDownloadMain.setTalukCode(row.getInt("tc"));
          dordeTorNoDownloadMain.setHobliCode(row.getInt("hc"));
          dordeTorNoDownloadMain.setVillageCode(row.getInt("vc"));
          dordeTorNoDownloadMain.setLandCode(row.getInt("lc"));
          dordeTorNoDownloadMain.setSurveyNo(row.getInt("sn"));
          dordeTorNoDownloadMain.setSunocNo(row.getString("s"));
          dordeTorNoDownloadMain.setHissaNo(row.getString("h"));
          dordeTorNoDownloadMain.setExtAcre(row.getInt("ea"));
          dordeTorNoDownloadMain.setExtgunta(row.getInt("eg"));
          dordeTorNoDownloadMain.setExtFGunta(row.getDouble("efg"));
          dordeTorNoDownloadMain.setYearCode(row.getInt("yc"));
          dordeTorNoDownloadMain.setSeasonCode(row.getInt("sc"));
          dordeTorNoDownloadMain.setCreatedDate(dateFormat.format(new Date()));
          dordeTorNoDownloadMain.setCreatedUser(userName);
          // Only row 0's values are passed to the delete, so an empty array removes nothing.
          if (i == 0) {
            dao.deleteSurveyNoDownloadMain(dordeTorNoDownloadMain);
          }

          dao.insertSurveyNoDownload(dordeTorNoDownloadMain);
        }
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    } catch (Exception exception) {
      exception.printStackTrace();
    }

  }

  /**
   * Combines the farmer identity fields of farmerDetails with the per-row land fields of the
   * reply's "Table" array, then writes land, survey-number download and owner download records in
   * the same check, save, insert and flag order as saveFarmerLandDetails, through the DAO's second
   * set of methods. Only JSONException is caught.
   */
  public final void saveOwnerLandDetails(String response, String userName, int firstCode, int secondCode, CropFarmerLandDetails farmerDetails) {

    DordeTorDao dao = (DordeTorDao)this.database;

    try {
      JSONObject json = new JSONObject(response);
      JSONArray table = json.getJSONArray("Table");
      CropFarmerLandDetails cropFarmerLandDetails = new CropFarmerLandDetails();
      for(int i = 0; i < table.length(); ++i) {
        JSONObject jsonObject = table.getJSONObject(i);

        // The same six identity values are copied into every row.
        cropFarmerLandDetails.setAadharHash(farmerDetails.getAadharHash());
        cropFarmerLandDetails.setFarmerRegNo(farmerDetails.getFarmerRegNo());
        cropFarmerLandDetails.setName(farmerDetails.getName());
        cropFarmerLandDetails.setFatherName(farmerDetails.getFatherName());
        cropFarmerLandDetails.setMobile(farmerDetails.getMobile());
        cropFarmerLandDetails.setRelatioonshipType(farmerDetails.getRelatioonshipType());
        cropFarmerLandDetails.setOwnerName(jsonObject.getString("owner"));
        // optString gives an empty string when FatherName is missing, so that key alone cannot
        // abort a row; every other key uses a get method that throws.
        cropFarmerLandDetails.setOwFname(jsonObject.optString("FatherName"));
        cropFarmerLandDetails.setDIST_BH_code(jsonObject.getInt("census_dist_code"));
        cropFarmerLandDetails.setTALUK_BH_code(jsonObject.getInt("census_taluk_code"));
        cropFarmerLandDetails.setHobli_BH_code(jsonObject.getInt("hobli_code"));
        cropFarmerLandDetails.setVILLAGE_BH_code(jsonObject.getInt("village_code"));
        cropFarmerLandDetails.setSurveyno(jsonObject.getInt("survey_no"));
        cropFarmerLandDetails.setSurnoc(jsonObject.getString("surnoc"));
        cropFarmerLandDetails.setHissano(jsonObject.getString("hissano"));
        cropFarmerLandDetails.setLandCode(jsonObject.getInt("land_code"));
        cropFarmerLandDetails.setOwnerNo(jsonObject.getInt("owner_no"));
        cropFarmerLandDetails.setMainOwnerNo(jsonObject.getInt("main_owner_no"));
        cropFarmerLandDetails.setExt_acre(jsonObject.getInt("ext_acre"));
        cropFarmerLandDetails.setExt_gunta(jsonObject.getInt("ext_gunta"));
        cropFarmerLandDetails.setExt_fgunta(jsonObject.getDouble("ext_fgunta"));
        cropFarmerLandDetails.setCreatedDate(((SimpleDateFormat)this.dateTimeFormat).format(new Date()));

        cropFarmerLandDetails.setCreatedBy(userName);
        if (i == 0) {
          // The existing-record check and save happen only for the first row.
          if (dao.existsLandDetails(cropFarmerLandDetails) > 0L) {
            dao.saveFarmerLand(cropFarmerLandDetails);
          }
        }

        // The survey-number steps depend on this insert returning a positive value.
        long insertedRows = dao.insertFarmerLandDetails(cropFarmerLandDetails);

        long result;
        if (insertedRows > 0L) {
          // An existing survey-number download is saved and flagged, then the second insert is
          // still attempted and, if positive, flags again.
          result = dao.hasDordeTorNoDownload(cropFarmerLandDetails, firstCode, secondCode);
          if (result > 0L) {
            dao.insertSurveyNoDownload(cropFarmerLandDetails, firstCode, secondCode);
            dao.markSurveyNoDetailsDownloaded(cropFarmerLandDetails);
          }

          result = dao.insertSurveyNoDownload2(cropFarmerLandDetails, firstCode, secondCode);
          if (result > 0L) {
            dao.markSurveyNoDetailsDownloaded(cropFarmerLandDetails);
          }
        }

        // Runs for every row, including those whose land insert returned zero.
        result = dao.hasOwnerDownload(cropFarmerLandDetails, firstCode, secondCode);
        if (result > 0L) {
          dao.saveOwnerDownload(cropFarmerLandDetails, firstCode, secondCode);
          dao.markVillageDownloaded(cropFarmerLandDetails);
        }

        result = dao.insertOwnerDownload(cropFarmerLandDetails, firstCode, secondCode);
        if (result > 0L) {
          dao.markVillageDownloaded(cropFarmerLandDetails);
        }
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }

  }

  /**
   * Replaces the Village_Centroid_Vertices table with the Gson-mapped rows of "Table", clearing it
   * when the first row arrives; an empty array clears nothing and writes nothing.
   */
  public final void saveVillageCentroidVertices(String response) {
    DordeTorDao dao = (DordeTorDao)this.database;
    String tag = (String)this.cache;

    try {
      Log.d(tag, "parseVillageCentralVertices: >> parsing entry");
      JSONObject json = new JSONObject(response);
      JSONArray table = json.getJSONArray("Table");
      for(int i = 0; i < table.length(); ++i) {
        // Logs the same array length on every iteration.
        Log.d(tag, "parseVillageCentralVertices: >> villageSize: " + table.length());
        JSONObject row = table.getJSONObject(i);
        Village_Centroid_Vertices_Pojo centroid = (Village_Centroid_Vertices_Pojo)((Gson)this.cameraWrapper1).fromJson(row.toString(), Village_Centroid_Vertices_Pojo.class);
        if (i == 0) {
          ResourceHolder rs = (ResourceHolder) dao.database;
          try {
            rs.openDatabase();
            // A null where clause removes every row of the table; a failure is printed and the
            // insert below still runs.
            rs.deleteRows("Village_Centroid_Vertices",null);
          } catch (Exception exception) {
            exception.printStackTrace();
          }
          Log.d(tag, "parseVillageCentralVertices: >> deleted:  " + i);
        }

        Log.d(tag, "parseVillageCentralVertices: >> inserted :  " + i);

        // Inserted whether or not the clearing above succeeded.
        dao.insertVillageCentroid(centroid);
      }
    } catch (JSONException jsonException) {
      jsonException.printStackTrace();
    }

  }
}
