package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseHistoryListActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tenant sees the current lease and the past ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LeaseActivityTest {

    /** /life/my_lease: the current lease with its house, rent, status and next bill, which is paid from there. */
    @Test
    public void tenantSeesTheCurrentLease() throws Exception {
        LifeScreens.logInTenant();
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);

        assertEquals("滨江花园", lease.subdistrictNameText.getText().toString());
        assertEquals("9800.00", lease.rentText.getText().toString());
        assertEquals("租住中", lease.contractStatusText.getText().toString());
        assertEquals(LifeScreens.date("2026-09-10"), lease.nextContractDateText.getText().toString());
        assertEquals(View.GONE, lease.scanLeaseLayout.getVisibility());

        // its next bill is paid from here as it is (no renewal under way)
        assertEquals(true, lease.normalPayCheckBox.isChecked());
        LifeScreens.tap(lease, R.id.next_contract_tv);
        Intent pay = LifeScreens.nextScreen();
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
        LifeScreens.reachable(lease.findViewById(R.id.iv_scan_lease));
    }

    /**
     * 历史租约, from the lease page's services (in Shanghai, where the lease is): the ended lease, whose
     * 查看详情 opens it.
     */
    @Test
    public void pastLeasesAreListedAndOpened() throws Exception {
        LifeScreens.logInTenant();
        LifeScreens.inShanghai();
        NewLeaseActivity card = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> card.leaseInfo != null);
        LifeScreens.tapAction(card, "租约服务");
        LeaseActivity lease = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> lease.leaseDetail != null);
        LifeScreens.tap(lease, "历史租约");
        LeaseHistoryListActivity history = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> history.leases != null);
        Screens.settle(java.time.Duration.ZERO);

        assertEquals(1, history.leases.size());
        View row = Screens.withText(history.listView, "徐汇苑");
        assertNotNull("the past lease's row", row);
        LifeScreens.tap(history, "查看详情");
        NewLeaseActivity past = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> past.leaseInfo != null);
        assertEquals("徐汇苑", ((android.widget.TextView) past.findViewById(R.id.tvSubdistrictName)).getText().toString());
        assertEquals("已结束", ((android.widget.TextView) past.findViewById(R.id.tvContractStatus)).getText().toString());
    }
}
