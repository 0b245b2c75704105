/*
 * Opens ConfirmLeaseActivity through Screens and inspects its photo GridView in two cases. The
 * first is after the activity is rebuilt from saved state. The second is after a photo is returned
 * from a documents provider registered by hand in the package manager. The adapter count includes
 * the add tile, so 1 means no photos and 2 means one photo in front of the tile.
 */
package com.peldeza.fastpay.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.GridView;

import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The lease to confirm, as the house's page opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ConfirmLeaseActivityTest {

    /** The phone turned (the screen made again from its saved state): the lease photos' grid keeps its add tile. */
    @Test
    public void theLeasePhotoGridOutlivesATurnOfThePhone() throws Exception {
        // Screens.open hands back the controller, which recreate needs in order to rebuild the
        // activity the way a configuration change does.
        ActivityController<? extends Activity> confirm =
                Screens.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmLeaseActivity.class));
        confirm.recreate();
        Screens.settle(Duration.ZERO);
        // Looked up on confirm.get() after recreate, so the view belongs to the rebuilt activity
        // and not the destroyed one.
        GridView photos = confirm.get().findViewById(R.id.confirm_lease_upload_pic);
        assertEquals(1, photos.getAdapter().getCount());
    }

    /**
     * A lease photo picked from the phone's Downloads, whose provider names a file by "raw:" and its path (not by a
     * number): the photo joins the grid in front of the add tile.
     */
    @Test
    public void aLeasePhotoPickedFromDownloadsByItsRawPathJoinsTheGrid() throws Exception {
        // The provider gets the downloads authority plus a DocumentsContract.PROVIDER_INTERFACE
        // filter, which lets the platform accept URIs of that authority as document URIs.
        ProviderInfo downloads = new ProviderInfo();
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "com.android.providers.downloads.DownloadStorageProvider";
        downloads.authority = "com.android.providers.downloads.documents";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(downloads.packageName, downloads.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // A real 40×30 JPEG is written, because its absolute path must come back unchanged as the
        // grid's first item.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lease.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ActivityController<? extends Activity> confirm =
                Screens.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmLeaseActivity.class));
        GridView photos = confirm.get().findViewById(R.id.confirm_lease_upload_pic);
        // Row 0 is the add tile, and tapping its image opens the source-choice dialog.
        Screens.tap(Screens.row(photos, 0).findViewById(R.id.photo_img));
        // The 从相册选取 choice starts an activity for result, which is picked up on the next line.
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选取"));
        // The pick intent is only used to deliver the result to the right request; its contents
        // are not checked.
        Intent pick = shadowOf(confirm.get()).getNextStartedActivityForResult().intent;
        // The document id is "raw:" followed by the absolute path. The assertion below holds only
        // if the activity turns that id back into the same path rather than treating it as a
        // numeric id.
        shadowOf(confirm.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri(downloads.authority, "raw:" + photo.getAbsolutePath())));
        Screens.settle(Duration.ZERO);
        // Two entries: the picked photo at index 0 and the add tile after it.
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(photo.getAbsolutePath(), photos.getAdapter().getItem(0));
    }
}
