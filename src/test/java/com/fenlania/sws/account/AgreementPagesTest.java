/*
 * Registers an unverified user and volunteer, builds each one's verification screen straight from
 * an intent, taps its agreement link and checks the page that opens. assertAgreement follows the
 * started activity with next, checks the title bar, then polls until the WebView has been given
 * HTML through loadDataWithBaseURL and looks for the role's heading in it.
 */
package com.fenlania.sws.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.WebHtmlActivity;
import com.fenlania.sws.activity.user.login.PerfectRealActivity;
import com.fenlania.sws.activity.volunteers.login.VRealActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreements the verification screens open (WebHtmlActivity type 2 for users, 3 for volunteers). */
public class AgreementPagesTest extends AccountSteps {

    @Test
    public void verificationScreensOpenTheirAgreements() {
        // The user screen also gets the phone extra; the volunteer screen gets only the userId.
        Intent user = new Intent().putExtra("userId", registered(1, "13800000060")).putExtra("phone", "13800000060");
        assertAgreement(Robolectric.buildActivity(PerfectRealActivity.class, user).setup().get(),
                R.id.tv_xiyi_prefect_real, "用户服务协议");
        Intent volunteer = new Intent().putExtra("userId", registered(2, "13900000070"));
        assertAgreement(Robolectric.buildActivity(VRealActivity.class, volunteer).setup().get(),
                R.id.tv_xieyi_real, "志愿者服务协议");
    }

    private static void assertAgreement(Activity screen, int link, String heading) {
        click(screen, link);
        WebHtmlActivity page = next(screen);
        assertEquals("用户协议", text(page, R.id.tv_base_title));
        WebView web = page.findViewById(R.id.wv_web_html);
        // The shadow's last load is polled rather than read once, because the page may hand over
        // its HTML after it opens.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(heading));
    }
}
