package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseHistoryListActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 56: the tenant sees the current lease and the past ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LeaseActivityTest {

    /** /life/my_lease: the current lease with its house, rent, status and next bill, which is paid from there. */
    @Test
    public void tenantSeesTheCurrentLease() {
        LifeScreens.logInTenant();
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);

        assertEquals("滨江花园", lease.subdistrictNameText.getText().toString());
        assertEquals("9800.00", lease.rentText.getText().toString());
        assertEquals("租住中", lease.contractStatusText.getText().toString());
        assertEquals(LifeScreens.date("2026-09-10"), lease.nextContractDateText.getText().toString());
        assertEquals(View.GONE, lease.scanLeaseLayout.getVisibility());

        // its next bill is paid from here (no renewal under way)
        lease.normalPayCheckBox.setChecked(true);
        lease.findViewById(R.id.next_contract_tv).performClick();
        android.content.Intent pay = org.robolectric.Shadows.shadowOf(lease).getNextStartedActivity();
        assertEquals(com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("70013", pay.getStringExtra("bill_id"));
    }

    /** A user without a lease is offered to scan the landlord's code. */
    @Test
    public void userWithoutLeaseIsOfferedTheScan() {
        // a new user (user 100's lease, once confirmed by another test, is his)
        ModuleScreens.logIn("13500135000");
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);

        assertEquals(View.VISIBLE, lease.scanLeaseLayout.getVisibility());
    }

    /** /life/contract_history_list: the ended lease. */
    @Test
    public void pastLeasesAreListed() {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("contract_id", "5001");
        LeaseHistoryListActivity history = ModuleScreens.open("/life/contract_history_list", extras);
        ModuleScreens.await(() -> history.leases != null);

        assertEquals(1, history.leases.size());
        assertEquals("4001", history.leases.get(0).getContract_id());
        assertTrue(LifeScreens.rowShows(history.listView.getAdapter(), 0, "徐汇苑"));
    }
}
