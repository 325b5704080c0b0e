/*
 * Checks two things the network code depends on. EncryptionUtils must round-trip text and refuse
 * malformed input with IllegalStateException, and every WebServiceConstants address must be built
 * from the dordetor.port system property, falling back to 18765.
 */
package com.dordalix.farmer23_24.dordetor.appWebServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the wire layer rests on: the cipher of the envelope and the addresses of the settings. */
@RunWith(RobolectricTestRunner.class)
public class WebServicesTest {

    @Test
    public void cipherRoundTripsAndRefusesBadInput() {
        // Kannada letters and nested escaped JSON make the round trip cover non-ASCII text and
        // quotes.
        String text = "{\"loginID\":\"9000000001\",\"requestBody\":\"{\\\"Name\\\":\\\"ಬೆಳೆ ಸಮೀಕ್ಷೆ\\\"}\"}";
        String cipherText = EncryptionUtils.encrypt(text);
        assertFalse(cipherText.contains("9000000001"));
        assertEquals(text, EncryptionUtils.decrypt(cipherText));

        // Neither text that is not cipher text nor cipher text cut short by 8 characters may
        // decrypt quietly.
        for (String bad : new String[]{"not a cipher text", cipherText.substring(0, cipherText.length() - 8)}) {
            try {
                EncryptionUtils.decrypt(bad);
                fail("decrypted bad input: " + bad);
            } catch (IllegalStateException expected) {
                // refused
            }
        }
        // a flipped byte in the last block breaks the padding or the text
        byte[] raw = android.util.Base64.decode(cipherText, android.util.Base64.DEFAULT);
        // Flips the lowest bit of the last byte. Either a refusal or a different text passes; only
        // getting the original back fails.
        raw[raw.length - 1] ^= 1;
        try {
            assertNotEquals(text, EncryptionUtils.decrypt(android.util.Base64.encodeToString(raw, android.util.Base64.NO_WRAP)));
        } catch (IllegalStateException expected) {
            // refused
        }
    }

    @Test
    public void everyAddressFollowsThePortOverride() {
        // The property is saved here and restored in finally, so later tests in the same JVM see
        // it as before.
        String before = System.getProperty("dordetor.port");
        try {
            System.clearProperty("dordetor.port");
            assertEquals("http://127.0.0.1:18765/", WebServiceConstants.getHostUrl());
            System.setProperty("dordetor.port", "18999");
            assertEquals("http://127.0.0.1:18999/", WebServiceConstants.getHostUrl());
            // Each address keeps the overridden host and port and adds its own path.
            assertEquals("http://127.0.0.1:18999/Service.asmx", WebServiceConstants.getSoapUrl());
            assertEquals("http://127.0.0.1:18999/EKYC/EKYC/KYCRedirect", WebServiceConstants.getEkycUrl());
            assertEquals("http://127.0.0.1:18999/EKYC/EKYC/KYCStatus", WebServiceConstants.getEkycStatusUrl());
            assertEquals("http://127.0.0.1:18999/TPK_2018/", WebServiceConstants.getTpkBaseUrl());
        } finally {
            if (before == null) {
                System.clearProperty("dordetor.port");
            } else {
                System.setProperty("dordetor.port", before);
            }
        }
    }
}
