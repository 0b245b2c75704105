package com.bradevik.elvalio.housemodule;

import static com.bradevik.elvalio.housemodule.HouseScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.dialog.BottomThreeListDialogFragment;
import com.bradevik.elvalio.housemodule.houselist.ui.EvaluationActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.OwnerEntrustHouseDetailFragment;
import com.bradevik.elvalio.housemodule.publishhouse.ui.PublishHouseNextActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A landlord publishes a house; an owner estimates his house's rent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class PublishJobsTest {

    @Before
    public void inShanghaiLoggedIn() {
        CurrCityInfo city = new CurrCityInfo();
        city.setCity_code("1");
        city.setCity_name("上海市");
        CityUtil.saveCurrentCity(city);
        HouseScreens.logIn();
    }

    /** The community picker, opened for a result: a word typed, the community tapped, handed back. */
    private static void chooseCommunity(Activity asking) throws Exception {
        Activity chooser = HouseScreens.next().get();
        ((EditText) chooser.findViewById(R.id.etSearch)).setText("汤臣");
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(chooser.findViewById(R.id.recycler), "张江汤臣豪园");
        shadowOf(asking).receiveResult(shadowOf(asking).getNextStartedActivityForResult().intent,
                shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        Screens.settle(Duration.ofSeconds(1));
    }

    /** The publish form's first page: 王先生 with this mobile, this flat of building 3, unit 2 in 张江汤臣豪园; 下一步 tapped. */
    private static Activity firstPage(String mobile, String flat) throws Exception {
        Activity publish = HouseScreens.open("/house/landlord_release_house").get();
        ((EditText) publish.findViewById(R.id.et_landlord_name)).setText("王先生");
        ((EditText) publish.findViewById(R.id.et_landlord_mobile)).setText(mobile);
        HouseScreens.tap(publish.findViewById(R.id.publish_house_address_ll));
        chooseCommunity(publish);
        shown(publish, "张江汤臣豪园");
        String[] room = {"3", "2", flat};
        android.view.ViewGroup rows = publish.findViewById(R.id.ll_room);
        int filled = 0;
        for (int i = 0; i < rows.getChildCount() && filled < room.length; i++) {
            for (int id : new int[]{R.id.et_template_one, R.id.et_template_two}) {
                if (filled < room.length) {
                    ((EditText) rows.getChildAt(i).findViewById(id)).setText(room[filled++]);
                }
            }
        }
        HouseScreens.tap(publish.findViewById(R.id.btn_next));
        // the clock stays: a refusal is a top prompt that goes after 1.5 s of it
        Screens.settle(Duration.ZERO);
        return publish;
    }

    /**
     * The second page's tab (0 整租, 1 合租: room A of 20 ㎡ first), its fields reached by finger: the room type as the
     * sheet opens, 80 ㎡, 8000 元, floor 3 of 6; published without photos, once asked (确定); its success dialog.
     */
    private static Activity secondPage(int tab) throws Exception {
        PublishHouseNextActivity next = (PublishHouseNextActivity) HouseScreens.next().get();
        HouseScreens.tap(next.tabLayout.getTabAt(tab).view);
        // the pager slides to the tab as the screen is drawn
        for (int frame = 0; frame < 20; frame++) {
            next.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
            Screens.settle(Duration.ofMillis(50));
        }
        View form = next.fragments.get(tab).getView();
        if (tab == 1) {
            HouseScreens.type(form.findViewById(R.id.etNumber), "A");
            HouseScreens.type(form.findViewById(R.id.etAreas), "20");
        }
        HouseScreens.tap(form.findViewById(R.id.llHouseType));
        HouseScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wheel_yes));
        HouseScreens.type(form.findViewById(R.id.etAllAreas), "80");
        HouseScreens.type(form.findViewById(R.id.etPrice), "8000");
        HouseScreens.type(form.findViewById(R.id.etFloor), "3");
        HouseScreens.type(form.findViewById(R.id.etAllFloor), "6");
        HouseScreens.tap(form.findViewById(R.id.btn_commit));
        HouseScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        return next;
    }

    /**
     * Publishing: a wrong mobile is refused; the room and the whole flat's facts sent, it is published, and the main
     * screen opens; the same flat again is refused; another flat's room to share is published.
     */
    @Test
    public void aLandlordPublishesAWholeFlat() throws Exception {
        Activity publish = firstPage("1390000", "301");
        shown(publish, "请输入正确的手机号");
        assertEquals(null, shadowOf(publish).getNextStartedActivity());

        ((EditText) publish.findViewById(R.id.et_landlord_mobile)).setText("13900002222");
        HouseScreens.tap(publish.findViewById(R.id.btn_next));
        Activity next = secondPage(0);
        assertTrue(next.isFinishing());
        // each of the form's pages (整租, 合租) opens the main screen
        android.content.Intent main = shadowOf(next).getNextStartedActivity();
        assertNotNull(main);
        for (; main != null; main = shadowOf(next).getNextStartedActivity()) {
            assertTrue(main.toString(), main.getComponent().getClassName().endsWith("MainActivity"));
        }

        // the same flat again: refused at 下一步
        shown(firstPage("13900002222", "301"), "该房源已发布，请勿重复发布");
        firstPage("13900002222", "302");
        assertTrue(secondPage(1).isFinishing());
    }

    /**
     * The owner's page of an area (陆家嘴), the home tab seen first (it stores the city's areas): its past deals; its
     * area filter shows the city's districts and their areas; the estimate is refused while the form is not complete; a
     * 静安寺 chosen names the label; a 20 ㎡ room to share in 张江汤臣豪园 is figured from its rooms' rents by size, a 60 ㎡ flat in 徐汇苑 from its flat's.
     */
    @Test
    public void anOwnerEstimatesTheRent() throws Exception {
        HouseScreens.open(com.bradevik.elvalio.coremodule.router.BltRouterManager.MAIN_ACTIVITY, "from", "splash");
        FragmentActivity entrust = (FragmentActivity) HouseServicesJobsTest.follow("/BLTHouseModule/ownerPublishHouse?area_id=10101&area_name=陆家嘴").get();
        HouseScreens.tap(entrust.findViewById(R.id.tvHouseDetail));
        Fragment form = entrust.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_HOUSE");
        assertNotNull(String.valueOf(entrust.getSupportFragmentManager().getFragments()), form);
        Screens.settle(Duration.ofSeconds(1));
        shown(form.getView(), "整租·滨江花园 2室1厅·78㎡");
        HouseScreens.tap(form.getView().findViewById(R.id.tvCheckArea));
        View areas = form.getView().findViewById(R.id.clFilterContainer);
        HouseScreens.tap(areas.findViewById(R.id.lv_level_two), "浦东新区");
        shown(areas.findViewById(R.id.lv_level_three), "陆家嘴");
        // 静安寺 chosen: the label over the figures names it
        HouseScreens.tap(areas.findViewById(R.id.lv_level_two), "静安区");
        HouseScreens.tap(areas.findViewById(R.id.lv_level_three), "静安寺");
        HouseScreens.tap(areas.findViewById(R.id.filter_sure));
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("静安寺", ((TextView) form.getView().findViewById(R.id.tvCheckArea)).getText().toString());
        HouseScreens.tap(form.getView().findViewById(R.id.tvPredict));
        assertNull(shadowOf(entrust).getNextStartedActivity());

        assertEquals("2900-3600元/月", estimate(form, "张江汤臣豪园", R.id.tvHireWayFlat, "20"));
        assertEquals("8700-8700元/月", estimate(form, "徐汇苑", R.id.tvHireWayWhole, "60"));
    }

    /** The estimate of the owner's form for a community, a way of letting and a size (1室1厅1卫, 精装): its rent range. */
    private static String estimate(Fragment form, String community, int hireWay, String area) throws Exception {
        HouseScreens.tap(form.getView().findViewById(R.id.clSubdistrict));
        Activity chooser = HouseScreens.next().get();
        ((EditText) chooser.findViewById(R.id.etSearch)).setText(community.substring(0, 2));
        Screens.settle(Duration.ofSeconds(1));
        HouseScreens.tap(chooser.findViewById(R.id.recycler), community);
        form.onActivityResult(38, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        HouseScreens.tap(form.getView().findViewById(hireWay));
        HouseScreens.tap(form.getView().findViewById(R.id.tvFixedMedium));
        ((EditText) form.getView().findViewById(R.id.etArea)).setText(area);
        HouseScreens.tap(form.getView().findViewById(R.id.clHouseType));
        DialogFragment roomType = (DialogFragment) form.getChildFragmentManager().findFragmentByTag(BottomThreeListDialogFragment.TAG);
        HouseScreens.tap(roomType.getView().findViewById(R.id.blt_tv_confirm));
        assertEquals("1室1厅1卫", ((TextView) form.getView().findViewById(R.id.tvHouseType)).getText().toString());

        HouseScreens.tap(form.getView().findViewById(R.id.tvPredict));
        Activity estimate = HouseScreens.next().get();
        assertEquals(EvaluationActivity.class, estimate.getClass());
        String range = ((TextView) estimate.findViewById(R.id.tvPrice)).getText().toString();
        HouseScreens.tap(estimate.findViewById(R.id.iv_back));
        return range;
    }
}
