package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.ConfirmContractDetailActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Confirming a paper lease the landlord made: without the identity card's photos it is not
 * sent; with them and the lease's photo it is signed, and its first bill (a month's rent with the
 * deposit) opens to be paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ConfirmLeaseTest {

    @Test
    public void confirmedLeaseOpensItsFirstBill() throws Exception {
        LifeScreens.logIn(LifeScreens.NO_LEASE);
        // as the scanned code opens it (ScanQrCodeHelperImpl)
        Map<String, Object> ask = new HashMap<>();
        ask.put("contract_id", "6001");
        CreateLeaseDetail lease = LifeApis.getService().getConfirmation(ask).toBlocking().first().getResult();
        ConfirmContractDetailActivity confirm = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(),
                ConfirmContractDetailActivity.class).putExtra("lease_detail", JSON.toJSONString(lease)));

        // the tip over the page is closed by its 我知道了, enabled once its five seconds have counted down
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        LifeScreens.tapInDialog("我知道了");

        // the agreement ticked, but without the card's photos nothing is sent (the location permission is asked for)
        shadowOf(confirm).clearNextStartedActivities();
        LifeScreens.tap(confirm, R.id.cb_sure_book);
        LifeScreens.tap(confirm, R.id.tv_confirm_pay);
        ModuleScreens.await(() -> true);
        assertNull(screen(confirm));
        // the prompt to allow the GPS is closed by its 取消
        LifeScreens.tapInDialog("取消");

        confirm.idcardFrontFile = photo("front");
        confirm.idcardBackFile = photo("back");
        confirm.photoPaths.add(photo("lease").getAbsolutePath());
        // a tap a while after the first (the screen ignores quick repeats)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        LifeScreens.tap(confirm, R.id.tv_confirm_pay);
        Intent[] pay = new Intent[1];
        ModuleScreens.await(() -> (pay[0] = screen(confirm)) != null);
        assertEquals(BillPayActivity.class.getName(), pay[0].getComponent().getClassName());
        String billId = pay[0].getStringExtra("bill_id");
        assertNotNull(billId);
        assertEquals("待交租", LifeApis.getService().getContractDetail("").toBlocking().first().getResult().getContract_status_desc().replace("状态：", ""));
    }

    /** The next screen the activity started, past its permission requests; null when none. */
    private static Intent screen(android.app.Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null && intent.getComponent() == null) {
            // a permission request
        }
        return intent;
    }

    private static File photo(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return file;
    }
}
