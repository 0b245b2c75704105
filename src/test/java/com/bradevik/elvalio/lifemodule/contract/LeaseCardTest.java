package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.huawei.hms.ml.scan.HmsScan;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The way in to the life jobs is the 我的 tab. Its lease card opens the lease page
 * (the lease, its next bill, what the tenant may do); 切换合同 shows another of the user's leases on
 * it; its scan icon reads a landlord's house code, which makes the user a lease of that house to
 * confirm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LeaseCardTest {

    @Test
    public void leaseCardOpensTheLeasePage() throws Exception {
        LifeScreens.logInTenant();
        Activity main = LifeScreens.mineTab();
        View card = Screens.withText(main.getWindow().getDecorView(), "滨江花园 2室1厅·78㎡·南·12/18层");
        assertNotNull("the lease card", card);
        assertNotNull(Screens.withText(main.getWindow().getDecorView(), "下次交租日 " + LifeScreens.date("2026-09-10")));

        // the card's row (its texts and the card the row is tapped on)
        Screens.tap(((View) card.getParent()).findViewById(R.id.clContractCard));
        NewLeaseActivity lease = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> lease.leaseInfo != null);
        assertEquals("滨江花园", text(lease, R.id.tvSubdistrictName));
        assertEquals("租住中", text(lease, R.id.tvContractStatus));
        assertEquals(LifeScreens.date("2026-09-10") + " 第3期租金", text(lease, R.id.tvNextBillDate));

        // the lease's other services are on the whole lease page
        LifeScreens.tapAction(lease, "租约服务");
        assertEquals(LeaseActivity.class.getName(), LifeScreens.nextScreen().getComponent().getClassName());
        // its next bill is paid from here
        LifeScreens.tap(lease, "去支付");
        Intent pay = LifeScreens.nextScreen();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("70013", pay.getStringExtra("bill_id"));
    }

    /** The tenant's two leases: 切换合同 lists both, the current one ticked; the past one chosen shows on the card. */
    @Test
    public void switchingLeasesShowsTheOtherOnTheCard() throws Exception {
        LifeScreens.logInTenant();
        Activity main = LifeScreens.mineTab();
        LifeScreens.tap(main, "切换合同");
        android.app.Dialog leases = LifeScreens.latestDialog();
        androidx.recyclerview.widget.RecyclerView rows = leases.findViewById(R.id.rv_contract_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        View current = LifeScreens.find(rows, "滨江花园");
        assertNotNull(LifeScreens.find((View) current.getParent(), "租住中"));
        assertNotNull(LifeScreens.find(rows, "2025-03-01 至 2026-02-28"));
        // the current one's icon is the selected one, an icon other than the unselected one's
        assertEquals(R.mipmap.icon_contract_selected, shadowOf(((android.widget.ImageView) rows.getChildAt(0).findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_contract_unselected, shadowOf(((android.widget.ImageView) rows.getChildAt(1).findViewById(R.id.iv_select)).getDrawable()).getCreatedFromResId());
        assertFalse(java.util.Arrays.equals(icon(R.mipmap.icon_contract_selected), icon(R.mipmap.icon_contract_unselected)));

        LifeScreens.tapInDialog("徐汇苑");
        LifeScreens.tapInDialog("切换合同");
        Screens.settle(Duration.ofSeconds(1));
        assertNotNull("the card shows the past lease", Screens.withText(main.getWindow().getDecorView(), "徐汇苑 1室1厅·45㎡·东"));
        assertNotNull(Screens.withText(main.getWindow().getDecorView(), "已结束"));
    }

    @Test
    public void scanIconMakesALeaseOfTheLandlordsHouse() throws Exception {
        LifeScreens.logIn("13500135001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = LifeScreens.mineTab();
        assertTrue(Screens.withText(main.getWindow().getDecorView(), "查看租约") == null);

        Screens.tap(main.findViewById(R.id.ivLeaseScan));
        org.robolectric.shadows.ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the scanner", scanner);
        // the landlord's code of house 1002 as the scanner reads it
        String code = "https://qr-main.example/house?module=house&type=1&param="
                + android.net.Uri.encode("{\"house_id\":\"1002\",\"lan_user_id\":\"9002\"}");
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        Screens.settle(Duration.ofSeconds(1));

        // the lease is made, waiting to be confirmed, and the card shows it
        Activity again = LifeScreens.mineTab();
        assertNotNull(Screens.withText(again.getWindow().getDecorView(), "张江汤臣豪园 4室·主卧·22㎡·南"));
        assertNotNull(Screens.withText(again.getWindow().getDecorView(), "待签约"));
    }

    private static byte[] icon(int id) throws java.io.IOException {
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
            return in.readAllBytes();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
