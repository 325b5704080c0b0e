package app.survey.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordalix.farmer23_24.dordetor.appPojoClasses.App_User_Details;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dordetor.db.DordeTorDao;
import server.StandInServer;

/** The SOAP calls of ServiceUtils: request envelope, the <Op>Result text, faults and empty answers. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {

    /**
     * Stays null unless answerWith ran; stopServers checks for that.
     */
    private HttpServer recorder;
    /**
     * Parallel to actions: entry i of each belongs to the i-th request the recorder saw, so index
     * 0 is the first call.
     */
    private final List<String> requests = new ArrayList<>();
    private final List<String> actions = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Started for every test; the recorder tests stop it again before binding the port
        // themselves.
        StandInServer.start(18765);
    }

    @After
    public void stopServers() {
        if (recorder != null) {
            // A zero delay releases port 18765 at once, so the next test's server can bind it.
            recorder.stop(0);
        }
        StandInServer.stop();
    }

    @Test
    public void masterTableCallReturnsTheOperationsResultText() throws Exception {
        String result = ServiceUtils.downloadMasterTables("Crop_Master");
        JSONArray table = new JSONObject(result).getJSONArray("Table");
        // The third row is read as index 2.
        assertEquals(3, table.length());
        assertEquals("Coconut", table.getJSONObject(2).getString("cne"));
    }

    @Test
    public void farmerAuthenticationSendsItsFieldsInOrderAndAFaultGivesFailure() throws Exception {
        // a server that records the request and answers with a SOAP fault in the request's envelope namespace
        StandInServer.stop();
        // A 500 status with a Fault body, the shape in which a SOAP server reports an error.
        answerWith(500, "<v:Fault><faultcode>v:Server</faultcode><faultstring>Server was unable to process request</faultstring></v:Fault>");
        App_User_Details details = new App_User_Details();
        details.setAadhaar_name("Ramesh K");

        String result = ServiceUtils.farmerAuthentication("9000000001", 2025, 1, 20, 1, 1, 101, 5001, 1, 1, "Ramesh", 1,
                details, 0, 0, "9000000001");

        assertEquals("Failure", result);
        assertEquals("http://tempuri.org/FormerAuthentication", actions.get(0));
        String body = requests.get(0);
        assertTrue(body, body.contains("<FormerAuthentication xmlns=\"http://tempuri.org/\">"));
        List<String> fields = new ArrayList<>();
        // Matching starts one character past the wrapper's '<', so the wrapper itself is not
        // counted; closing tags begin with '/', which \w does not match, so each field is listed
        // once in the order it appears.
        Matcher m = Pattern.compile("<(\\w+)[ >]").matcher(body.substring(body.indexOf("<FormerAuthentication ") + 1));
        while (m.find()) {
            fields.add(m.group(1));
        }
        // The full list of 25 names pins both which fields are sent and their exact order.
        assertEquals(List.of("LoginId", "districtCode", "TalukCode", "hobliCode", "VillageCode", "Year_Code", "Season_Code",
                "landcode", "ownerno", "mainownerno", "AadhaarName", "BhoomiName", "AadhaarNo", "FarmerTypeFlag", "ReasonId",
                "Exception", "FarmerPhoto", "FarmerAadhaarPhoto", "COF", "DOB", "Gender", "Addres", "Email", "FACLPhoto",
                "MobileNo"), fields);
        // Year 2025 and season 1 are the second and third arguments but must follow VillageCode in
        // the body, so a field written in argument order fails this check.
        assertTrue(body, body.contains("<VillageCode>101</VillageCode><Year_Code>2025</Year_Code><Season_Code>1</Season_Code>"));
    }

    @Test
    public void aFaultIsHandedToTheCallerInPlaceOfAResult() throws Exception {
        StandInServer.stop();
        answerWith(500, "<v:Fault><faultcode>v:Server</faultcode><faultstring>No such land record</faultstring></v:Fault>");
        n6.f request = new n6.f("http://tempuri.org/", "FileStatus");
        request.d("9000000001", "loginId");
        n6.h_2 envelope = new n6.h_2();
        envelope.l = true;
        envelope.b = request;

        // Goes straight through DordeTorDao rather than ServiceUtils, to see what the caller is
        // handed for the fault.
        new DordeTorDao(5, false).sendSoapRequest("http://tempuri.org/FileStatus", envelope);

        assertTrue(String.valueOf(envelope.a), envelope.a instanceof m6.c_2);
        // The faultstring sent by the recorder must come back unchanged.
        assertEquals("No such land record", ((m6.c_2) envelope.a).faultstring);
    }

    @Test
    public void anAnswerWithoutResultGivesNull() throws Exception {
        StandInServer.stop();
        // Unlike the fault case, a 200 reply with no FileStatusResult element in the Body gives
        // null, not "Failure".
        answerWith(200, "");
        assertNull(ServiceUtils.fileStatus("9000000001", "2001001101"));
    }

    /** Starts a recorder on the settings' port answering every request with this Body content */
    private void answerWith(int status, String bodyContent) throws Exception {
        recorder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18765), 0);
        recorder.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            // The whole request is read before the reply is written, so requests and actions hold
            // it when the test looks.
            try (InputStream is = exchange.getRequestBody()) {
                is.transferTo(in);
            }
            String request = in.toString(StandardCharsets.UTF_8);
            requests.add(request);
            actions.add(exchange.getRequestHeaders().getFirst("SOAPAction"));
            Matcher ns = Pattern.compile("xmlns:v=\"([^\"]+)\"").matcher(request);
            // With no xmlns:v in the request, the reply carries an empty namespace.
            String envelopeNs = ns.find() ? ns.group(1) : "";
            byte[] reply = ("<v:Envelope xmlns:v=\"" + envelopeNs + "\"><v:Body>" + bodyContent + "</v:Body></v:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The exact byte length is sent, so the client can tell where the reply ends.
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        recorder.start();
    }
}
