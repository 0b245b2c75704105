/*
 * Drives the tenant's lease change from the lease page's 变更租约 action to
 * InitiativeChangeContractActivity, where an item is picked by its adapter position: 0 for the
 * emergency contact, 2 for moving house. A submit goes through its confirm dialog, and a valid one
 * starts EContractActivity for result, where ticking the agreement and confirming signs the
 * change. Results are read back from the change detail of contract 5001, which all three tests
 * share, so each test that creates a change cancels it before it ends. Under Robolectric the new
 * house's page does not hand its result back by itself, so the test delivers it with
 * receiveResult.
 */
package com.bradevik.elvalio.lifemodule.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.ChangeHouseActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.EContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.InitiativeChangeContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Changing the lease. From the lease page the tenant changes the emergency contact: an
 * empty name is not sent; the change is signed as an e-contract and then waits for the landlord,
 * until the tenant cancels it. Moving house opens the new house's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ChangeLeaseTest {

    @Test
    public void emergencyContactChangeIsSignedAndCancelled() throws Exception {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        // The lease details load after the page is shown, and the change action is tapped only
        // once they are in.
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "变更租约");
        InitiativeChangeContractActivity change = ModuleScreens.show(LifeScreens.nextScreen());
        // contractChangeEntity holds the change items listed below, so the list is read only after
        // it is set.
        ModuleScreens.await(() -> change.contractChangeEntity != null);

        // the first of the items to change: the emergency contact
        RecyclerView items = change.findViewById(R.id.rv_change_item);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> choices = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) items.getAdapter();
        // The first item has to be the emergency contact, since position 0 is tapped next and the
        // emergency fields are typed into.
        assertEquals("紧急联系人", ((com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity.ContractChangeItem) choices.getData().get(0)).getChange_name());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // fail here with a NullPointerException.
        LifeScreens.tapHolder(items.findViewHolderForAdapterPosition(0).itemView);

        // no name: not sent
        LifeScreens.type(change, R.id.tv_new_emergency_name, "");
        submit(change);
        // With an empty name nothing is created, so the server's change status stays 0.
        assertEquals("0", detail().getContract_change_status());

        LifeScreens.type(change, R.id.tv_new_emergency_name, "孙建国");
        LifeScreens.type(change, R.id.tv_new_emergency_mobile, "13912340000");
        LifeScreens.tap(change, R.id.tv_new_emergency_relation);
        // Picks the first entry of the relation dialog's list.
        LifeScreens.tapHolder(((androidx.appcompat.app.AlertDialog) LifeScreens.latestDialog()).getListView().getChildAt(0));
        submit(change);
        // peek waits for the start without taking it; get then takes it off the queue, so later
        // peeks see only newer starts.
        ModuleScreens.await(() -> shadowOf(change).peekNextStartedActivityForResult() != null);
        Intent sign = shadowOf(change).getNextStartedActivityForResult().intent;
        assertEquals(EContractActivity.class.getName(), sign.getComponent().getClassName());

        EContractActivity econtract = ModuleScreens.show(sign);
        // The agreement box is ticked before the confirm tap that signs the change.
        LifeScreens.tap(econtract, R.id.cb_sure_book);
        LifeScreens.tap(econtract, R.id.tv_confirm_pay);
        ModuleScreens.await(econtract::isFinishing);
        assertEquals("电子合同变更成功", LifeScreens.lastToast());
        // Status 1 after signing means the change waits for the landlord, with the new contact's
        // name saved.
        assertEquals("1", detail().getContract_change_status());
        assertEquals("孙建国", detail().getEmergency_info().getEmergency_name());

        // Reopening the change page by its route shows the pending change with its 取消变更 button.
        InitiativeChangeContractActivity waiting = ModuleScreens.open("/life/initiative_contract_change", null);
        ModuleScreens.await(() -> waiting.contractChangeEntity != null);
        LifeScreens.tap(waiting, "取消变更");
        LifeScreens.tapInDialog("确认取消");
        ModuleScreens.await(waiting::isFinishing);
        // Once cancelled, the status is back to 0, the state the other tests start from.
        assertEquals("0", detail().getContract_change_status());
    }

    /**
     * Moving house: 换房, its new house row, the reason 换房 confirmed: the new house's page opens
     * with the fees a landlord may ask for; 徐汇苑 found by a part of its name, its room, the new
     * rent and two fees (物业费 a second time refused), 确定: the change is applied for; signed, the
     * change lists the new rent and the fees.
     */
    @Test
    public void moveHouseIsAppliedFor() {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "变更租约");
        InitiativeChangeContractActivity change = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> change.contractChangeEntity != null);
        RecyclerView items = change.findViewById(R.id.rv_change_item);
        // Position 2 is the house item, whose address field opens the reason dialog for 换房.
        LifeScreens.tapHolder(items.findViewHolderForAdapterPosition(2).itemView);
        LifeScreens.tap(change, R.id.tv_new_house_address);
        LifeScreens.tapInDialog("换房");
        LifeScreens.tapInDialog("确定");
        // The new house's page is started for result, and its intent is kept as next because
        // receiveResult below must be given that same intent.
        Intent next = shadowOf(change).getNextStartedActivityForResult().intent;
        ChangeHouseActivity house = ModuleScreens.show(next);
        assertEquals("1", house.isChangeHouse);
        // The fee names are compared as an ordered list.
        assertEquals(java.util.Arrays.asList("物业费", "网络费", "卫生费", "停车费"), house.feeNames);

        LifeScreens.type(house, R.id.et_subdistrict_name, "徐汇");
        RecyclerView found = house.findViewById(R.id.rv_subdistrict);
        // Typing part of a name starts a search whose results arrive later, so the await polls the
        // list for 徐汇苑.
        ModuleScreens.await(() -> LifeScreens.find(found, "徐汇苑") != null);
        LifeScreens.tapHolder(LifeScreens.find(found, "徐汇苑"));
        LifeScreens.tap(house, "请选择房间号");
        LifeScreens.tapInDialog("整租·徐汇苑 1室1厅");
        LifeScreens.tap(house, "租金有变化");
        LifeScreens.type(house, R.id.et_room_rent, "3200");
        // Each added fee becomes a child row of this layout, and the row's second child is its
        // amount field; the indexes below rely on that.
        android.view.ViewGroup fees = house.findViewById(R.id.ll_add_fixed_fee);
        LifeScreens.tap(house, "添加新费用");
        LifeScreens.tapInDialog("物业费");
        LifeScreens.type((EditText) ((android.view.ViewGroup) fees.getChildAt(0)).getChildAt(1), "90");
        // 物业费 again: refused, the sheet stays open for another
        LifeScreens.tap(house, "添加新费用");
        LifeScreens.tapInDialog("物业费");
        // Picking 物业费 again only shows a refusal message and adds no row, so the next fee lands at
        // index 1.
        assertNotNull(LifeScreens.find(house.getWindow().getDecorView(), "您已经添加过物业费"));
        LifeScreens.tapInDialog("网络费");
        LifeScreens.type((EditText) ((android.view.ViewGroup) fees.getChildAt(1)).getChildAt(1), "60");
        LifeScreens.tap(house, "确定");
        ModuleScreens.await(house::isFinishing);
        // Delivers the house page's result intent to the change page, as the framework would on
        // return; without it the change page never sees the new house.
        shadowOf(change).receiveResult(next, android.app.Activity.RESULT_OK, shadowOf(house).getResultIntent());
        submit(change);
        ModuleScreens.await(() -> shadowOf(change).peekNextStartedActivityForResult() != null);
        Intent sign = shadowOf(change).getNextStartedActivityForResult().intent;
        assertEquals(EContractActivity.class.getName(), sign.getComponent().getClassName());
        // The new house and rent are already in the change detail before signing, so submitting
        // stored them.
        assertEquals("徐汇苑 1室1厅·45㎡·东南", detail().getChange_house_info().getHouse_address());
        assertEquals("3200", detail().getChange_house_info().getMonth_rent());
        EContractActivity econtract = ModuleScreens.show(sign);
        LifeScreens.tap(econtract, R.id.cb_sure_book);
        LifeScreens.tap(econtract, R.id.tv_confirm_pay);
        ModuleScreens.await(econtract::isFinishing);
        InitiativeChangeContractActivity waiting = ModuleScreens.open("/life/initiative_contract_change", null);
        ModuleScreens.await(() -> waiting.contractChangeEntity != null);
        RecyclerView newFees = waiting.findViewById(R.id.rv_new_fee_list);
        // Each label and amount must appear among the new fee rows: the rent and both fees.
        for (String shown : new String[]{"租金", "3200", "物业费", "90", "网络费", "60"}) {
            assertNotNull(shown, LifeScreens.find(newFees, shown));
        }
        // the lease as it was, for the other tests
        LifeApis.getService().cancelContractChange("5001", "").toBlocking().first();
    }

    /** A second community searched on the new house's page offers its own rooms, not the first one's. */
    @Test
    public void anotherCommunityOffersItsOwnRooms() {
        LifeScreens.logInTenant();
        NewLeaseActivity lease = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class));
        ModuleScreens.await(() -> lease.leaseInfo != null);
        LifeScreens.tapAction(lease, "变更租约");
        InitiativeChangeContractActivity change = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> change.contractChangeEntity != null);
        RecyclerView items = change.findViewById(R.id.rv_change_item);
        LifeScreens.tapHolder(items.findViewHolderForAdapterPosition(2).itemView);
        LifeScreens.tap(change, R.id.tv_new_house_address);
        LifeScreens.tapInDialog("换房");
        LifeScreens.tapInDialog("确定");
        ChangeHouseActivity house = ModuleScreens.show(shadowOf(change).getNextStartedActivityForResult().intent);
        RecyclerView found = house.findViewById(R.id.rv_subdistrict);
        LifeScreens.type(house, R.id.et_subdistrict_name, "徐汇");
        ModuleScreens.await(() -> LifeScreens.find(found, "徐汇苑") != null);
        LifeScreens.tapHolder(LifeScreens.find(found, "徐汇苑"));
        LifeScreens.tap(house, "请选择房间号");
        LifeScreens.tapInDialog("整租·徐汇苑 1室1厅");

        // Typing a second name into the same field searches again, replacing the first community's
        // results.
        LifeScreens.type(house, R.id.et_subdistrict_name, "静安");
        ModuleScreens.await(() -> LifeScreens.find(found, "静安枫景") != null);
        LifeScreens.tapHolder(LifeScreens.find(found, "静安枫景"));
        LifeScreens.tap(house, "请选择房间号");
        LifeScreens.tapInDialog("整租·静安枫景 3室2厅");
        // The selected house id belongs to the second community's room, so the room dialog offered
        // that community's rooms and not 徐汇苑's.
        assertEquals("1006", house.houseId);
    }

    /** Taps the page's submit button and confirms it. */
    private static void submit(InitiativeChangeContractActivity change) {
        // Both taps are needed because 提交变更 only opens the confirm dialog; each caller checks the
        // outcome itself.
        LifeScreens.tap(change, "提交变更");
        LifeScreens.tapInDialog("确认变更");
    }

    private static com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity detail() {
        // Asks for the change detail of contract 5001, the lease all three tests change;
        // assertNotNull fails here rather than with a later NullPointerException in the caller.
        Map<String, Object> ask = new HashMap<>();
        ask.put("contract_id", "5001");
        com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity entity = LifeApis.getService().getChangeDetail(ask).toBlocking().first().getResult();
        assertNotNull(entity);
        return entity;
    }
}
