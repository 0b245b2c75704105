package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.TransferEventBean;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletApplyFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletExamineFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.SubletRulesFragment;
import com.bradevik.elvalio.lifemodule.houseservice.ui.TransferHouseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.widget.PhotoGridView;
import com.peldeza.main.activity.StandInServerApp;

import de.greenrobot.event.EventBus;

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
 * Job 71: subletting the lease. From the lease page the tenant reads the rules and applies: without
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
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "转租");
        TransferHouseActivity sublet = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> shown(sublet) instanceof SubletRulesFragment);

        LifeScreens.tap(sublet, R.id.cb_rules);
        LifeScreens.tap(sublet, R.id.but_apply);
        ModuleScreens.await(() -> shown(sublet) instanceof SubletApplyFragment);
        // no move-in day chosen: nothing is sent
        LifeScreens.tap(sublet, R.id.but_apply);
        ModuleScreens.await(() -> true);
        assertNull(LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info());

        // the day the next tenant may move in (as the date page hands it back), a photo of the room
        String moveIn = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).plusDays(10).toString();
        EventBus.getDefault().post(new TransferEventBean(3, new Intent().putExtra("order_day", moveIn)));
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
        assertEquals(moveIn, LifeApis.getService().getSubletDetail(ask()).toBlocking().first().getResult().getOrder_info().getLease_inception());

        // cancelled while it is reviewed
        LifeScreens.tap(sublet, R.id.but_cancel);
        LifeScreens.tapHolder(LifeScreens.latestDialog().findViewById(R.id.tv_confirm));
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
