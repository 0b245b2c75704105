/*
 * Writes a banner NewHouseRes to a Parcel and reads it back through CREATOR, checking that its
 * item type, banner link and street description survive the round trip.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A house-list entry as an Intent or saved state carries it. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseResTest {

    @Test
    public void aBannerEntryStaysABannerThroughAParcel() {
        NewHouseRes banner = new NewHouseRes();
        banner.setBanner_info(new ShareInfo("租房节", "", "1", "", "", "https://m.rental.example/banner", ""));
        banner.setStreet_desc("张江");
        Parcel parcel = Parcel.obtain();
        banner.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must be rewound to 0 before
        // createFromParcel reads.
        parcel.setDataPosition(0);
        NewHouseRes back = NewHouseRes.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Item type 11 must come back, so the entry is still typed as a banner after the round
        // trip.
        assertEquals(11, back.getItemType());
        assertEquals("https://m.rental.example/banner", back.getBanner_info().getWeb_url());
        assertEquals("张江", back.getStreet_desc());
    }
}
