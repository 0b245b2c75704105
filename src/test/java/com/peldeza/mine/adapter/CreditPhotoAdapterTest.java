package com.peldeza.mine.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.XIngYongDetaiBean;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The credit page's photo grids: a new local photo goes first, the server's photos follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CreditPhotoAdapterTest {

    /** Tapping a photo opens the viewer with the local photo as a file and the server photo by its URL. */
    @Test
    public void theViewerGetsTheLocalPhotoAsAFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String server = StandInServerApp.server().baseUrl() + "upload/card.jpg";
        List<XIngYongDetaiBean> images = new ArrayList<>(Arrays.asList(
                new XIngYongDetaiBean("0", null, "/sdcard/DCIM/card.jpg", true, "local"),
                new XIngYongDetaiBean("0", "7", server, true, null)));
        BusinessAdapter adapter = new BusinessAdapter(activity, images, null, true);
        adapter.getView(1, null, new GridView(activity)).findViewById(R.id.photo_img).performClick();
        assertEquals(Arrays.asList("file:///sdcard/DCIM/card.jpg", server),
                shadowOf(activity).getNextStartedActivity().getStringArrayListExtra("imgs"));
    }
}
