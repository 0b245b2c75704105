package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.lifemodule.housecheck.OtherSupplementaryAgreementActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractAgreementAttentionActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractBaseInfoActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractDateInfoActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesListActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractQuestionActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractRoommateInfoActivity;
import com.huawei.hms.ml.scan.HmsScan;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.EContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Jobs 58, 59 and 60: confirming and signing a lease the landlord made. The lease page offers the
 * e-contract to sign; signed (the agreement ticked), the lease's first bill opens to be paid and
 * the lease waits for it. Scanned from the 我的 tab, the landlord's code leads through the steps:
 * the parties (no face check asked), the promises, the renters (not without how many live there),
 * the facilities, the dates and the way to pay, the questions; then the e-contract is signed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class, qualifiers = "w360dp-h3000dp")
public class SignLeaseTest {

    @Test
    public void eContractIsSignedFromTheLeasePage() throws Exception {
        LifeScreens.logIn("13700137000");
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        assertEquals("待签约", ((android.widget.TextView) lease.findViewById(R.id.tvContractStatus)).getText().toString());

        LifeScreens.tapAction(lease, "签署电子合同");
        EContractActivity sign = ModuleScreens.show(LifeScreens.nextScreen());
        ((CheckBox) sign.findViewById(R.id.cb_sure_book)).setChecked(true);
        sign.findViewById(R.id.tv_confirm_pay).performClick();
        ModuleScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("bill_id"));
        assertEquals("状态：待交租", LifeApis.getService().getContractDetail("").toBlocking().first().getResult().getContract_status_desc());
    }

    @Test
    public void leaseIsConfirmedStepByStep() throws Exception {
        LifeScreens.logIn("13300133000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BltMainActivity.class)).get();
        Screens.tap(main.findViewById(R.id.iv_mine));
        main.findViewById(R.id.ivLeaseScan).performClick();
        Screens.settle(Duration.ZERO);
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                new HmsScan("https://qr-main.example/contract?newflow=1&build_contract_new_ui=1&contract_id=7101")));
        Screens.settle(Duration.ofSeconds(1));

        // the notes to read (none here), then the parties: no face check is asked
        next(SureContractAgreementAttentionActivity.class);
        SureContractBaseInfoActivity parties = next(SureContractBaseInfoActivity.class);
        assertEquals("吴思远", ((TextView) parties.findViewById(R.id.tv_renter_name)).getText().toString());
        tickAll(parties);
        forward(parties);

        // the promises: none recorded, confirmed as none
        OtherSupplementaryAgreementActivity promises = next(OtherSupplementaryAgreementActivity.class);
        LifeScreens.tapInDialog("我知道了");
        promises.findViewById(R.id.bltTvConfirm).performClick();
        LifeScreens.tapInDialog("确认没有");
        Screens.settle(Duration.ZERO);

        // the renters: not without how many live there
        SureContractRoommateInfoActivity renters = next(SureContractRoommateInfoActivity.class);
        ((EditText) renters.findViewById(R.id.et_emergency_person_name)).setText("吴建华");
        ((EditText) renters.findViewById(R.id.et_emergency_person_mobile)).setText("13912345678");
        renters.findViewById(R.id.ftv_emergency_person_relation).performClick();
        ((androidx.appcompat.app.AlertDialog) LifeScreens.latestDialog()).getListView().performItemClick(null, 0, 0);
        assertFalse(renters.findViewById(R.id.tv_next).isEnabled());
        ((EditText) renters.findViewById(R.id.et_living_person)).setText("1");
        forward(renters);

        // the facilities, all sound
        SureContractHouseFacilitiesActivity facilities = next(SureContractHouseFacilitiesActivity.class);
        RecyclerView rows = facilities.findViewById(R.id.rv_facilities_detail);
        ModuleScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        for (int i = 0; i < 5; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvFacilityStatus1).performClick();
        }
        facilities.findViewById(R.id.tv_next).performClick();
        LifeScreens.tapInDialog("确认提交");
        Screens.settle(Duration.ZERO);
        SureContractHouseFacilitiesListActivity checked = next(SureContractHouseFacilitiesListActivity.class);
        forward(checked);

        // the dates and the way to pay: every three months (or monthly)
        SureContractDateInfoActivity dates = next(SureContractDateInfoActivity.class);
        assertTrue(ModuleScreens.shows(dates, "月付"));
        dates.findViewById(R.id.cb_three_pay).performClick();
        tickAll(dates);
        forward(dates);

        SureContractQuestionActivity questions = next(SureContractQuestionActivity.class);
        tickAll(questions);
        forward(questions);
        EContractActivity sign = next(EContractActivity.class);
        ((CheckBox) sign.findViewById(R.id.cb_sure_book)).setChecked(true);
        sign.findViewById(R.id.tv_confirm_pay).performClick();
        Screens.settle(Duration.ZERO);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        // the first three months with the deposit
        java.util.Map<String, Object> bill = new java.util.HashMap<>();
        bill.put("bill_all_id", pay.getStringExtra("bill_id"));
        assertEquals("16800.00", LifeApis.getService().getPayDetail(bill).toBlocking().first().getResult().getPay_amount());
    }

    /** The next screen the app started, of that class (past permission requests), shown. */
    private static <T extends Activity> T next(Class<T> screen) throws Exception {
        Screens.settle(Duration.ZERO);
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent.getComponent() == null) {
            // a permission request
        }
        assertNotNull("no " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T shown = ModuleScreens.show(intent);
        Screens.settle(Duration.ZERO);
        return shown;
    }

    /** Ticks every box shown but the ways to pay. */
    private static void tickAll(Activity activity) {
        tick(activity.getWindow().getDecorView());
    }

    private static void tick(View view) {
        if (view instanceof CheckBox && view.isShown() && view.getId() != R.id.cb_month_pay && view.getId() != R.id.cb_three_pay) {
            ((CheckBox) view).setChecked(true);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tick(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The step's button to go on, enabled. */
    private static void forward(Activity step) throws Exception {
        View next = step.findViewById(R.id.tv_next);
        assertTrue(step.getClass().getSimpleName() + "'s next", next.isEnabled());
        next.performClick();
        Screens.settle(Duration.ofSeconds(1));
    }
}
