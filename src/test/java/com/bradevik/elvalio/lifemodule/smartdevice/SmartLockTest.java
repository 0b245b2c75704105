/*
 * Robolectric tests of the lease's smart-lock screens, each run as a logged-in tenant. A test
 * opens a screen by router path or explicit Intent through ModuleScreens, drives it with
 * LifeScreens taps and typing, and waits on ModuleScreens.await until the asynchronous load or
 * request shows up. It then checks both the screen and the server's state, read back with blocking
 * LifeApis.getService() calls. openRoomLock is the shared path from the device list to the room
 * lock's manage screen, and shown finds a dialog fragment once the main looper has run its pending
 * work.
 */
package com.bradevik.elvalio.lifemodule.smartdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetListDialogFragment;
import com.bradevik.elvalio.componentmodule.view.wheel.DateTimePickerDialog;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.OpenDoorRecordResp;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.OpenDoorRecordActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDeviceActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDoorLockChangePasswordVerifyActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDoorLockCreateVisitorPasswordActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDoorLockManageActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.SmartDoorLockVisitorPasswordListActivity;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The lease's smart devices, opening the room's TTLock lock over Bluetooth
 * (the TTLock SDK is a stand-in: no lock answers), visitor passwords, the safe password, and who
 * opened the door.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class SmartLockTest {

    /** Both doors are listed; the room lock opens over Bluetooth only with a lock nearby. */
    @Test
    public void roomLockCannotBeOpenedWithoutALockNearby() {
        LifeScreens.logInTenant();
        SmartDoorLockManageActivity manage = openRoomLock();
        // deviceInfo is filled in after the screen's request returns, so reading it before this
        // wait would see null.
        ModuleScreens.await(() -> manage.deviceInfo != null);
        assertEquals("2", manage.deviceInfo.getBrandType());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.llBluetooth).getVisibility());
        assertEquals("可用", ((TextView) manage.findViewById(R.id.bltTvSafePasswordValidStatus)).getText().toString());

        LifeScreens.tap(manage, "手机蓝牙开门");
        // The wait matches only the failure prefix, so an unrelated earlier toast cannot end it;
        // the full text is then checked exactly.
        ModuleScreens.await(() -> LifeScreens.lastToast() != null && LifeScreens.lastToast().startsWith("开锁失败"));
        assertEquals("开锁失败：no lock answered over bluetooth", LifeScreens.lastToast());
    }

    /** The valid visitor passwords are listed; a new one is made for a visitor (not without a name). */
    @Test
    public void visitorPasswordIsMade() {
        LifeScreens.logInTenant();
        SmartDoorLockManageActivity manage = openRoomLock();
        ModuleScreens.await(() -> manage.deviceInfo != null);
        LifeScreens.tap(manage, "管理访客密码");
        SmartDoorLockVisitorPasswordListActivity list = ModuleScreens.follow(manage);
        ModuleScreens.await(() -> list.adapter.getData().size() > 0);
        assertEquals("保洁阿姨", list.adapter.getData().get(0).getPswUser());
        // The later server counts are compared with this adapter count, so the check relies on the
        // adapter holding every password the server returns for device 9301.
        int before = list.adapter.getData().size();

        // the list's add button opens the form; a visitor without a name is not sent
        LifeScreens.tap(list, "添加");
        SmartDoorLockCreateVisitorPasswordActivity form = ModuleScreens.follow(list);
        LifeScreens.tap(form, R.id.tvConfirm);
        ModuleScreens.await(() -> true);
        // An unchanged server count shows that confirming with an empty visitor name sent no
        // create request.
        assertEquals(before, LifeApis.getService().getLockPasswordList("9301").toBlocking().first().getResult().getPswList().size());
        LifeScreens.type(form, R.id.etVisitorName, "快递小哥");
        LifeScreens.type(form, R.id.etPhoneNum, "13755556666");
        // the start from the date-time picker (this time next year), one day long, usable once
        LifeScreens.tap(form, R.id.bltTvValidTimeStart);
        DateTimePickerDialog start = shown(form, DateTimePickerDialog.class);
        // Moving the year wheel to position 1 is what puts the start at this time next year, as
        // the comment above describes.
        start.yearPicker.setCurrentPosition(1, false);
        LifeScreens.tapHolder(start.confirmView);
        LifeScreens.tap(form, R.id.bltTvValidTime);
        // The bottom sheet's options are in the dialog's own window, so they are searched in its
        // decor view rather than the activity's.
        LifeScreens.tapHolder(LifeScreens.find(shown(form, BottomSheetListDialogFragment.class).getDialog().getWindow().getDecorView(), "1天"));
        LifeScreens.tap(form, R.id.bltTvUseType);
        LifeScreens.tapHolder(LifeScreens.find(shown(form, BottomSheetListDialogFragment.class).getDialog().getWindow().getDecorView(), "使用1次后马上失效"));
        String from = ((TextView) form.findViewById(R.id.bltTvValidTimeStart)).getText().toString();
        // The end must be the start plus the chosen one day: a start of "2027-05-10 14:30" splits
        // into "2027-05-10", which becomes "2027-05-11", and " 14:30", which gives "2027-05-11
        // 14:30".
        assertEquals(java.time.LocalDate.parse(from.substring(0, 10)).plusDays(1) + from.substring(10),
                ((TextView) form.findViewById(R.id.tvValidTimeEnd)).getText().toString());
        LifeScreens.tap(form, R.id.tvConfirm);
        ModuleScreens.await(form::isFinishing);
        assertEquals("密码将发送至被授权人手机", LifeScreens.lastToast());
        // One more password on the server than before shows the confirmed form created exactly
        // one.
        assertEquals(before + 1, LifeApis.getService().getLockPasswordList("9301").toBlocking().first().getResult().getPswList().size());
    }

    /** The safe password is changed with the code sent to the tenant's phone. */
    @Test
    public void safePasswordIsChangedWithTheCode() {
        LifeScreens.logInTenant();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartDoorLockChangePasswordVerifyActivity.class);
        intent.putExtra("deviceId", "9301");
        // The password extra is the value that is later expected to be stored as the lock's
        // password.
        intent.putExtra("password", "135790");
        SmartDoorLockChangePasswordVerifyActivity verify = ModuleScreens.show(intent);
        // Opening the screen requests a code for the tenant, and the test reads that code back
        // from the server.
        ModuleScreens.await(() -> ModuleScreens.server().codeSentTo(LifeScreens.TENANT) != null);

        // A wrong code leaves the screen open with an error toast, so the real code can be
        // submitted next.
        verify.submitNewPassword("000000");
        ModuleScreens.await(() -> "验证码错误".equals(LifeScreens.lastToast()));
        verify.submitNewPassword(ModuleScreens.server().codeSentTo(LifeScreens.TENANT));
        ModuleScreens.await(verify::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(verify).getResultCode());
        // The argument to submitNewPassword is the code the server sent, while the stored password
        // is the intent's "135790" extra.
        assertEquals("135790", LifeApis.getService().getDeviceLockInfo("9301").toBlocking().first().getResult().getPassword());
    }

    /** This month's openings, by day; another month is picked on a readable sheet. */
    @Test
    public void doorOpeningsOfThisMonth() {
        LifeScreens.logInTenant();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenDoorRecordActivity.class);
        intent.putExtra("deviceId", "9301");
        OpenDoorRecordActivity records = ModuleScreens.show(intent);
        ModuleScreens.await(() -> records.adapter.getData().size() > 0);
        // a day's header, then its openings, newest first
        OpenDoorRecordResp.RecordResp day = (OpenDoorRecordResp.RecordResp) records.adapter.getData().get(0);
        assertEquals(LifeScreens.date("2026-12-15"), day.getDate());
        // The adapter mixes row types: row 0 is a day header and row 1 is that day's first
        // opening, so these casts depend on that order.
        OpenDoorRecordResp.ListResp opening = (OpenDoorRecordResp.ListResp) records.adapter.getData().get(1);
        assertEquals("孙晓雨（蓝牙开门）", opening.getUserName());
        assertEquals("08:02", opening.getTime());
        assertEquals(5, records.adapter.getData().size());
        // the month picker of the title bar: its wheels a finger can turn, 确定 takes the month
        LifeScreens.tap(records, "menu");
        com.bradevik.elvalio.lifemodule.smartdevice.ui.ChooseOpenDoorTimeDialog months =
                shown(records, com.bradevik.elvalio.lifemodule.smartdevice.ui.ChooseOpenDoorTimeDialog.class);
        android.view.View wheel = months.getView().findViewById(R.id.dataPickerViewMonth);
        LifeScreens.reachable(wheel);
        // The wheel must be at least 150dp tall in pixels; at a density of 2 that is 300px.
        assertTrue(wheel.getHeight() >= 150 * wheel.getResources().getDisplayMetrics().density);
        android.widget.TextView confirm = months.getView().findViewById(R.id.tvConfirm);
        assertEquals("确定", confirm.getText().toString());
        LifeScreens.tapHolder(confirm);
        // Confirming dismisses the picker, which then counts as no longer added.
        ModuleScreens.await(() -> !months.isAdded());
    }

    private static SmartDoorLockManageActivity openRoomLock() {
        Bundle extras = new Bundle();
        extras.putString("contract_id", "5001");
        // The device list is reached by its route with contract 5001, then waits for its device
        // info to load.
        SmartDeviceActivity devices = ModuleScreens.open("/life/smart_device", extras);
        ModuleScreens.await(() -> devices.smartDeviceInfo != null);
        assertEquals(1, devices.smartDeviceInfo.getHasRoomSmartDoor());
        // Both door flags are 1, so tapping the lock entry brings up a dialog to choose between
        // the doors instead of opening one directly.
        assertEquals(1, devices.smartDeviceInfo.getHasCommonSmartDoor());
        LifeScreens.tap(devices, R.id.bltTvSmartDoorLock);
        LifeScreens.tapInDialog("房间门锁");
        // follow returns the manage screen that picking the room lock started.
        return ModuleScreens.follow(devices);
    }

    /** The dialog fragment of this type the screen shows now. */
    private static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // Idling the main looper first commits pending fragment transactions, so a dialog shown by
        // the last tap is already in the list.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Fragments that are being removed are skipped, so an earlier dismissed dialog of the
            // same type is not returned.
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        // Reaching here means no matching dialog is showing, and the test fails with the type's
        // name.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
