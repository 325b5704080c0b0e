/*
 * Shows a read-only privacy policy screen. On creation it inflates the privacy policy layout,
 * fills a header TextView and a body TextView with fixed text held in string literals, and
 * underlines the header by adding a flag to that view's Paint. The screen reads no intent extras,
 * touches no storage and does no network work. It also keeps no state beyond the two view
 * references it assigns.
 */
package com.dordalix.farmer23_24.dordetor.appActivities;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dordalix.farmer23_24.dordetor.R;

/**
 * Activity whose only job is to display the policy text. It has no menu, buttons or result, so
 * leaving it simply returns to whatever screen started it.
 */
public class PrivacyPolicy extends AppCompatActivity {

    /**
     * Both references are null until onCreate has run setContentView and findViewById, so any code
     * that reaches them earlier would fail with a NullPointerException.
     */
    public TextView policyText, policyHeader;

    /**
     * Declared final, so a subclass cannot replace this setup. It can still extend other lifecycle
     * methods such as onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below. Those lookups search the layout inflated
        // here, and without it both would return null.
        setContentView(R.layout.activity_privacy_policy);
        // The cast matches the view type that the layout is expected to declare for this id. A
        // different widget type there would fail with a ClassCastException when the screen opens.
        this.policyText = (TextView) findViewById(R.id.privacyPolicyText);
        this.policyHeader = (TextView) findViewById(R.id.privacyPolicyTextHeader);
        // The header text is a literal rather than a string resource, so it is not translated with
        // the device locale. Changing it means editing and rebuilding this class.
        policyHeader.setText("Privacy Policy for Crop Survey westmark,Farmer Crop Survey westmark,Crop Insurance westmark,CorpSurvey DES 1 % Verification westmark,Crop Re-Survey westmark,Perennial Crop Survey Westmark & Bele Maru Sameekshe Westmark, All the mentioned mobile app's are used for every year with three seasons ie (Kharif, Rabi & Summer season's) Mobile App :");
        // underline the header
        Paint paint = policyHeader.getPaint();
        // The value 8 equals Paint.UNDERLINE_TEXT_FLAG. OR-ing it into the current flags keeps
        // flags already set, such as anti-aliasing, rather than replacing them.
        paint.setFlags(paint.getFlags() | 8);
        // The policy body is one literal in which each "\n\n" pair produces a blank line between
        // sections when the TextView renders it. Sections and list items therefore appear as
        // separate paragraphs with no extra markup. As with the header, any wording change
        // requires a code change.
        this.policyText.setText("This privacy policy governs your use of the software applications (“Crop Survey application both (Farmer & Private Residence),Crop Insurance verification application Both (Bankers & Government officers),Des 1% crop survey Verification application by Government officers,Crop Re-Survey (Bele Maru Sameekshe) application Private Residence,Perennial crop survey verification by Government officers,”) all the mentioned mobile app's will be publised for every year & all three season ie(Kharif,Rabi & Summer seasons) for mobile devices that was hosted at Digital Services Office, Westmark State Administration Mobile App Store in Google Play. The Applications mainly provide The Westmark State Administration wants to have a clear picture of the crops sown and the type of irrigation adopted for the same across all the farm lands in the state for every Year and season. The vision of the project is to be the means to create one single, verfied source of truth for Farmer and Crop data in the state that can be utilised by multiple departments and other agents in the eco-system (such as Banks, Insurance agencies etc). This will ensure consistency in records across all databases like Parihara, RTC, Samrakhshane, etc. The goal is to ensure that all the systems have access to accurate & up-to-date Farmer & crop data in a timely manner. The contents published on these Applications were provided by the concerned Departments of Westmark State Administration. This information provided through these applications may not have any legal sanctity and are for general reference only, unless otherwise specified. However, every effort has been made to provide accurate and reliable information through these applications. Users are advised to verify the correctness of the facts published here from the concerned authorities. Neither Digital Services Office of Westmark will not be responsible for the accuracy and correctness of the contents available in these applications.\n\nUser Provided Information:\n\nThe Applications may obtain the information you provide when you download and register the Application. Registration is Compulsory. However, please keep in mind that you may not be able to use some of the features offered by an Application unless you register.\n\nWhen you register and use the Application, you generally provide (a) your name as per aadhar, Aadhar number or Userid, Name,Mobile no and and other registration information; (b) download or use applications from us; (c) information you provide when you contact us for help; and; (d) information you enter into our system when using the Application, such as contact information and other details.\n\nThe information you provided may be used to contact you from time to time to provide you with important information and required notices.\n\nAutomatically Collected Information :\n\nIn addition, the Application may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, User will capture the Crop information & crop Photo of the Farmers Field and information about the way you use the Application.\n\nWhen you visit the mobile application, it may use GPS technology (or other similar technology) to determine your current location in order to determine the city you are located within and display a location map. The location information may be sent to authorities for taking necessary actions and making policy decisions.\n\nIf you do not want the app to use your location for the purposes set forth above, you should turn off the location services for the mobile application located in your account settings or in your mobile phone settings and/or within the mobile application. However, if the service provided by the Application requires the location services using GPS technology, such services offered by the application will not be available for you.\n\nWe may disclose User provided and Automatically Collected Information:\n\nas required by law, such as to comply with a subpoena, or similar legal process;\nwhen we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;\nwith our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement.\nYou can stop all collection of information by the Application easily by uninstalling the Application. You may use the standard uninstall processes as may be available as part of your mobile device or via the mobile application marketplace or network.\n\nData Retention Policy, Managing Your Information\n\nWe will retain User provided data for as long as you use the Application and for a reasonable time thereafter. We will retain Automatically Collected information also for a reasonable period of time depending on the nature of application and thereafter may store it in aggregate. Please note that some or all of the User Provided Data may be required in order for the Application to function properly.\n\nMisuse by Non Targeted Users\n\nAll mobile apps are meant for use by the targeted audience only. Misuse by non-targeted users should be prevented by owner of the mobile.\n\nSecurity\n\nWe are concerned about safeguarding the confidentiality of your information. We provide physical, electronic, and procedural safeguards to protect information we process and maintain. For example, we limit access to this information to authorized employees and contractors who need to know that information in order to operate, develop or improve our Application. Please be aware that, although we endeavour to provide reasonable security for information we process and maintain, no security system can prevent all potential security breaches.\n\nChanges\n\nThis Privacy Policy may be updated from time to time for any reason. We will notify you of any changes to our Privacy Policy by posting the new Privacy Policy here. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes. You can check the history of this policy by clicking here.\n\nYour Consent\n\nBy using the Application, you are consenting to our processing of your information as set forth in this Privacy Policy now and as amended by us.\n\nContact us\n\nIf you have any questions regarding privacy while using the Application, or have questions about our practices, please contact us via email at support[at]mail[dot]example");

    }
}
