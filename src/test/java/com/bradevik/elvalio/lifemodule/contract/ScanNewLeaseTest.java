package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.ConfirmContractDetailActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.ConfirmLeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.huawei.hms.ml.scan.HmsScan;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A user without a lease scans the code of the lease the landlord made for them and sees
 * it to confirm: the parties, the term and the bills it brings; a house's code opens its lease to
 * submit and pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ScanNewLeaseTest {

    @Test
    public void scannedLeaseIsShownToConfirm() {
        ConfirmContractDetailActivity confirm = scan("https://qr-main.example/lease?module=contract&contract_id=6001");
        assertEquals("林小满", text(confirm, R.id.tv_renter_name));
        assertEquals("12个月", text(confirm, R.id.tv_renter_term));
        assertEquals("浦东新区张江路368弄", text(confirm, R.id.tv_renter_house_address));
        // the first month's rent with the deposit
        assertEquals("6400.00", text(confirm, R.id.tv_bill_amount));
        assertTrue(LifeScreens.rowShows(confirm.<android.widget.ListView>findViewById(R.id.lv_bill_info).getAdapter(), 11, "第12期"));
    }

    /**
     * A house's code (house 1007, the landlord's): a lease of it is made and opens to be confirmed;
     * submitted with the renter's name and ID number, its first bill's pay page opens.
     */
    @Test
    public void scannedHouseCodeOpensItsLeaseToSubmit() {
        ConfirmLeaseActivity confirm = scan("https://qr-main.example/lease?module=house&param=%7B%22house_id%22%3A%221007%22%7D");
        assertEquals("1007", confirm.leaseResult.getHouse_id());
        LifeScreens.type(confirm, R.id.et_lease_name, "林小满");
        LifeScreens.type(confirm, R.id.et_lease_Id_num, "310101199001011234");
        LifeScreens.tap(confirm, R.id.sure_book_rl);
        LifeScreens.tap(confirm, R.id.confirm_lease_submit);
        ModuleScreens.await(confirm::isFinishing);
        BillPayActivity pay = ModuleScreens.follow(confirm);
        ModuleScreens.await(() -> pay.billDetail != null);
        // the first month's rent with the deposit, for the name given
        assertEquals("7600.00", pay.billDetail.getPay_amount());
        assertEquals("状态：待交租", LifeApis.getService().getContractDetail("").toBlocking().first().getResult().getContract_status_desc());
    }

    /** From the lease page of a user without a lease, the landlord's code scanned: the screen it opens. */
    private static <T extends Activity> T scan(String code) {
        ModuleScreens.logIn(LifeScreens.NO_LEASE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);
        LifeScreens.tap(lease, R.id.iv_scan_lease);
        Intent scanner = shadowOf(lease).getNextStartedActivityForResult().intent;
        shadowOf(lease).getNextStartedActivity();
        // the scanner hands back the text it decoded from the landlord's code
        shadowOf(lease).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        ModuleScreens.await(() -> shadowOf(lease).peekNextStartedActivity() != null);
        return ModuleScreens.follow(lease);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
