/*
 * Drives the offline payment of bill 70015 as the tenant. The pay page is opened by its route and
 * the transfer channel is submitted, and the landlord's receiving page that follows is checked for
 * the holder's name and card number. A proof picture is handed straight to the upload dialog's
 * onActivityResult, and its tile size and the confirm button's colour are checked. Confirming
 * closes the page, and the bill is then read back from the service: its status text changes while
 * its pay status stays 0.
 */
package com.bradevik.elvalio.lifemodule.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillItem;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LandlordReceivingInfoActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Paying offline. The transfer channel shows the landlord's receiving account; the proof,
 * a picture from the gallery uploaded from that page, marks the bill paid offline, waiting for the
 * landlord; the picked proof shows as a picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class PayOfflineTest {

    @Test
    public void transferToTheLandlordAndSendTheProof() throws Exception {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("bill_id", "70015");
        extras.putString("type", "all");
        BillPayActivity pay = ModuleScreens.open("/life/bill_pay", extras);
        // Both fields are filled by loads the page starts on its own, and the channel rows used
        // below come from that load.
        ModuleScreens.await(() -> pay.billDetail != null && pay.processMode != null);

        // the row "转账给房东" of the offline group
        assertEquals("转账给房东", pay.payChannelAdapter.getData().get(1).getChannelList().get(0).getChannelName());
        LifeScreens.tap(pay, "转账给房东");
        // The mode is checked before submitting, so a tap that missed the row fails here rather
        // than on the page that follows.
        assertEquals("9998", pay.processMode);
        LifeScreens.tapHolder(pay.submitButton);
        Activity landlord = ModuleScreens.follow(pay);
        assertEquals(LandlordReceivingInfoActivity.class, landlord.getClass());
        // The account details arrive after the page opens; once the holder's name shows, the card
        // number is checked without waiting.
        ModuleScreens.await(() -> LifeScreens.find(landlord.getWindow().getDecorView(), "王建国") != null);
        assertNotNull(LifeScreens.find(landlord.getWindow().getDecorView(), "6225 8801 2345 6789"));

        // the proof: the account's upload opens, a picture comes back from the gallery, it is sent
        LifeScreens.tap(landlord, "上传凭证");
        ModuleScreens.await(() -> true);
        // findFragmentByTag returns null until the dialog's fragment transaction has run, so the
        // lookup comes after the await pass above.
        Fragment upload = ((FragmentActivity) landlord).getSupportFragmentManager().findFragmentByTag("UploadPaymentCertificateDialog");
        File proof = File.createTempFile("proof", ".jpg");
        Files.write(proof.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The temp file is handed back as a RESULT_OK intent carrying its file URI, so no gallery
        // is launched.
        upload.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        BltPhotoGridView grid = upload.getView().findViewById(R.id.photoGridView);
        ModuleScreens.await(() -> grid.getData().size() == 1);
        // the picked proof shows as a picture, a third of the dialog's width
        com.peldeza.main.activity.Screens.settle(java.time.Duration.ZERO);
        android.view.View picture = grid.getChildAt(0);
        LifeScreens.reachable(picture);
        float dp = picture.getResources().getDisplayMetrics().density;
        // Sizes are in pixels, so the dp minimums are scaled by density: at density 2 the tile
        // needs at least 160 by 80 pixels.
        assertTrue(picture.getWidth() >= 80 * dp && picture.getHeight() >= 40 * dp);
        // 确认, red
        android.widget.TextView confirm = upload.getView().findViewById(R.id.tvConfirm);
        assertEquals("确认", confirm.getText().toString());
        // Reads the default colour of the background's colour state list; a background that is not
        // a GradientDrawable fails the cast.
        assertEquals(0xFFEE3943, ((android.graphics.drawable.GradientDrawable) confirm.getBackground()).getColor().getDefaultColor());
        LifeScreens.tapHolder(confirm);
        ModuleScreens.await(landlord::isFinishing);
        assertEquals("操作成功!", LifeScreens.lastToast());
        assertEquals("已线下支付，待房东确认", status("70015"));
        // Paying offline changes only the status text; the pay status, queried separately, stays
        // 0.
        assertEquals("0", LifeApis.getService().getBillPayStatus("", "70015").toBlocking().first().getResult().getStatus());
    }

    /**
     * Fetches the bill list with the arguments 0 and 1, blocking, and scans every month for the
     * bill id. It returns null when the id is absent, which fails the caller's assertEquals.
     */
    private static String status(String billId) {
        List<Bill> months = LifeApis.getService().getBillAlllist("0", "1").toBlocking().first().getResult();
        for (Bill month : months) {
            for (BillItem item : month.getBill_list()) {
                if (billId.equals(item.getBill_all_id())) {
                    return item.getPay_status_desc();
                }
            }
        }
        return null;
    }
}
