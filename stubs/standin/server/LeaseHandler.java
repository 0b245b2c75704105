package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Contract/*} as the life module asks it,
 * the tenant's lease: its detail page ({@code getDetail}, the app's {@code LifeDetailEntity}),
 * the past leases, the electricity meter and monthly-pay questions. The contract is the user's
 * current one, or the {@code contract_id} sent when it is the user's.
 */
final class LeaseHandler extends Handler {
    private final Leases leases;

    LeaseHandler(DataSet data, Accounts accounts, Leases leases) {
        super("Contract", data, accounts);
        this.leases = leases;
        on("getDetail", this::detail);
        on("getHistoryList", this::history);
        on("getUserAllContractListNew", this::allContracts);
        on("refreshAmmeterInfo", request -> Meters.meterType(leases, request));
        on("showMeterDetail", request -> Meters.meterDetail(leases, request));
        on("applyForMonthlyPay", this::applyMonthlyPay);
        on("getCancelMonthlyPayBillList", this::monthlyPayBills);
        on("checkUserHasFddContract", this::fddContract);
        on("customPay", request -> Meters.customPay(leases, request));
        on("getConfirmation", this::confirmation);
    }

    /** The lease page: the contract, its house, the next bill, what the user may do with it. */
    private Object detail(Request request) throws ApiError {
        JsonObject contract = leases.contractOf(request);
        if (contract == null) {
            // no lease: an empty status, the app offers to scan the landlord's code
            JsonObject none = new JsonObject();
            none.addProperty("contract_status", "");
            none.addProperty("has_history_contract", "0");
            return none;
        }
        return detailOf(contract);
    }

    JsonObject detailOf(JsonObject contract) {
        String id = DataSet.text(contract, "contract_id");
        String status = DataSet.text(contract, "status");
        JsonObject house = leases.house(contract);
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"contract_id", "user_id", "house_id", "lan_user_id", "type", "start_date",
                "end_date", "way_rent", "month_fixed_cost", "front_money", "room_detail", "subdistrict_address",
                "name", "idcard", "user_mobile", "opr_mobile", "is_e_contract", "is_sign_user",
                "house_device_meter", "deposit"}) {
            detail.addProperty(field, DataSet.text(contract, field));
        }
        detail.addProperty("id", id);
        detail.addProperty("contract_status", status);
        detail.addProperty("status", status);
        detail.addProperty("contract_status_desc", "状态：" + leases.statusName(contract));
        detail.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
        detail.addProperty("month_rent", leases.monthRent(contract));
        detail.addProperty("rent_term", Leases.rentTerm(contract));
        detail.addProperty("contract_term", Leases.months(contract) + "个月");
        detail.addProperty("rele_status", "");
        detail.addProperty("has_history_contract", leases.contractsOf(DataSet.text(contract, "user_id")).size() > 1 ? "1" : "0");
        detail.addProperty("is_download", DataSet.text(contract, "is_e_contract"));
        detail.addProperty("e_contract_detail_url", "/img/contract/" + id + ".pdf");
        detail.addProperty("e_contract_download_url", "/img/contract/" + id + ".pdf");
        detail.addProperty("idcard_status", "1");
        detail.addProperty("idcard_hold_status", "1");
        detail.addProperty("operator_show", "1");
        detail.addProperty("operator_img", "/img/avatar/steward.png");
        detail.addProperty("contract_change_status", "0");
        // 1 checking out, 2 renewing, 3 may do either
        int handle = "25".equals(status) ? 1 : contract.has("renewal") ? 2
                : "20".equals(status) && "1".equals(DataSet.text(contract, "renewable")) ? 3 : 0;
        detail.addProperty("contract_handle_status", handle);
        detail.addProperty("checkout_status_str", handle == 1 ? "退房申请处理中"
                : handle == 2 ? "续租申请处理中" : handle == 3 ? "租约将于" + DataSet.text(contract, "end_date") + "到期" : "");
        JsonObject next = leases.nextUnpaid(id);
        detail.addProperty("is_end_bill", next == null ? "1" : "0");
        detail.addProperty("next_pay_day", next == null ? "" : DataSet.text(next, "pay_date"));
        detail.addProperty("bill_all_id", next == null ? "" : DataSet.text(next, "bill_all_id"));
        detail.addProperty("bill_top_id", "");
        detail.addProperty("nextPay", next == null ? "0.00" : Leases.money(Leases.total(next)));
        JsonArray deposits = new JsonArray();
        JsonObject deposit = new JsonObject();
        deposit.addProperty("fee_type", "deposit");
        deposit.addProperty("fee_name", "房屋押金");
        deposit.addProperty("amount", DataSet.text(contract, "deposit"));
        deposits.add(deposit);
        detail.add("deposit_info", deposits);
        BigDecimal fees = BigDecimal.ZERO;
        StringBuilder feeNames = new StringBuilder();
        for (JsonElement fee : contract.getAsJsonArray("fees")) {
            fees = fees.add(Leases.amount(DataSet.text(fee.getAsJsonObject(), "amount")));
            feeNames.append(feeNames.length() == 0 ? "" : "、").append(DataSet.text(fee.getAsJsonObject(), "fee_name"));
        }
        detail.addProperty("agency_costs", feeNames.length() == 0 ? "" : feeNames + " 共" + Leases.money(fees) + "元/月");
        JsonArray photos = new JsonArray();
        int n = 0;
        for (JsonElement url : contract.getAsJsonArray("photos")) {
            JsonObject photo = new JsonObject();
            photo.addProperty("contract_photo_id", id + "-" + (++n));
            photo.addProperty("contract_photo_url", url.getAsString());
            photos.add(photo);
        }
        detail.add("contract_photo_list", photos);
        JsonObject limits = new JsonObject();
        for (String box : new String[]{"contract_repair", "contract_checkout", "contract_device", "contract_bill",
                "contract_sublet", "contract_life", "contract_service", "contract_shop", "contract_rele"}) {
            JsonObject state = new JsonObject();
            state.addProperty("is_show", "1");
            state.addProperty("able_click", "20".equals(status) ? "1" : "0");
            state.addProperty("click_message", "20".equals(status) ? "" : "租约" + leases.statusName(contract) + "，暂不能办理");
            limits.add(box, state);
        }
        detail.add("handle_limit", limits);
        return detail;
    }

    /** The user's ended leases, newest first ({@code HistoryContractListBean}). */
    private Object history(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject contract : leases.contractsOf(userId)) {
            if ("30".equals(DataSet.text(contract, "status"))) {
                list.add(summary(contract));
            }
        }
        JsonObject result = new JsonObject();
        result.add("contract_list", list);
        result.addProperty("goServiceDirectly", 0);
        return result;
    }

    private JsonObject summary(JsonObject contract) {
        JsonObject lease = new JsonObject();
        lease.addProperty("contract_id", DataSet.text(contract, "contract_id"));
        lease.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        lease.addProperty("subdistrict_address", DataSet.text(contract, "subdistrict_address"));
        lease.addProperty("room_detail", DataSet.text(contract, "room_detail"));
        lease.addProperty("contract_image", "/img/house/" + DataSet.text(contract, "house_id") + "/1.png");
        return lease;
    }

    /** All the user's leases with their state ({@code ContractBean}). */
    private Object allContracts(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject contract : leases.contractsOf(userId)) {
            JsonObject item = summary(contract);
            item.addProperty("contract_status", DataSet.text(contract, "status"));
            item.addProperty("contract_status_desc", leases.statusName(contract));
            item.addProperty("rent_term", Leases.rentTerm(contract));
            item.addProperty("month_rent", leases.monthRent(contract));
            list.add(item);
        }
        return list;
    }

    /**
     * Monthly pay (instalments) for the rest of the lease: offered on a lease whose pay period is
     * longer than a month, the unpaid rent bills spread over their months.
     */
    private Object applyMonthlyPay(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!"20".equals(DataSet.text(contract, "status"))) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，不能申请月付");
        }
        if ("1".equals(DataSet.text(contract, "monthly_pay"))) {
            throw ApiError.refused("已开通月付");
        }
        contract.addProperty("monthly_pay", "1");
        JsonObject result = new JsonObject();
        result.addProperty("status", "1");
        result.addProperty("msg", "月付申请已提交，审核通过后将按月生成账单");
        return result;
    }

    /** The unpaid bills that go back to paying by period when monthly pay is cancelled. */
    private Object monthlyPayBills(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        return BillHandler.billGroups(leases.billsOf(DataSet.text(contract, "contract_id")), false, contract, leases);
    }

    /** The lease's FDD e-contract: where to view it, and whether the user must be told about it. */
    private Object fddContract(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String id = DataSet.text(contract, "contract_id");
        JsonObject result = new JsonObject();
        result.addProperty("contract_id", id);
        result.addProperty("is_alert", "0");
        result.addProperty("has_contract_change", "0");
        result.addProperty("viewpdf_url", "1".equals(DataSet.text(contract, "is_e_contract")) ? "/img/contract/" + id + ".pdf" : "");
        result.addProperty("signSurebook_url", "");
        return result;
    }

    /**
     * A lease the landlord made for the user, as its QR code opens it for the user to confirm
     * ({@code CreateLeaseDetail}): the parties, the house, the term and the bills it will bring,
     * one per pay period, the first with the deposit. Only a lease waiting to be signed is shown.
     */
    private Object confirmation(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!"5".equals(DataSet.text(contract, "status"))) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，无需确认");
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"contract_id", "room_detail", "subdistrict_address", "way_rent", "start_date",
                "end_date", "user_mobile", "is_e_contract"}) {
            detail.addProperty(field, DataSet.text(contract, field));
        }
        detail.addProperty("user_name", DataSet.text(contract, "name"));
        detail.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        int months = Leases.months(contract);
        int every = Math.max(1, contract.get("pay_months").getAsInt());
        detail.addProperty("term", months + "个月");
        detail.addProperty("is_support_basic_rights", "1");
        detail.addProperty("is_monthly_bomb_box", "0");
        detail.addProperty("isDerateGuaranteeFee", "0");
        detail.addProperty("card_type", "0");
        detail.addProperty("idcard_status", DataSet.text(contract, "idcard").isEmpty() ? "0" : "2");
        BigDecimal rent = Leases.amount(leases.monthRent(contract));
        java.time.LocalDate start = Leases.day(DataSet.text(contract, "start_date"));
        JsonArray bills = new JsonArray();
        for (int period = 0; period * every < months; period++) {
            BigDecimal amount = rent.multiply(BigDecimal.valueOf(Math.min(every, months - period * every)));
            if (period == 0) {
                amount = amount.add(Leases.amount(DataSet.text(contract, "deposit")));
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("period_number", "第" + (period + 1) + "期");
            bill.addProperty("pay_date", start.plusMonths((long) period * every).minusDays(period == 0 ? 0 : 5).toString());
            bill.addProperty("amount", Leases.money(amount));
            bills.add(bill);
        }
        detail.add("bill_list", bills);
        return detail;
    }
}
