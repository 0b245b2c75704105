package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletApplyFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletExamineFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletRulesFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.TransferHouseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 71: subletting the lease. From the lease page the tenant reads the rules and applies: without
 * the day the next tenant may move in nothing is sent; the application (sent with the room's
 * photos) is then reviewed, and the tenant cancels it from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class, qualifiers = "w360dp-h3000dp")
public class SubletTest {

    @Test
    public void subletIsAppliedForAndCancelled() throws Exception {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "转租");
        TransferHouseActivity sublet = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> shown(sublet) instanceof SubletRulesFragment);

        ((CheckBox) sublet.findViewById(R.id.cb_rules)).setChecked(true);
        sublet.findViewById(R.id.but_apply).performClick();
        ModuleScreens.await(() -> shown(sublet) instanceof SubletApplyFragment);
        // no move-in day chosen: nothing is sent
        sublet.findViewById(R.id.but_apply).performClick();
        ModuleScreens.await(() -> true);
        assertNull(LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info());

        // the application as the page sends it once the room's photos are uploaded
        Map<String, Object> apply = new HashMap<>();
        apply.put("contract_id", "5001");
        apply.put("check_in_time", java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).plusDays(10).toString());
        apply.put("memo", "朝南主卧，拎包入住");
        apply.put("house_contact", "1");
        apply.put("photo_list", "[\"sublet/room-1.jpg\"]");
        assertEquals(0, LifeApis.getService().doSublet(RetrofitUtil.createRequestBodyMap(apply)).execute().body().getCode());

        TransferHouseActivity review = ModuleScreens.open("/life/sublet", null);
        ModuleScreens.await(() -> shown(review) instanceof SubletExamineFragment);
        review.findViewById(R.id.but_cancel).performClick();
        LifeScreens.latestDialog().findViewById(R.id.tv_cancel).performClick();
        ModuleScreens.await(() -> LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info() == null);
    }

    private static Map<String, Object> ask() {
        Map<String, Object> ask = new HashMap<>();
        ask.put("contract_id", "5001");
        return ask;
    }

    private static Fragment shown(TransferHouseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.transferhouse_fl);
    }
}
