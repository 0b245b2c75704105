package com.bradevik.elvalio.findmatemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.clickable;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.inDialog;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.open;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.roommateHome;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.scrolledTo;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.tap;
import static com.bradevik.elvalio.findmatemodule.ui.FindMateScreens.type;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.elvalio.baseui.entity.PhotoEntity;
import com.elvalio.baseui.widget.PhotoGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeza.main.activity.AddressChoiceActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * A 求租 post published from the roommate screen in 北京: an empty title is refused; the
 * address is searched and picked on the map picker; a photo is uploaded; the post is kept and
 * listed on the "mine" tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class FindMatePublishJobTest {

    /** 林小满 (user 100): a roommate profile. */
    private static final String POSTER = "13800138000";

    @Test
    public void aPostWithAPickedAddressAndAPhotoIsKeptAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows the location when Android asks (Robolectric shows no permission dialog)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ModuleScreens.logIn(POSTER);
        Activity roommate = roommateHome("238", "北京市").get();

        tap(clickable(roommate.getWindow().getDecorView(), R.id.llPublish));
        tap(inDialog(R.id.cl_find_house));
        Activity form = open(shadowOf(roommate).getNextStartedActivity()).get();
        assertEquals(FindMatePublishActivity.class, form.getClass());
        tap(form.findViewById(R.id.tvPublish));
        // With no title typed, publishing is refused with this toast and the form stays open for
        // the steps below.
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());

        type(form.findViewById(R.id.etTitle), "望京求一间朝南次卧");
        type(form.findViewById(R.id.etDesc), "在望京上班，作息规律，不养宠物");
        tap(form.findViewById(R.id.tvHireway));
        tap(inDialog("合租"));
        type(form.findViewById(R.id.etPreArea), "3500");
        tap(form.findViewById(R.id.tvLayout));
        tap(inDialog(R.id.btn_dialog_date_decide));

        // the address: the map picker, in 北京, finds 望京 and hands it back
        tap(form.findViewById(R.id.tvLocation));
        // The started intent is kept because receiveResult further down must be given the same
        // intent to route the picker's answer back to the form.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        AddressChoiceActivity picker = (AddressChoiceActivity) open(pick).get();
        tap(inDialog("同意"));
        // Waiting a second lets the map lay out; the next assertion prints the height it got if it
        // is still zero.
        Screens.settle(Duration.ofSeconds(1));
        assertTrue("map " + picker.mapView.getHeight() + " px high", picker.mapView.getHeight() > 0);
        type(picker.searchEdit, "望京");
        // Settling lets the search answer arrive before poiItems is read; the failure message
        // shows which city code the picker searched in.
        Screens.settle(Duration.ZERO);
        assertEquals("city " + picker.cityCode, "望京", picker.poiItems.get(0).getTitle());
        tap(picker.listView.getChildAt(0));
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver an activity result by itself, so the result code and intent
        // the finishing picker set are handed to the form here.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("朝阳区望京", ((TextView) form.findViewById(R.id.tvLocation)).getText().toString());

        // a photo of the room, uploaded on publishing
        File room = File.createTempFile("room", ".jpg");
        Files.write(room.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        PhotoEntity photo = new PhotoEntity();
        photo.setImageUri(Uri.fromFile(room));
        photo.setImagePath(room.getAbsolutePath());
        ArrayList<PhotoEntity> photos = new ArrayList<>();
        photos.add(photo);
        ((PhotoGridView) form.findViewById(R.id.bltPhotoGridViewPhoto)).getPhotoAdapter().addPhotos(null, photos);
        tap(form.findViewById(R.id.tvPublish));
        // Publishing finishes asynchronously after the upload, so the test waits until the form is
        // finishing.
        ModuleScreens.await(form::isFinishing);

        tap(clickable(roommate.getWindow().getDecorView(), R.id.llMine));
        View row = scrolledTo(roommate.findViewById(R.id.rvTopics), "望京求一间朝南次卧");
        // scrolledTo returns the matching text view, so the loop climbs its parents until it
        // reaches the direct child of the RecyclerView, which getChildAdapterPosition requires.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The row's adapter position indexes the adapter's data list, giving the post object that
        // the server returned.
        TopicListResp.Item post = (TopicListResp.Item) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(list.getChildAdapterPosition(row));
        assertEquals("朝阳区望京", post.getAddressInfo());
        // The stored photo path keeps the .jpg suffix of the uploaded file; on failure the whole
        // photo list is printed.
        assertTrue(String.valueOf(post.getPhoto()), post.getPhoto().get(0).endsWith(".jpg"));
    }
}
