package com.bradevik.elvalio.wishlistmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.wishlistmodule.bean.NewRoute;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** After a booking: the booking-success page and the similar-houses page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class BookingTest {

    /** Booked 1002: the same community's and the nearby houses show; one nearby is added to a trip. */
    @Test
    public void aNearbyHouseIsAddedToATrip() throws Exception {
        UserEntity user = WishListScreens.logInNew("13700137001");
        Bundle extras = new Bundle();
        extras.putString("house_id", "1002");
        Activity success = WishListScreens.open("/wishlist/book_success", extras).get();
        assertNotNull(WishListScreens.shown(success, "合租·张江汤臣豪园"));
        View nearby = success.findViewById(R.id.rv_nearby_house_list);
        assertNotNull(WishListScreens.shown(success, "整租·滨江花园"));
        // a new user is asked for his WeChat: it is his phone number
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wx_is_phoneNum));

        Screens.tap(nearby.findViewById(R.id.iv_add_house_to_route));
        List<NewRoute> trips = WishListScreens.api().getTripList(user.getUser_id()).toBlocking().first().getResult();
        assertEquals(1, trips.size());
        assertEquals("1001", trips.get(0).getHouses().get(0).getHouse_id());
    }

    /** The booking notice lists the houses of the booked one's type, the closest in rent first. */
    @Test
    public void similarHousesShowAfterABooking() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("house_id", "1002");
        Activity order = WishListScreens.open("/wishlist/yuyue_order", extras).get();
        assertNotNull(WishListScreens.shown(order, "合租·静安枫景 次卧"));
    }
}
