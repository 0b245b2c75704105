/*
 * Runs the account screens of the mine module end to end under Robolectric. Each test logs in,
 * opens a screen through the 我的 tab, an ARouter path or a plain Intent, and drives its views
 * through the Screens and MineApp helpers. It then checks toasts, prompt bars, result intents and
 * data read again. Robolectric does not pass a finished screen's result back to its caller, so the
 * tests peek the request intent and hand the child's result code and intent back with
 * receiveResult. A saved change is checked by opening a fresh instance of the screen, which has to
 * load its state again rather than reuse the old screen's fields.
 */
package com.bradevik.elvalio.minemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.paymanage.ui.AddBankCardActivity;
import com.bradevik.elvalio.minemodule.user.ui.MyInfoActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddPassPortActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.FaithProofActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.RealNameAuthingFragment;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The account jobs of the "mine" part (profile, real name, credit documents, bank cards, Alipay) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class MineAccountJobsTest {

    /**
     * This runs before every test, so each one starts logged in as user 100 with the double-tap
     * guard cleared by freshTaps. Tests that need the tenant log in again on top of this.
     */
    @Before
    public void logIn() {
        MineApp.logIn();
    }

    /** Profile (from the 我的 tab): two tags picked and a new avatar from the album are saved; the profile read again shows them. */
    @Test
    public void profileTagsAndAvatarAreKept() throws Exception {
        // mineTab opens the main screen, taps the 我的 tab, lets one second pass and closes the
        // alerts the tab opens.
        ActivityController<? extends Activity> main = MineApp.mineTab();
        ActivityController<? extends Activity> screen = MineApp.tapTo(main, com.bradevik.elvalio.usermodule.ModuleScreens.mineView(main.get(), R.id.tvName));
        MyInfoActivity profile = (MyInfoActivity) screen.get();
        // "爱干净" is the tag the profile holds before any edit; the result at 128 expects it to be
        // kept in front of the new tags.
        assertEquals("爱干净", profile.tagText1.getText().toString());

        Screens.tap(profile.findViewById(R.id.mine_tag_ll));
        // Peeking leaves the started intent queued for Screens.follow; the request is kept so the
        // tag screen's result can be handed back at 129.
        Intent request = shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity tags = Screens.follow(screen).get();
        Screens.tap(Screens.withText(tags.findViewById(R.id.tag_one_fbl), "健身"));
        Screens.tap(Screens.withText(tags.findViewById(R.id.tag_one_fbl), "做饭"));
        assertTrue(Screens.withText(tags.findViewById(R.id.tag_checked_fbl), "做饭") != null);
        // The toolbar's first menu view saves the tags. The result extra joins the old tag and the
        // two picked ones with commas, in the order they were tapped.
        Screens.tap(((SimpleToolbar) tags.findViewById(R.id.tool_bar)).getMenuViews().get(0));
        assertEquals("爱干净,健身,做饭", shadowOf(tags).getResultIntent().getStringExtra("tags"));
        // The result has to be delivered by hand, since the shadow does not pass it on when the
        // tag screen finishes.
        shadowOf(profile).receiveResult(request, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        Screens.settle(Duration.ZERO);
        assertEquals("[健身, 做饭]", MineApp.texts(profile.tagText2, profile.tagText3));

        // Read-storage is granted before the avatar tap, so choosing from the album is not held up
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap(profile.findViewById(R.id.mine_edit_header_rl));
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选取"));
        // In the album branch, pickPhoto answers with the file's Uri, then lets one second and
        // then zero time pass so the upload can finish and show its prompt.
        MineApp.pickPhoto(profile, MineApp.photo("avatar.png"));
        assertEquals("上传成功", MineApp.latestPrompt(profile));

        // A fresh MyInfoActivity has to load the profile again, so the tag and avatar checks show
        // what was kept, not what the first screen still holds.
        MyInfoActivity again = (MyInfoActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class)).get();
        assertEquals("[爱干净, 健身, 做饭]", MineApp.texts(again.tagText1, again.tagText2, again.tagText3));
        // The failure message is the actual avatar path, so a mismatch shows what came back.
        assertTrue(again.person.getHead_portrait(), again.person.getHead_portrait().endsWith("/img/avatar/100-1.jpg"));
    }

    /** Work email (from the credit proofs): an empty address is refused; a right one is sent and waits for verification. */
    @Test
    public void workEmailWaitsForVerification() throws Exception {
        ActivityController<? extends Activity> screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), FaithProofActivity.class));
        Screens.tap(screen.get().findViewById(R.id.ll_email));
        Activity email = Screens.follow(screen).get();
        // Committing with the field still empty must be refused with a toast before any send.
        Screens.tap(email.findViewById(R.id.tv_commit));
        assertEquals("邮箱地址不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) email.findViewById(R.id.et_email)).setText("lin@example.com");
        Screens.tap(email.findViewById(R.id.tv_commit));
        assertTrue(((TextView) email.findViewById(R.id.tv_email)).getText().toString().contains("lin@example.com"));
        // Opening the proofs screen again reads the status anew; the test expects "1" for an
        // address that waits for verification.
        FaithProofActivity proofs = (FaithProofActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), FaithProofActivity.class)).get();
        assertEquals("1", proofs.emailVerifyStatus);
    }

    /** Real name (a tenant, from the 我的 tab): a wrong ID number is refused (no page opens); a right one opens the face verification and the page then shows the check in progress. */
    @Test
    public void realNameGoesToVerification() throws Exception {
        // logInTenant also clears the double-tap guard before logging in the tenant by phone code.
        MineApp.logInTenant();
        // shortcut finds the title text in the tab's rvData list and taps the nearest view that
        // has a click listener, which is the row's item view.
        ActivityController<? extends Activity> screen = MineApp.shortcut(MineApp.mineTab(), "实名认证");
        FragmentActivity auth = (FragmentActivity) screen.get();
        ((TextView) auth.findViewById(R.id.et_name)).setText("孙晓雨");
        ((TextView) auth.findViewById(R.id.et_id)).setText("310101199001011230");
        // The first ID number is expected to fail the screen's check, so no next activity may be
        // started.
        Screens.tap(auth.findViewById(R.id.tv_next_step));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((TextView) auth.findViewById(R.id.et_id)).setText("11010519491231002X");
        Screens.tap(auth.findViewById(R.id.tv_next_step));
        // The face-verification page is opened with a url extra; the assertion message shows that
        // url if the path is missing.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/img/cert/face-verify.html"));
        // Pausing and resuming acts out the return from the face page. The test expects the
        // resumed screen to show the fragment tagged "Certified" with the in-progress text.
        screen.pause().resume();
        Screens.settle(Duration.ZERO);
        assertTrue(auth.getSupportFragmentManager().findFragmentByTag("Certified") instanceof RealNameAuthingFragment);
        Screens.assertReachable(Screens.withText(auth.getWindow().getDecorView(), "实名认证中"));
    }

    /** Credit documents (a tenant): 保存 waits for the photos (社保卡, 港澳通行证 and 护照 too); passport and driving licence photos that the real name can't vouch for need a hand-held one; then they are submitted for review. */
    @Test
    public void drivingLicenceIsSubmitted() throws Exception {
        MineApp.logInTenant();
        // The route's postcard extras are put on the intent, as a router start would do.
        ActivityController<? extends Activity> screen = MineApp.open("/mine/faith_auth");
        Screens.tap(screen.get().findViewById(R.id.ll_shenfen));
        ActivityController<? extends Activity> cards = Screens.follow(screen);
        // Storage and camera are granted up front, so the photo taps that follow open the picker
        // or camera directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        // Each of these two document screens must keep its commit disabled while it has no photo;
        // back returns to the card list.
        for (int other : new int[] {R.id.tv_shebao, R.id.tv_tongxingzheng}) {
            Screens.settle(Duration.ofSeconds(1)); // a second tap within a moment is dropped
            Screens.tap(cards.get().findViewById(other));
            Activity page = Screens.follow(cards).get();
            assertFalse(page.findViewById(R.id.tv_commit).isEnabled());
            page.onBackPressed();
        }
        // The same one-second wait keeps the passport tap from being dropped as a double tap.
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(cards.get().findViewById(R.id.tv_huzhao));
        AddPassPortActivity passport = (AddPassPortActivity) Screens.follow(cards).get();
        assertFalse(passport.tv_commit.isEnabled());
        Screens.tap(passport.ivMaster);
        MineApp.pickPhoto(passport, MineApp.photo("passport.png"));
        // A main page alone is not enough to enable commit; the hand-held photo at 205 is still
        // needed.
        assertFalse(passport.tv_commit.isEnabled());
        Screens.tap(passport.ivHold);
        MineApp.pickPhoto(passport, MineApp.photo("hold.png"));
        Screens.tap(passport.tv_commit);
        // A successful submit finishes the passport screen.
        assertTrue(passport.isFinishing());
        // This wait lets the passport screen finish and keeps the next tap from being dropped by
        // the tap guard.
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(cards.get().findViewById(R.id.iv_run_cards));
        ActivityController<? extends Activity> licence = Screens.follow(cards);
        com.bradevik.elvalio.minemodule.xinyong.ui.AddDriveLicenseActivity add =
                (com.bradevik.elvalio.minemodule.xinyong.ui.AddDriveLicenseActivity) licence.get();
        assertFalse(add.commitTv.isEnabled());
        Screens.tap(add.ivMaster);
        MineApp.pickPhoto(add, MineApp.photo("front.png"));
        Screens.tap(add.ivSecond);
        MineApp.pickPhoto(add, MineApp.photo("back.png"));
        // The front and back photos are expected to fail the match against the real name. The
        // prompt bar asks for a hand-held photo and shows its layout, and commit stays disabled.
        assertEquals("证件信息未能与实名信息匹配，请上传手持证件照", MineApp.latestPrompt(add));
        assertEquals(View.VISIBLE, add.holdCodeLayout.getVisibility());
        assertFalse(add.commitTv.isEnabled());

        Screens.tap(add.ivIdcardHold);
        MineApp.pickPhoto(add, MineApp.photo("hold.png"));
        Screens.tap(add.commitTv);
        assertTrue(add.isFinishing());
        // After the licence is submitted, a fresh faith_auth screen's ll_shenfen tap is expected
        // to open AddDriveLicenseActivity directly instead of the card list.
        Activity again = MineApp.open("/mine/faith_auth").get();
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(again.findViewById(R.id.ll_shenfen));
        assertEquals(com.bradevik.elvalio.minemodule.xinyong.ui.AddDriveLicenseActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Bank cards (a tenant, from the 我的 tab): a 14-digit ID number is refused; a card with a passport (护照) instead, added at a branch found by search joins the list; the same card again is refused; removed, it leaves the list. */
    @Test
    public void bankCardAddedAndRemoved() throws Exception {
        MineApp.logInTenant();
        ActivityController<? extends Activity> screen = MineApp.shortcut(MineApp.mineTab(), "银行卡");
        Activity cards = screen.get();
        RecyclerView list = cards.findViewById(R.id.rvCard);
        // the tenant's saved card (unless the pay page's test removed it: the classes share the server), then the row that adds one
        int before = list.getAdapter().getItemCount();
        // There are two passes. The first adds the card, refused once for its 14-digit ID and then
        // accepted with a passport. The second enters the same card with an 18-character ID and
        // expects it refused as a duplicate.
        for (int i = 0; i < 2; i++) {
            // The last adapter position is the row that adds a card, so counting from the end
            // finds it wherever the saved cards end.
            Screens.tap(MineApp.row(list, list.getAdapter().getItemCount() - 1));
            Intent request = shadowOf(cards).peekNextStartedActivityForResult().intent;
            ActivityController<? extends Activity> addScreen = Screens.follow(screen);
            Activity add = addScreen.get();
            ((TextView) add.findViewById(R.id.et_name)).setText("孙晓雨");
            ((TextView) add.findViewById(R.id.et_card_num)).setText("6214830123456789");
            ((TextView) add.findViewById(R.id.et_identity_num)).setText(i == 0 ? "11010519491231" : "11010519491231002X");
            ((TextView) add.findViewById(R.id.et_phone_num)).setText("13600136000");
            Screens.tap(add.findViewById(R.id.tv_bank_branch));
            // The branch picker is opened for a result. The search text goes in, the clock moves
            // 300 ms, the first result row is tapped, and that result is handed back by hand.
            Intent branchRequest = shadowOf(add).peekNextStartedActivityForResult().intent;
            Activity branches = Screens.follow(addScreen).get();
            ((TextView) branches.findViewById(R.id.et_search_box)).setText("陆家嘴");
            Screens.settle(Duration.ofMillis(300));
            Screens.tap(MineApp.row(branches.findViewById(R.id.rv_search_result), 0));
            shadowOf(add).receiveResult(branchRequest, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
            assertEquals("招商银行上海陆家嘴支行", ((TextView) add.findViewById(R.id.tv_bank_branch)).getText().toString());
            Screens.settle(Duration.ofSeconds(1)); // a second tap within a moment is dropped
            Screens.tap(add.findViewById(R.id.tv_commit));
            if (i == 0) {
                assertEquals("身份证号输入有误", ShadowToast.getTextOfLatestToast());
                assertFalse(add.isFinishing());
                // The bottom choice dialog is found by its fragment tag, and its "护照" entry
                // switches the ID type before a passport number is entered.
                Screens.tap(add.findViewById(R.id.cl_choice_type));
                Screens.tap(Screens.withText(((BltBottomChoiceDialog) ((FragmentActivity) add).getSupportFragmentManager()
                        .findFragmentByTag("BltBottomChoiceDialog")).choiceList, "护照"));
                ((TextView) add.findViewById(R.id.et_identity_num)).setText("E12345678");
                // This wait keeps the second commit tap from being dropped by the tap guard.
                Screens.settle(Duration.ofSeconds(1));
                Screens.tap(add.findViewById(R.id.tv_commit));
            } else {
                assertEquals("该银行卡已添加", ShadowToast.getTextOfLatestToast());
                assertFalse(add.isFinishing());
                // The duplicate screen is left by its toolbar back button, and its controller is
                // destroyed. Then break skips the result hand-back, which only the first pass
                // needs.
                Screens.tap(((SimpleToolbar) add.findViewById(R.id.tool_bar)).backButton); // back to the list
                addScreen.pause().stop().destroy();
                break;
            }
            // This hand-back runs only on the first pass, after the add screen accepted the card.
            shadowOf(cards).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            Screens.settle(Duration.ZERO);
            // The new card sits just before the add row. For example, with before = 2 (one saved
            // card plus the add row), the count becomes 3 and the new card is at index 1.
            assertEquals(before + 1, list.getAdapter().getItemCount());
            assertEquals("6214830123456789", ((com.bradevik.elvalio.coremodule.common.bean.BankBean)
                    ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(before - 1)).getBank_account());
        }

        // The toolbar's first menu view is tapped before the row's clUnbind control, which the
        // next line taps.
        Screens.tap(((SimpleToolbar) cards.findViewById(R.id.tool_bar)).getMenuViews().get(0));
        Screens.tap(MineApp.row(list, before - 1).findViewById(R.id.clUnbind));
        // Deletion is confirmed through the "删除" entry of the dialog that opened last.
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        List<?> left = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The check runs over every remaining bean, so it holds whether or not the tenant's older
        // saved card is still there.
        for (Object card : left) {
            org.junit.Assert.assertNotEquals("6214830123456789", ((com.bradevik.elvalio.coremodule.common.bean.BankBean) card).getBank_account());
        }
    }

    /** Alipay (a tenant, none bound): binding asks the server for the login sign; the Alipay SDK answers without the Alipay app, so nothing is bound. */
    @Test
    public void alipayNotBoundWithoutTheApp() throws Exception {
        MineApp.logInTenant();
        Activity payTypes = MineApp.open("/mine/pay_type").get();
        Screens.tap(payTypes.findViewById(R.id.cl_add_alipay));
        // Three seconds let the sign request and the SDK's reply both come in before the toast is
        // checked.
        Screens.settle(Duration.ofSeconds(3));
        assertNull(ShadowToast.getTextOfLatestToast()); // the sign came; the SDK's answer is dropped without a word
        // A fresh pay-type screen reads the bindings again; an empty Alipay account text means
        // nothing was bound.
        Activity again = MineApp.open("/mine/pay_type").get();
        assertEquals("", ((TextView) again.findViewById(R.id.tv_alipay_account)).getText().toString());
    }
}
