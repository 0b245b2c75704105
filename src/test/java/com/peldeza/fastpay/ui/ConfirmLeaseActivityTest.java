package com.peldeza.fastpay.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The lease to confirm, as the house's page opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ConfirmLeaseActivityTest {

    /** The phone turned (the screen made again from its saved state): the lease photos' grid keeps its add tile. */
    @Test
    public void theLeasePhotoGridOutlivesATurnOfThePhone() throws Exception {
        ActivityController<? extends Activity> confirm =
                Screens.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmLeaseActivity.class));
        confirm.recreate();
        Screens.settle(Duration.ZERO);
        GridView photos = confirm.get().findViewById(R.id.confirm_lease_upload_pic);
        assertEquals(1, photos.getAdapter().getCount());
    }
}
