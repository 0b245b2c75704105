package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.ContractPhotoActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseHistoryActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.elvalio.baseui.widget.PhotoGridView;
import com.peldeza.main.activity.StandInServerApp;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A lease's photos. A past lease's photos open from its page, to look at; a paper lease
 * takes a new photo on the lease page and keeps it (nothing is sent without a new one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LeasePhotosTest {

    @Test
    public void pastLeasePhotosOpenToLookAt() throws Exception {
        LifeScreens.logInTenant();
        // The past lease's page is opened directly with contract id 4001 and an is_history extra
        // of "1", rather than reached through the 我的 tab.
        Intent past = new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class)
                .putExtra("contract_id", "4001").putExtra("is_history", "1");
        NewLeaseActivity lease = ModuleScreens.show(past);
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "租约详情");
        LeaseHistoryActivity history = ModuleScreens.show(LifeScreens.nextScreen());
        // The tap below needs the lease detail loaded; waiting on leaseDetail keeps it from
        // landing on an empty page.
        ModuleScreens.await(() -> history.leaseDetail != null);

        LifeScreens.tap(history, R.id.tv_contract_photo);
        ContractPhotoActivity photos = ModuleScreens.show(LifeScreens.nextScreen());
        PhotoGridView grid = photos.findViewById(R.id.gv_photo);
        assertEquals(1, grid.getPhotoAdapter().getPhotos().size());
        // With tv_save gone, the one photo can only be looked at; the grid gives no way to save
        // it.
        assertEquals(android.view.View.GONE, photos.findViewById(R.id.tv_save).getVisibility());
    }

    @Test
    public void paperLeaseKeepsANewPhoto() throws Exception {
        // a paper lease the landlord's house code made for a new user
        LifeScreens.logIn("13500135002");
        java.util.Map<String, Object> house = new java.util.HashMap<>();
        house.put("house_id", "1003");
        house.put("source", "1");
        // The blocking first() holds the test until the server has made the lease, so the page
        // opened next finds it instead of the no-lease state.
        LifeApis.getService().buildWithHouseId(house).toBlocking().first();
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);
        // The server's photo count before any save, compared after each tap.
        int before = photos();

        // nothing new: not sent
        LifeScreens.tap(lease, R.id.tv_save_contract_photo);
        // With nothing new in the list, the save tap leaves the server's count unchanged.
        assertEquals(before, photos());

        File photo = File.createTempFile("lease", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // photoFiles holds the photos a save sends; one temp file in it should make the count
        // before + 1.
        lease.photoFiles.add(photo);
        LifeScreens.tap(lease, R.id.tv_save_contract_photo);
        // The page finishes only after the upload, so waiting on isFinishing is what orders the
        // toast and count checks after it.
        ModuleScreens.await(lease::isFinishing);
        assertEquals("上传租约图片成功", LifeScreens.lastToast());
        assertEquals(before + 1, photos());
    }

    /** The paper lease's photo row ends with the tile that adds a photo: its 拍照 opens the camera. */
    @Test
    public void paperLeaseTileTakesAPhoto() throws Exception {
        LifeScreens.logIn("13500135002");
        java.util.Map<String, Object> house = new java.util.HashMap<>();
        house.put("house_id", "1003");
        house.put("source", "1");
        LifeApis.getService().buildWithHouseId(house).toBlocking().first();
        LeaseActivity lease = ModuleScreens.open("/life/my_lease", null);
        ModuleScreens.await(() -> lease.leaseDetail != null);

        // The adapter holds one tile more than the lease's photos: with 2 photos it has 3 items,
        // the last being the add tile.
        assertEquals(photos() + 1, lease.leasePhotoGrid.getAdapter().getCount());
        // The camera permission is granted first so that 拍照 can start the camera instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        LifeScreens.tapHolder(lease.leasePhotoGrid.getChildAt(lease.leasePhotoGrid.getChildCount() - 1).findViewById(R.id.photo_img));
        LifeScreens.tapInDialog("拍照");
        // The camera is started for a result, so it is read from the for-result queue and not from
        // getNextStartedActivity.
        Intent camera = shadowOf(lease).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    }

    /** The photos of the user's lease, as the lease page reads them. */
    private static int photos() {
        java.util.List<?> list = LifeApis.getService().getContractDetail("").toBlocking().first().getResult().getContract_photo_list();
        // Asserting non-null makes a missing list fail here with a clear message instead of
        // throwing inside size().
        assertNotNull(list);
        return list.size();
    }
}
