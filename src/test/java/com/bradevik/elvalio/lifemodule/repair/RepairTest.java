package com.bradevik.elvalio.lifemodule.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;
import com.bradevik.elvalio.lifemodule.bean.RepairBean;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 73: asking for a repair, following it, saying a done repair is not solved. Photos and the
 * video go to the cloud storage SDK first; the request the page sends after them is sent here as
 * the page sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class, qualifiers = "w360dp-h3000dp")
public class RepairTest {

    @Test
    public void askForARepairAndSeeItListed() {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("contract_id", "5001");
        extras.putString("lan_user_id", "9001");
        RepairApplyStartActivity start = ModuleScreens.open("/life/life_repair_start", extras);
        ModuleScreens.await(() -> start.leftAdapter.getData().size() == 3);

        RepairApplyStartResp.ItemsResp water = start.leftAdapter.getData().get(0);
        RepairApplyStartResp.SubitemResp tap = water.getSubitems().get(0);
        assertEquals("水龙头漏水", tap.getSubitemName());
        start.requestSelfService(water, tap);
        RepairApplyAddDescActivity desc = ModuleScreens.show(awaitStarted(start));
        assertEquals(4, desc.descAdapter.getData().size());
        assertEquals("其他", desc.descAdapter.getData().get(3).getDescContent());

        desc.validateAndSubmit();
        assertEquals("请选择报修区域", LifeScreens.lastToast());

        Map<String, Object> params = new HashMap<>();
        params.put("area_type", "1");
        params.put("contract_id", "5001");
        params.put("item_id", water.getItemId());
        params.put("subitem_id", tap.getSubitemId());
        params.put("expected_repair_time", LifeScreens.date("2026-12-20") + " 上午");
        params.put("desc_ids", "[\"112\"]");
        params.put("repair_desc", "水龙头漏水-无法关闭");
        params.put("entrance", 1);
        params.put("image_list", "[\"repair/2025/tap-1.jpg\"]");
        params.put("video_oss_name", "repair/2025/tap-1.mp4");
        desc.submitRepairApply(params, "水龙头漏水-无法关闭");
        ModuleScreens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);

        RepairListActivity list = ModuleScreens.open("/life/repair_list", null);
        ModuleScreens.await(() -> list.adapter.getData().size() >= 3);
        RepairBean newest = list.adapter.getData().get(0);
        assertEquals("水龙头漏水-无法关闭", newest.getContent());
        assertEquals(0, newest.getHandleType());
    }

    /** A done repair, opened from its row: the landlord's reply; "not solved" sends it back to waiting. */
    @Test
    public void doneRepairIsReopened() {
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

        detail.reportUnsolved();
        ModuleScreens.await(() -> detail.repairDetail.getHandleType() == 0);
        assertEquals("待受理", detail.tvDealStatus.getText().toString());
    }

    private static android.content.Intent awaitStarted(android.app.Activity from) {
        android.content.Intent[] next = new android.content.Intent[1];
        ModuleScreens.await(() -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
