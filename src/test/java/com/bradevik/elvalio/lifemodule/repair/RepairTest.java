package com.bradevik.elvalio.lifemodule.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;
import com.bradevik.elvalio.lifemodule.bean.RepairBean;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.elvalio.baseui.widget.PhotoGridView;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Asking for a repair from the lease page, following it, saying a done repair is not solved.
 * Nothing is sent without the area (an empty field once); two photos picked together and a video go
 * to the cloud storage SDK, then the request; the repair's page shows them. The page's menu opens the list; the feedback and
 * rating sheets tell the chosen choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class RepairTest {

    @Test
    public void askForARepairAndSeeItListed() throws Exception {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "报修");
        RepairApplyStartActivity start = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> start.leftAdapter.getData().size() == 3);
        // the done repair not rated yet: its sheet over the page, rated and sent
        ModuleScreens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.bradevik.elvalio.lifemodule.repair.RepairOrderFeedbackDialog);
        LifeScreens.tapInDialog("可以正常使用");
        LifeScreens.tapInDialog("已维修");
        LifeScreens.tapInDialog("未收取费用");
        assertChosen(LifeScreens.latestDialog().getWindow().getDecorView());
        LifeScreens.tapInDialog("提交");
        ModuleScreens.await(() -> !LifeScreens.latestDialog().isShowing());
        // the page's menu (once the thanks have gone): 之前提交申请 opens the repair list
        Screens.settle(Duration.ofSeconds(5));
        LifeScreens.tap(start, "menu");
        LifeScreens.tapInDialog("之前提交申请");
        assertEquals(RepairListActivity.class.getName(), LifeScreens.nextScreen().getComponent().getClassName());
        LifeScreens.tap(start, "水龙头漏水");
        RepairApplyAddDescActivity desc = ModuleScreens.show(LifeScreens.nextScreen());
        Screens.settle(Duration.ZERO);
        assertEquals(4, desc.descAdapter.getData().size());
        assertEquals("其他", desc.descAdapter.getData().get(3).getDescContent());

        LifeScreens.tap(desc, R.id.tvSubmit);
        assertEquals("请选择报修区域", LifeScreens.lastToast());

        LifeScreens.tap(desc, "私人");
        LifeScreens.tap(desc, "无法关闭");
        // two photos picked together, then the video
        PhotoGridView photos = desc.findViewById(R.id.photo_grid_view_photo);
        LifeScreens.tapHolder(photos.findViewById(R.id.ivAdd));
        LifeScreens.tapInDialog("从相册中选择");
        pick(desc, picked("tap-1.jpg"), picked("tap-2.jpg"));
        PhotoGridView video = desc.findViewById(R.id.photo_grid_view_video);
        LifeScreens.tapHolder(video.findViewById(R.id.ivAdd));
        pick(desc, picked("tap.mp4"));
        assertEquals(2, photos.getPhotoAdapter().getPhotos().size());
        assertEquals(1, video.getPhotoAdapter().getPhotos().size());

        LifeScreens.tap(desc, R.id.bltTvChooseRepairTime);
        LifeScreens.tapHolder(LifeScreens.latestDialog().findViewById(R.id.tvConfirm));
        LifeScreens.tap(desc, R.id.tvSubmit);
        LifeScreens.tapInDialog("确认");
        // no message from the server: no prompt, the repair list opens
        ModuleScreens.await(() -> org.robolectric.Shadows.shadowOf(desc).peekNextStartedActivity() != null);

        RepairListActivity list = ModuleScreens.open("/life/repair_list", null);
        ModuleScreens.await(() -> list.adapter.getData().size() >= 3);
        RepairBean newest = list.adapter.getData().get(0);
        assertEquals("水龙头漏水-无法关闭", newest.getContent());
        assertEquals(0, newest.getHandleType());
        // opened from its row: the two photos and the video went with it
        Screens.settle(Duration.ZERO);
        LifeScreens.tapHolder(LifeScreens.find(list.recyclerView, "水龙头漏水-无法关闭"));
        RepairDetailActivity detail = ModuleScreens.show(awaitStarted(list));
        ModuleScreens.await(() -> detail.repairDetail != null);
        assertEquals(2, detail.repairDetail.getPhotoList().size());
        assertTrue(detail.repairDetail.getVideoInfo().getVideoUrl().endsWith(".mp4"));
        // both photos show, each loaded from an address that answers with the picture
        Screens.settle(Duration.ZERO);
        assertEquals(2, detail.photoGridView.getPhotoAdapter().getPhotos().size());
        for (com.elvalio.baseui.entity.PhotoEntity photo : detail.photoGridView.getPhotoAdapter().getPhotos()) {
            assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(photo.getImageUri().toString()).openConnection()).getResponseCode());
        }
        LifeScreens.reachable(detail.photoGridView.getChildAt(1));
    }

    /** A picture or a video the phone holds, as the photo picker hands it over. */
    private static Uri picked(String name) throws Exception {
        java.io.File dir = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        if (name.endsWith(".jpg")) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(name.hashCode() | 0xFF000000);
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            java.nio.file.Files.write(file.toPath(), new byte[20_000]);
        }
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.peldeza.elvalio.FileProvider", file);
    }

    /** Answers the photo picker the screen opened with these, chosen together. */
    private static void pick(android.app.Activity activity, Uri... chosen) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the photo picker", picker);
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("picked", chosen[0]));
        for (int i = 1; i < chosen.length; i++) {
            result.getClipData().addItem(new ClipData.Item(chosen[i]));
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, result);
        Screens.settle(Duration.ZERO);
    }

    /** A done repair, opened from its row: the landlord's reply; "not solved" sends it back to waiting. */
    @Test
    public void doneRepairIsReopened() throws Exception {
        LifeScreens.logInTenant();
        // its row in the list opens it
        RepairListActivity list = ModuleScreens.open("/life/repair_list", null);
        ModuleScreens.await(() -> list.adapter.getData().size() >= 2);
        View row = LifeScreens.find(list.recyclerView, "空调不制冷-有风不凉");
        LifeScreens.tapHolder(row);
        RepairDetailActivity detail = ModuleScreens.show(awaitStarted(list));
        ModuleScreens.await(() -> detail.repairDetail != null);
        assertEquals("处理完毕", detail.tvDealStatus.getText().toString());
        assertNotNull(LifeScreens.find(detail.getWindow().getDecorView(), "已更换冷媒，请试用"));
        assertEquals(View.VISIBLE, detail.tvNotSolve.getVisibility());

        LifeScreens.tapHolder(detail.tvNotSolve);
        ModuleScreens.await(() -> detail.repairDetail.getHandleType() == 0);
        assertEquals("待受理", detail.tvDealStatus.getText().toString());
    }

    /** A done repair (何雨桐's door lock) rated from its page's 已修好 sheet: readable, the choice told apart; then not offered again. */
    @Test
    public void doneRepairIsRatedOnItsSheet() throws Exception {
        LifeScreens.logIn("13300133005");
        RepairListActivity list = ModuleScreens.open("/life/repair_list", null);
        ModuleScreens.await(() -> list.adapter.getData().size() == 1);
        Screens.settle(Duration.ZERO);
        LifeScreens.tapHolder(LifeScreens.find(list.recyclerView, "门锁损坏-锁芯松动"));
        RepairDetailActivity detail = ModuleScreens.show(awaitStarted(list));
        ModuleScreens.await(() -> detail.repairDetail != null);
        LifeScreens.tap(detail, R.id.tv_has_repair);
        LifeScreens.tapInDialog("已维修");
        LifeScreens.tapInDialog("未收取费用");
        View sheet = LifeScreens.latestDialog().getWindow().getDecorView();
        assertChosen(sheet);
        LifeScreens.tapHolder(sheet.findViewById(R.id.rb_service_attitude));
        LifeScreens.tapInDialog("提交");
        ModuleScreens.await(() -> detail.tvHasRepair.getVisibility() == View.GONE);
    }

    /** A sheet of more repairs than fit: the first card answered, then scrolled away and back; the cards shown meanwhile are unanswered, and the first shows its answers again. */
    @Test
    public void feedbackCardsShowTheirOwnAnswers() throws Exception {
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        java.util.List<com.bradevik.elvalio.lifemodule.bean.RepairResultEntity> repairs = new java.util.ArrayList<>();
        for (int i = 0; i < 12; i++) {
            com.bradevik.elvalio.lifemodule.bean.RepairResultEntity repair = new com.bradevik.elvalio.lifemodule.bean.RepairResultEntity();
            repair.setRepair_id(String.valueOf(i));
            repair.setRepair_item("设施" + i);
            repairs.add(repair);
        }
        RepairOrderFeedbackDialog sheet = new RepairOrderFeedbackDialog(host, repairs);
        sheet.show();
        Screens.settle(Duration.ZERO);
        androidx.recyclerview.widget.RecyclerView cards = sheet.findViewById(R.id.rv_repair_facility);
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        LifeScreens.tapHolder(first.findViewById(R.id.ctv_repair_fine));
        LifeScreens.tapHolder(first.findViewById(R.id.ctv_has_charge));
        LifeScreens.type((android.widget.TextView) first.findViewById(R.id.et_input_charge), "50");
        // each card drawn while scrolling down, reused holders among them, shows its own repair unanswered
        while (cards.canScrollVertically(1)) {
            cards.scrollBy(0, cards.getHeight() / 3);
            Screens.settle(Duration.ZERO);
            for (int i = 0; i < cards.getChildCount(); i++) {
                View card = cards.getChildAt(i);
                if (cards.getChildAdapterPosition(card) > 0) {
                    assertFalse(((android.widget.CheckedTextView) card.findViewById(R.id.ctv_repair_fine)).isChecked());
                    assertEquals(View.GONE, card.findViewById(R.id.cl_repair_order_eval).getVisibility());
                    assertEquals("", ((android.widget.TextView) card.findViewById(R.id.et_input_charge)).getText().toString());
                }
            }
        }
        for (int i = 1; i < repairs.size(); i++) {
            assertNull(sheet.evalList.get(i).getRepair_evaluation());
        }
        while (cards.canScrollVertically(-1)) {
            cards.scrollBy(0, -cards.getHeight() / 3);
            Screens.settle(Duration.ZERO);
        }
        first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((android.widget.CheckedTextView) first.findViewById(R.id.ctv_repair_fine)).isChecked());
        assertTrue(((android.widget.CheckedTextView) first.findViewById(R.id.ctv_has_charge)).isChecked());
        assertEquals("50", ((android.widget.TextView) first.findViewById(R.id.et_input_charge)).getText().toString());
        assertEquals("50", sheet.evalList.get(0).getRepair_evaluation().getRepair_amount());
    }

    /** 已维修 is chosen and looks so (red), 未维修 not; the stars are a finger high. */
    private static void assertChosen(View sheet) {
        android.widget.CheckedTextView chosen = sheet.findViewById(R.id.ctv_has_repair);
        android.widget.CheckedTextView other = sheet.findViewById(R.id.ctv_not_repair);
        assertTrue(chosen.isChecked());
        assertEquals(0xFFEE3943, chosen.getCurrentTextColor());
        assertTrue(other.getCurrentTextColor() != chosen.getCurrentTextColor());
        View stars = sheet.findViewById(R.id.rb_service_attitude);
        LifeScreens.reachable(stars);
        assertTrue(stars.getHeight() >= 24 * stars.getResources().getDisplayMetrics().density);
    }

    private static android.content.Intent awaitStarted(android.app.Activity from) {
        android.content.Intent[] next = new android.content.Intent[1];
        ModuleScreens.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** On a phone set to English the chosen visit time still goes out as its date and slot. */
    @Test
    public void visitTimeOnAnEnglishPhone() {
        java.util.Locale phone = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.US);
        try {
            LifeScreens.logInTenant();
            RepairApplyStartResp.SubitemResp tap = new RepairApplyStartResp.SubitemResp();
            tap.setSubitemName("水龙头漏水");
            RepairApplyAddDescActivity desc = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), RepairApplyAddDescActivity.class).putExtra("subItem", tap));
            LifeScreens.tap(desc, R.id.bltTvChooseRepairTime);
            LifeScreens.tapHolder(LifeScreens.latestDialog().findViewById(R.id.tvConfirm));
            assertTrue(desc.repairTime, desc.repairTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:00-\\d{1,2}:00"));
        } finally {
            java.util.Locale.setDefault(phone);
        }
    }
}
