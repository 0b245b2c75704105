package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesActivity;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesListActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Checking in. The 我的 tab asks the tenant to check the house's facilities; each is
 * found sound or not there, the required ones first; what was found is kept, the tab stops asking,
 * and the check list shows the sound ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CheckInTest {

    @Test
    public void facilitiesAreCheckedFromTheMineTab() throws Exception {
        LifeScreens.logInTenant();
        Activity main = LifeScreens.mineTab();
        View ask = Screens.withText(main.getWindow().getDecorView(), "入住验收：请核对房屋设施");
        assertNotNull(ask);
        Screens.tap(((View) ask.getParent()).findViewById(R.id.clRepair));
        SureContractHouseFacilitiesActivity check = ModuleScreens.show(LifeScreens.nextScreen());
        RecyclerView rows = check.findViewById(R.id.rv_facilities_detail);
        ModuleScreens.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);

        // the required air conditioner, water heater and lock are sound; the wardrobe is not there
        for (int i = 0; i < 3; i++) {
            status(rows, i, R.id.tvFacilityStatus1);
        }
        status(rows, 3, R.id.tvFacilityStatus3);
        // the washing machine said broken offers to save its fault; said sound again
        status(rows, 4, R.id.tvFacilityStatus2);
        LifeScreens.reachable(Screens.withText(rows.findViewHolderForAdapterPosition(4).itemView, "保存"));
        status(rows, 4, R.id.tvFacilityStatus1);
        LifeScreens.tap(check, R.id.tv_next);
        assertTrue(check.findViewById(R.id.tv_next).isEnabled());
        LifeScreens.tapInDialog("确认提交");
        assertEquals(BltMainActivity.class.getName(), LifeScreens.nextScreen().getComponent().getClassName());

        assertNull(Screens.withText(LifeScreens.mineTab().getWindow().getDecorView(), "入住验收：请核对房屋设施"));
        Bundle extras = new Bundle();
        extras.putString("contract_id", "5001");
        SureContractHouseFacilitiesListActivity list = ModuleScreens.open("/life/check_house_list", extras);
        RecyclerView found = list.findViewById(R.id.rv_facilities_list);
        ModuleScreens.await(() -> found.getAdapter() != null);
        Screens.settle(Duration.ZERO);
        assertNotNull(Screens.withText(found, "空调、热水器、门锁、洗衣机"));
    }

    /** Taps the status in the facility's row, scrolled to as a finger scrolls. */
    private static void status(RecyclerView rows, int position, int status) throws Exception {
        rows.scrollToPosition(position);
        Screens.settle(Duration.ZERO);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        LifeScreens.tapHolder(row.itemView.findViewById(status));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the chosen status shows apart from the others, each readable
        android.widget.TextView chosen = row.itemView.findViewById(status);
        android.widget.TextView other = row.itemView.findViewById(status == R.id.tvFacilityStatus2 ? R.id.tvFacilityStatus1 : R.id.tvFacilityStatus2);
        assertTrue(chosen.getCurrentTextColor() != other.getCurrentTextColor() && android.graphics.Color.alpha(other.getCurrentTextColor()) == 255);
        assertTrue(((android.graphics.drawable.GradientDrawable) chosen.getBackground()).getColor().getDefaultColor()
                != ((android.graphics.drawable.GradientDrawable) other.getBackground()).getColor().getDefaultColor());
    }
}
