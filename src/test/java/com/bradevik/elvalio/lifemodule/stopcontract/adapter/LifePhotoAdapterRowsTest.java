/*
 * Checks that LifePhotoAdapter binds each row's BltPhotoGridView from that row's own data after
 * setNewData hands the same rows back in reverse order. The test lays out two rows built with
 * Gson, reverses them, and lets the list bind again. It expects the row with no photos to show
 * only its add tile and the row with photos to show each of its two photos once, not carried over
 * to or added again in a reused holder.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The check-out photo rows: each row's grid shows that row's photos, however its holder was used before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LifePhotoAdapterRowsTest {

    /** The rows handed anew in another order: the empty row shows no photos and its add tile, the full row its two photos once. */
    @Test
    public void rowsHandedAnewShowTheirOwnPhotos() throws Exception {
        // A set-up FragmentActivity gives the RecyclerView a window, so it really measures, lays
        // out and binds holders.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Gson fills the beans as a JSON reply would, so type and limit stay strings; the first
        // row has type 2 and limit 2, the second type 5 and limit 3.
        List<NewStopContractBean.PhotoTypeBean.PhotoItemBean> rows = new Gson().fromJson(
                "[{\"title\":\"水表\",\"type\":\"2\",\"limit\":\"2\"},{\"title\":\"钥匙\",\"type\":\"5\",\"limit\":\"3\"}]",
                new TypeToken<List<NewStopContractBean.PhotoTypeBean.PhotoItemBean>>() { }.getType());
        // The test expects these two paths to belong to the first row (type 2), so only that row
        // has photos.
        LifePhotoAdapter adapter = new LifePhotoAdapter(host, rows, null,
                Arrays.asList("/sdcard/water-1.jpg", "/sdcard/water-2.jpg"), new ArrayList<>(), new ArrayList<>());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // The first layout binds both holders in the original order, so the next bind can reuse
        // them.
        Screens.settle(Duration.ZERO);

        // Reversing a copy leaves the list given to the constructor untouched, so only setNewData
        // reorders the rows.
        List<NewStopContractBean.PhotoTypeBean.PhotoItemBean> reversed = new ArrayList<>(rows);
        Collections.reverse(reversed);
        adapter.setNewData(reversed);
        Screens.settle(Duration.ZERO);
        // After the reversal, position 0 holds the type-5 row without photos and position 1 the
        // type-2 row with both photos.
        BltPhotoGridView empty = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pgv_electricity);
        BltPhotoGridView full = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pgv_electricity);
        assertEquals(0, empty.getItemCount());
        assertEquals(1, empty.adapter.getFooterLayoutCount());
        // A count of 2 shows the photos were bound once and not appended again. With both photos
        // filling its limit of 2, this row is expected to show no add tile.
        assertEquals(2, full.getItemCount());
        assertEquals(0, full.adapter.getFooterLayoutCount());
    }
}
