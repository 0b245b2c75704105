package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseSignActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.RenewalScheduleActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.RenewApplyActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Renewing the lease. From the lease page the tenant asks for three more months, follows the
 * application on its progress page, sees the renewal's contract (not to be signed before the
 * landlord agrees) and cancels the application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class RenewLeaseTest {

    @Test
    public void renewalIsAppliedFollowedAndCancelled() throws Exception {
        LifeScreens.logInTenant();
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);
        assertEquals(View.VISIBLE, lease.renewButtonText.getVisibility());

        LifeScreens.tapHolder(lease.renewView);
        RenewApplyActivity apply = ModuleScreens.follow(lease);
        TextView address = apply.findViewById(R.id.tvAddress);
        ModuleScreens.await(() -> address.getText().toString().startsWith("滨江花园"));
        assertTrue(ModuleScreens.shows(apply, "租约将于" + LifeScreens.date("2027-03-14") + "到期"));

        // the term sheet: 续租时长 opens the months; a month chosen by its row shows on the first page
        LifeScreens.tap(apply, R.id.bltTvApplyRenew);
        LifeScreens.tapHolder(LifeScreens.latestDialog().findViewById(R.id.bltTvChooseRentTerm));
        LifeScreens.tapInDialog("3个月");
        assertEquals("3个月", ((TextView) LifeScreens.latestDialog().findViewById(R.id.bltTvChooseRentTerm)).getText().toString());
        LifeScreens.tapInDialog("确定");
        ModuleScreens.await(() -> LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "您已成功提交续租租约") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        RenewalScheduleActivity schedule = ModuleScreens.follow(apply);
        ModuleScreens.await(() -> ModuleScreens.shows(schedule, "等待房东确认续租"));
        assertTrue(ModuleScreens.shows(schedule, "续租至" + java.time.LocalDate.parse(LifeScreens.date("2027-03-14")).plusMonths(3)));

        // the lease page now shows a renewal under way
        assertEquals(2, handleStatus());

        // the renewal's contract, as its link opens it: the term it adds; it is not signed before
        // the landlord agrees
        android.os.Bundle link = new android.os.Bundle();
        link.putString("contract_id", "5001");
        LeaseSignActivity sign = ModuleScreens.open("/life/renewal_of_sign", link);
        ModuleScreens.await(() -> sign.leaseSignBean != null);
        String renewedTo = java.time.LocalDate.parse(LifeScreens.date("2027-03-14")).plusMonths(3).toString();
        assertEquals(LifeScreens.date("2027-03-15") + " 至 " + renewedTo, ((TextView) sign.findViewById(R.id.lease_date)).getText().toString());
        LifeScreens.tap(sign, R.id.tv_confirm_sign);
        ModuleScreens.await(() -> shadowOf(sign).peekNextStartedActivityForResult() != null);
        LeaseContractActivity contract = ModuleScreens.show(shadowOf(sign).getNextStartedActivityForResult().intent);
        LifeScreens.tap(contract, R.id.cb_sure_book);
        LifeScreens.tap(contract, R.id.tv_confirm_pay);
        ModuleScreens.await(() -> "房东尚未确认续租，暂不能签署".equals(LifeScreens.lastToast()));
        assertTrue(!contract.isFinishing());

        // back past the contract and the sign page to the progress page
        LifeScreens.back(contract);
        LifeScreens.back(sign);

        LifeScreens.tap(schedule, "取消申请");
        LifeScreens.tapInDialog("确定");
        ModuleScreens.await(schedule::isFinishing);
        assertEquals("取消续租成功！", LifeScreens.lastToast());
        // renewing or checking out may be chosen again
        assertEquals(3, handleStatus());
    }

    /** A renewal the landlord has agreed to (何雨桐's lease 5101), from the lease page: its progress, its term, signed. */
    @Test
    public void agreedRenewalIsSigned() throws Exception {
        LifeScreens.logIn("13300133005");
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);
        LifeScreens.tap(lease, R.id.bltTvGoRenewOrCancelDetail);
        RenewalScheduleActivity schedule = ModuleScreens.follow(lease);
        ModuleScreens.await(() -> ModuleScreens.shows(schedule, "房东已同意续租，请签署续租合同"));
        LifeScreens.tap(schedule, "去签署");
        Intent signing = shadowOf(schedule).getNextStartedActivityForResult().intent;
        LeaseSignActivity sign = ModuleScreens.show(signing);
        ModuleScreens.await(() -> sign.leaseSignBean != null);
        assertEquals(LifeScreens.date("2027-01-01") + " 至 " + LifeScreens.date("2027-06-30"), ((TextView) sign.findViewById(R.id.lease_date)).getText().toString());
        assertEquals("拒绝签署", ((TextView) sign.findViewById(R.id.tv_decline_sign)).getText().toString());
        LifeScreens.tap(sign, "确认");
        ModuleScreens.await(sign::isFinishing);
        shadowOf(schedule).receiveResult(signing, shadowOf(sign).getResultCode(), null);
        ModuleScreens.await(() -> ModuleScreens.shows(schedule, "续租合同已签署"));
    }

    private static int handleStatus() {
        return LifeApis.getService().getContractDetail("").toBlocking().first().getResult().getContract_handle_status();
    }
}
