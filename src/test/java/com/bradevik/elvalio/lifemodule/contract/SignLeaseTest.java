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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.lifemodule.housecheck.FaceAuthenActivity;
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
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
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
 * Confirming and signing a lease the landlord made. The lease page offers the
 * e-contract to sign: its contract above the box, the button waiting for the agreement to be ticked;
 * signed, the lease's first bill opens to be paid and the lease waits for it. Scanned from the 我的
 * tab, the landlord's code leads through the steps: the parties (a face check first when the lease
 * asks for one), the promises, the renters (not without how many live there), the facilities, the
 * dates and the way to pay, the questions; then the e-contract is signed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class SignLeaseTest {

    @Test
    public void eContractIsSignedFromTheLeasePage() throws Exception {
        LifeScreens.logIn("13700137000");
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        assertEquals("待签约", ((android.widget.TextView) lease.findViewById(R.id.tvContractStatus)).getText().toString());

        LifeScreens.tapAction(lease, "签署电子合同");
        EContractActivity sign = ModuleScreens.show(LifeScreens.nextScreen());
        Screens.settle(Duration.ZERO);
        // the contract above the box (its web view's frame: Robolectric lays no web view out), and one toolbar
        android.webkit.WebView page = sign.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/img/contract/7001.pdf"));
        View contract = (View) page.getParent();
        LifeScreens.reachable(contract);
        assertEquals(contract.getHeight(), page.getMeasuredHeight());
        int[] at = new int[2];
        int[] box = new int[2];
        contract.getLocationOnScreen(at);
        sign.findViewById(R.id.cb_sure_book).getLocationOnScreen(box);
        assertTrue(at[1] + contract.getHeight() <= box[1]);
        assertEquals(1, toolbars(sign.getWindow().getDecorView()));
        // not signed before the agreement is ticked
        assertFalse(sign.findViewById(R.id.tv_confirm_pay).isEnabled());
        LifeScreens.tap(sign, R.id.cb_sure_book);
        LifeScreens.tap(sign, R.id.tv_confirm_pay);
        ModuleScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("bill_id"));
        assertEquals("状态：待交租", LifeApis.getService().getContractDetail("").toBlocking().first().getResult().getContract_status_desc());
    }

    @Test
    public void leaseIsConfirmedStepByStep() throws Exception {
        LifeScreens.logIn("13300133000");
        scan("7101");

        // the notes to read (none here), then the parties: no face check is asked
        next(SureContractAgreementAttentionActivity.class);
        SureContractBaseInfoActivity parties = next(SureContractBaseInfoActivity.class);
        assertEquals("吴思远", ((TextView) parties.findViewById(R.id.tv_renter_name)).getText().toString());
        tickAll(parties);
        forward(parties);

        // the promises: none recorded, confirmed as none; one toolbar over the step
        OtherSupplementaryAgreementActivity promises = next(OtherSupplementaryAgreementActivity.class);
        LifeScreens.tapInDialog("我知道了");
        assertEquals(1, toolbars(promises.getWindow().getDecorView()));
        LifeScreens.tap(promises, R.id.bltTvConfirm);
        LifeScreens.tapInDialog("确认没有");

        // the renters: not without how many live there
        SureContractRoommateInfoActivity renters = next(SureContractRoommateInfoActivity.class);
        LifeScreens.type(renters, R.id.et_emergency_person_name, "吴建华");
        LifeScreens.type(renters, R.id.et_emergency_person_mobile, "13912345678");
        LifeScreens.tap(renters, R.id.ftv_emergency_person_relation);
        android.widget.ListView relations = ((androidx.appcompat.app.AlertDialog) LifeScreens.latestDialog()).getListView();
        LifeScreens.tapHolder(relations.getChildAt(0));
        assertFalse(renters.findViewById(R.id.tv_next).isEnabled());
        LifeScreens.type(renters, R.id.et_living_person, "1");
        forward(renters);

        // the facilities, all sound: each checked in its row, scrolled to as a finger scrolls
        SureContractHouseFacilitiesActivity facilities = next(SureContractHouseFacilitiesActivity.class);
        assertEquals(1, toolbars(facilities.getWindow().getDecorView()));
        RecyclerView rows = facilities.findViewById(R.id.rv_facilities_detail);
        ModuleScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        for (int i = 0; i < 5; i++) {
            rows.scrollToPosition(i);
            Screens.settle(Duration.ZERO);
            LifeScreens.tapHolder(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvFacilityStatus1));
        }
        LifeScreens.tap(facilities, R.id.tv_next);
        LifeScreens.tapInDialog("确认提交");
        SureContractHouseFacilitiesListActivity checked = next(SureContractHouseFacilitiesListActivity.class);
        forward(checked);

        // the dates and the way to pay: every three months (or monthly)
        SureContractDateInfoActivity dates = next(SureContractDateInfoActivity.class);
        assertTrue(ModuleScreens.shows(dates, "月付"));
        LifeScreens.tap(dates, R.id.cb_three_pay);
        tickAll(dates);
        forward(dates);

        SureContractQuestionActivity questions = next(SureContractQuestionActivity.class);
        tickAll(questions);
        forward(questions);
        EContractActivity sign = next(EContractActivity.class);
        LifeScreens.tap(sign, R.id.cb_sure_book);
        LifeScreens.tap(sign, R.id.tv_confirm_pay);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillPayActivity.class.getName(), pay.getComponent().getClassName());
        // the pay page: the first three months with the deposit; it asks, before paying, whether the
        // lease is signed (answered: nothing to open first)
        assertEquals("1", pay.getStringExtra("isFromSignFlow"));
        BillPayActivity page = ModuleScreens.show(pay);
        ModuleScreens.await(() -> page.billDetail != null);
        assertEquals("16800.00", page.billDetail.getPay_amount());
        assertEquals("", LifeApis.getService().confirmContractSuccessBeforePay(pay.getStringExtra("bill_id")).toBlocking().first().getResult().getModule_url());
    }

    /**
     * A lease whose landlord asks for a face check: the parties' step tells so, its button opens the
     * check's page; passed there (the page's own script, played here: it tells the server, then
     * closes the page through the app's bridge), the step goes on without asking again.
     */
    @Test
    public void faceCheckIsPassedBeforeTheParties() throws Exception {
        LifeScreens.logIn("13300133011");
        scan("7111");
        next(SureContractAgreementAttentionActivity.class);
        Screens.settle(Duration.ZERO);
        Intent partiesStep = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<SureContractBaseInfoActivity> step =
                org.robolectric.Robolectric.buildActivity(SureContractBaseInfoActivity.class, partiesStep).setup();
        SureContractBaseInfoActivity parties = step.get();
        Screens.settle(Duration.ofSeconds(1));
        assertNotNull(LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "需要人脸认证"));
        LifeScreens.tapInDialog("人脸认证");
        step.pause().stop();

        FaceAuthenActivity face = next(FaceAuthenActivity.class);
        assertEquals(1, toolbars(face.getWindow().getDecorView()));
        ViewGroup container = face.findViewById(R.id.webViewContainer);
        android.webkit.WebView page = (android.webkit.WebView) container.getChildAt(0);
        // the page's frame takes the screen (Robolectric lays no web view out)
        LifeScreens.reachable(container);
        assertEquals(container.getHeight(), page.getMeasuredHeight());
        String url = shadowOf(page).getLastLoadedUrl();
        String html;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("郑雅文，请本人正对屏幕"));
        java.util.regex.Matcher pass = java.util.regex.Pattern.compile("fetch\\('([^']*)'").matcher(html);
        assertTrue(pass.find());
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(new java.net.URL(url), pass.group(1)).openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());
        Object bridge = shadowOf(page).getJavascriptInterface("myObj");
        bridge.getClass().getMethod("finishPage").invoke(bridge);
        Screens.settle(Duration.ZERO);
        assertTrue(face.isFinishing());

        // back on the parties: not asked again
        step.restart().start().resume();
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("0", LifeApis.getService().isNeedFace("7111").toBlocking().first().getResult().getIs_need_face());
        assertFalse(LifeScreens.latestDialog().isShowing());
        tickAll(parties);
        forward(parties);
        next(OtherSupplementaryAgreementActivity.class);
    }

    /**
     * The renters' step is ready to go on whichever field is filled last: here the emergency
     * contact's mobile. The lease is only read, not confirmed, so the other cases find it unchanged.
     */
    @Test
    public void rentersGoOnWithTheEmergencyContactTypedLast() throws Exception {
        LifeScreens.logIn("13300133011");
        java.util.Map<String, Object> ask = new java.util.HashMap<>();
        ask.put("contract_id", "7111");
        android.os.Parcelable lease = LifeApis.getService().getConfirmation(ask).toBlocking().first().getResult();
        SureContractRoommateInfoActivity renters = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(),
                SureContractRoommateInfoActivity.class).putExtra("lease_detail", lease).putExtra("contract_id", "7111"));
        Screens.settle(Duration.ZERO);
        LifeScreens.tap(renters, R.id.ftv_emergency_person_relation);
        android.widget.ListView relations = ((androidx.appcompat.app.AlertDialog) LifeScreens.latestDialog()).getListView();
        LifeScreens.tapHolder(relations.getChildAt(0));
        LifeScreens.type(renters, R.id.et_living_person, "1");
        LifeScreens.type(renters, R.id.et_emergency_person_name, "吴建华");
        LifeScreens.type(renters, R.id.et_emergency_person_mobile, "13912345678");
        assertTrue(renters.findViewById(R.id.tv_next).isEnabled());
    }

    /** A lease with a monthly fee and no list of meter-read fees: the dates step shows the fee among the living costs. */
    @Test
    public void datesShowAMonthlyFeeWithoutMeterReadFees() throws Exception {
        LifeScreens.logIn("13300133011");
        java.util.Map<String, Object> ask = new java.util.HashMap<>();
        ask.put("contract_id", "7111");
        CreateLeaseDetail lease = LifeApis.getService().getConfirmation(ask).toBlocking().first().getResult();
        CreateLeaseDetail.MonthFixedList fee = new CreateLeaseDetail.MonthFixedList();
        fee.setFee_name("网络费");
        fee.setAmount("50.00");
        lease.setMonthFixedList(java.util.Collections.singletonList(fee));
        lease.setDeviceReadFeeList(null);
        SureContractDateInfoActivity dates = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(),
                SureContractDateInfoActivity.class).putExtra("lease_detail", (android.os.Parcelable) lease).putExtra("contract_id", "7111"));
        Screens.settle(Duration.ZERO);
        assertTrue(ModuleScreens.shows(dates, "网络费"));
    }

    /**
     * A landlord not rated yet (no score): the parties' step still opens, with his name and no
     * stars. The lease is only read, not confirmed.
     */
    @Test
    public void partiesShowALandlordNotRatedYet() throws Exception {
        LifeScreens.logIn("13300133011");
        java.util.Map<String, Object> ask = new java.util.HashMap<>();
        ask.put("contract_id", "7111");
        CreateLeaseDetail lease = LifeApis.getService().getConfirmation(ask).toBlocking().first().getResult();
        lease.getLan_info().setLan_score("");
        SureContractBaseInfoActivity parties = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(),
                SureContractBaseInfoActivity.class).putExtra("lease_detail", (android.os.Parcelable) lease).putExtra("contract_id", "7111"));
        Screens.settle(Duration.ZERO);
        assertTrue(ModuleScreens.shows(parties, lease.getLan_info().getLan_user_name()));
        assertEquals(0f, ((com.bradevik.elvalio.componentmodule.view.base.RatingBar) parties.findViewById(R.id.rb_house_rating)).getStarStep(), 0f);
    }

    /** The 我的 tab's scan icon reads the landlord's code of the lease. */
    private static void scan(String contractId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = LifeScreens.mineTab();
        Screens.tap(main.findViewById(R.id.ivLeaseScan));
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                new HmsScan("https://qr-main.example/contract?newflow=1&build_contract_new_ui=1&contract_id=" + contractId)));
        Screens.settle(Duration.ofSeconds(1));
    }

    /** The shown toolbars under a view. */
    private static int toolbars(View view) {
        if (!view.isShown()) {
            return 0;
        }
        int count = view instanceof com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += toolbars(((ViewGroup) view).getChildAt(i));
        }
        return count;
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

    /** Taps every box shown but the ways to pay, that is not ticked yet. */
    private static void tickAll(Activity activity) {
        for (CheckBox box : boxes(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
            if (!box.isChecked()) {
                LifeScreens.tapHolder(box);
            }
        }
    }

    private static java.util.List<CheckBox> boxes(View view, java.util.List<CheckBox> found) {
        if (view instanceof CheckBox && view.isShown() && view.getId() != R.id.cb_month_pay && view.getId() != R.id.cb_three_pay) {
            found.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                boxes(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The step's button to go on, enabled. */
    private static void forward(Activity step) throws Exception {
        View next = step.findViewById(R.id.tv_next);
        assertTrue(step.getClass().getSimpleName() + "'s next", next.isEnabled());
        LifeScreens.tapHolder(next);
        Screens.settle(Duration.ofSeconds(1));
    }
}
