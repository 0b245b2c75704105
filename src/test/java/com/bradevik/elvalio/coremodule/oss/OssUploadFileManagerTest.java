/*
 * Checks OssUploadFileManager against the local server app. A file in the cache directory is
 * uploaded and the name reported to onSuccess is kept. The file found under the app's files
 * directory at the region and bucket path must hold the same bytes.
 */
package com.bradevik.elvalio.coremodule.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A photo a screen uploads lands in the cloud storage the server's credentials name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class OssUploadFileManagerTest {

    @Test
    public void photoLandsInTheStorageTheServerNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "repair.jpg");
        // Known contents let the stored copy be compared byte for byte.
        Files.write(photo.toPath(), "a photo of the broken tap".getBytes(StandardCharsets.UTF_8));

        AtomicReference<String> stored = new AtomicReference<>();
        // Only onSuccess is overridden; on failure, stored stays null.
        OssUploadFileManager.getInstance().uploadWithRetries(photo.getAbsolutePath(), 1, new OssUploadFileManager.SimpleOnUploadFileListener() {
            @Override
            public void onSuccess(String name, String type, String path) {
                stored.set(name);
            }
        }, "repair");
        ModuleScreens.await(() -> stored.get() != null);

        // The upload is looked up under cos/ap-shanghai/elvalio-upload, the region and bucket the
        // server's credentials give.
        File landed = new File(app.getFilesDir(), "cos/ap-shanghai/elvalio-upload/" + stored.get());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(landed.toPath()));
        // The stored name keeps the local file's .jpg extension.
        assertEquals(true, stored.get().endsWith(".jpg"));
    }
}
