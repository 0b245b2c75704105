/*
 * Saves a user id and opens the lease screen. User 100 must see the house name and the
 * active-lease status text. User 101 has no lease on the server, so the scan-lease row must be
 * visible.
 */
package com.peldeza.paylease.mylease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** L3: the tenant's lease as the server keeps it; a user without one is offered to scan a lease. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LeaseActivityTest {

    private Activity leaseOf(String userId) throws Exception {
        // The id is saved before the screen opens, so the screen's request to the server is made
        // as that user.
        CommonTool.saveUserId(userId, RuntimeEnvironment.getApplication());
        return Screens.open(new Intent(RuntimeEnvironment.getApplication(), LeaseActivity.class)).get();
    }

    @Test
    public void showsTheTenantsLease() throws Exception {
        Activity lease = leaseOf("100");
        assertNotNull(Screens.withText(lease.getWindow().getDecorView(), "滨江花园"));
        assertNotNull(Screens.withText(lease.getWindow().getDecorView(), "租约生效中"));
    }

    @Test
    public void aUserWithoutALeaseIsOfferedToScanOne() throws Exception {
        Activity lease = leaseOf("101");
        // Only the row's visibility is checked, not what tapping it starts.
        assertEquals(View.VISIBLE, lease.findViewById(R.id.scan_lease_rl).getVisibility());
    }
}
