package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dordalix.farmer23_24.dordetor.appActivities.EKYCActivity;
import com.dordalix.farmer23_24.dordetor.appActivities.FarmerLandSurveyNosActivity;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.RequestLogIDPojo;
import com.dordalix.farmer23_24.dordetor.appPojoClasses.TokenResult;
import com.dordalix.farmer23_24.dordetor.appWebServices.EncryptionUtils;
import com.dordalix.farmer23_24.dordetor.appWebServices.WebServiceConstants;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The wire layer as the app's tasks use it: token call, encrypted call, settings, native addresses. */
@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    static final String FARMER = "9000000001";

    @Before
    public void startServer() throws Exception {
        StandInServer.start(18765);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // SyncTask mode 5: plain {"loginId"} body, the raw reply holds the token for a known farmer only
    @Test
    public void tokenCallGivesATokenToAKnownFarmerOnly() throws Exception {
        RestClient client = new RestClient();
        String reply = client.generateToken("Farmer/GetLoginTokenActiveFarmer", FARMER,
                new JSONObject().put("loginId", FARMER).toString());
        assertTrue(reply, reply.contains("Token"));
        assertFalse(new Gson().fromJson(reply, TokenResult.class).getToken().isEmpty());

        String refused = client.generateToken("Farmer/GetLoginTokenActiveFarmer", "9999999999",
                new JSONObject().put("loginId", "9999999999").toString());
        assertFalse(refused, refused.contains("Token"));
    }

    // ConfigDownloadTask's envelope: RequestLogIDPojo encrypted under InputRequest; the reply's Result decrypted
    @Test
    public void encryptedCallSendsTheEnvelopeAndDecryptsTheReply() throws Exception {
        RequestLogIDPojo pojo = new RequestLogIDPojo();
        pojo.setLoginID("9999999999");
        pojo.setRequestToken("");
        pojo.setRequestBody(new JSONObject().put("loginId", "9999999999").toString());
        String json = new JSONObject().put("InputRequest", EncryptionUtils.encrypt(new Gson().toJson(pojo))).toString();

        String reply = new RestClient().apiSurvey("Farmer/DownloadConfigurationFile", "9999999999", json);
        JSONObject outer = new JSONObject(reply);
        assertEquals("Invalid user", new JSONObject(outer.getString("Result")).getString("Result"));

        // A body the server cannot read gets no Result to decrypt: the client says Failure
        assertEquals("Failure", new RestClient().apiSurvey("Farmer/DownloadConfigurationFile", "x", "{}"));
    }

    // native-lib returns the settings' addresses to the screens that ask for them
    @Test
    public void nativeAddressesComeFromTheSettings() {
        EKYCActivity ekyc = Robolectric.buildActivity(EKYCActivity.class).get();
        assertEquals(WebServiceConstants.getEkycStatusUrl(), EKYCActivity.getEkycStatus(ekyc));
        FarmerLandSurveyNosActivity survey = Robolectric.buildActivity(FarmerLandSurveyNosActivity.class).get();
        assertEquals(WebServiceConstants.getTpkBaseUrl(), FarmerLandSurveyNosActivity.fetchTpkFileUrl(survey));
        assertTrue(WebServiceConstants.getTpkBaseUrl().startsWith("http://127.0.0.1:18765/"));
    }
}
