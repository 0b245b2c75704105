/*
 * A Robolectric test that walks the sublet flow from the lease page. It tells which step is on
 * screen by the type of fragment held in the transfer container, read by shown. It checks what the
 * server holds by querying the sublet detail directly through LifeApis with the contract id from
 * ask. The calendar is driven by touch, which sends a down/up pair and then idles the main looper.
 * The order of steps matters: accept the rules, try an empty application, pick the date, add a
 * photo and description, submit, then cancel.
 */
package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.ChooseCheckinDateActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletApplyFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletExamineFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletRulesFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.TransferHouseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.widget.PhotoGridView;
import com.peldeza.main.activity.StandInServerApp;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Subletting the lease. From the lease page the tenant reads the rules and applies: without
 * the day the next tenant may move in nothing is sent; with it and a photo of the room (uploaded)
 * the application is sent and then reviewed, and the tenant cancels it from its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class SubletTest {

    @Test
    public void subletIsAppliedForAndCancelled() throws Exception {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        // The lease info must be loaded before its action entry can be tapped.
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "转租");
        TransferHouseActivity sublet = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> shown(sublet) instanceof SubletRulesFragment);

        // The rules checkbox has to be ticked before apply moves on to the application fragment.
        LifeScreens.tap(sublet, R.id.cb_rules);
        LifeScreens.tap(sublet, R.id.but_apply);
        ModuleScreens.await(() -> shown(sublet) instanceof SubletApplyFragment);
        // no move-in day chosen: nothing is sent
        LifeScreens.tap(sublet, R.id.but_apply);
        ModuleScreens.await(() -> true);
        // Reading the sublet detail straight from the service: a null order_info shows that the
        // empty application created nothing.
        assertNull(LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info());

        // the day the next tenant may move in, picked on the calendar (its next month by a swipe), a photo of the room
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(10);
        String moveIn = day.toString();
        LifeScreens.tap(sublet, R.id.tv_choice_date);
        ChooseCheckinDateActivity dates = ModuleScreens.show(LifeScreens.nextScreen());
        View month = dates.findViewById(R.id.calendar_view);
        LifeScreens.reachable(month);
        float w = month.getWidth(), h = month.getHeight();
        // Ten days ahead can fall in the next month; a swipe from 0.9 to 0.1 of the width turns
        // the calendar forward one month.
        if (day.getMonthValue() != java.time.LocalDate.now().getMonthValue()) {
            touch(month, w * 0.9f, h / 2, w * 0.1f);
        }
        // Cell index in a grid that starts on Sunday: getDayOfWeek is 1 (Mon) to 7 (Sun), so % 7
        // maps Sunday to 0, and that gives the number of leading blanks. For example, a month
        // starting on Wednesday (3) puts day 15 at cell 3 + 14 = 17.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Taps the centre of the cell in a 7-column by 6-row grid; cell 17 is column 3, row 2.
        // Down and up share the same x, so this is a tap, not a swipe.
        touch(month, (cell % 7 + 0.5f) * w / 7, (cell / 7 + 0.5f) * h / 6, (cell % 7 + 0.5f) * w / 7);
        LifeScreens.tap(dates, R.id.but_submit);
        // Confirming the date closes the picker at once, with no waiting.
        assertTrue(dates.isFinishing());
        // A small temporary .jpg file becomes the room photo; both its URI and absolute path are
        // set on the entity.
        File room = File.createTempFile("room", ".jpg");
        Files.write(room.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        PhotoEntity photo = new PhotoEntity();
        photo.setImageUri(Uri.fromFile(room));
        photo.setImagePath(room.getAbsolutePath());
        ArrayList<PhotoEntity> photos = new ArrayList<>();
        photos.add(photo);
        ((PhotoGridView) sublet.findViewById(R.id.transferhouse_sendpicture_gv)).getPhotoAdapter().addPhotos(null, photos);
        LifeScreens.type(sublet, R.id.tv_room_des, "朝南主卧，拎包入住");
        LifeScreens.tap(sublet, R.id.but_apply);
        ModuleScreens.await(() -> shown(sublet) instanceof SubletExamineFragment);
        // The server's lease inception equals the chosen day in LocalDate's yyyy-MM-dd form.
        assertEquals(moveIn, LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info().getLease_inception());

        // cancelled while it is reviewed
        LifeScreens.tap(sublet, "取消转租");
        // Cancelling asks for confirmation; the confirm button in the latest dialog is tapped
        // through its holder.
        LifeScreens.tapHolder(LifeScreens.latestDialog().findViewById(R.id.tv_confirm));
        // The cancellation lands asynchronously, so the test waits until the detail no longer has
        // an order.
        ModuleScreens.await(() -> LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info() == null);
    }

    /** A finger down at (x, y) on the view and up at (toX, y). */
    private static void touch(View view, float x, float y, float toX) {
        // Down at time 0 and up at time 50 ms on the same row; when x equals toX this is a tap,
        // otherwise a horizontal swipe.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, toX, y, 0));
        // Idling the main looper runs whatever the calendar posted in reply to the gesture before
        // the next step.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The request body used for every sublet-detail query, keyed by the tenant's contract id.
     */
    private static Map<String, Object> ask() {
        Map<String, Object> ask = new HashMap<>();
        ask.put("contract_id", "5001");
        return ask;
    }

    private static Fragment shown(TransferHouseActivity activity) {
        // Whatever fragment currently fills the transfer container; callers compare its type to
        // tell the step.
        return activity.getSupportFragmentManager().findFragmentById(R.id.transferhouse_fl);
    }
}
