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
        on("cancelApply", this::cancelMonthlyPayApply);
        on("checkUserHasFddContract", this::fddContract);
        on("customPay", request -> Meters.customPay(leases, request));
        on("getConfirmation", this::confirmation);
        on("getNeedRenterCollectMoneyDetail", this::platformRefund);
        on("confirmContract", this::confirmContract);
        on("confirmCollection", this::confirmCollection);
        on("buildWithHouseId", this::buildWithHouse);
        on("checkOprHasEditContract", this::checkUnchanged);
        on("modifySupplementAgreement", this::supplement);
        on("confirmRenterInfo", this::renterInfo);
        on("signContract", this::signContract);
        on("uploadContractPhoto", this::uploadPhotos);
        on("getReleDetail", this::renewalToSign);
        on("confirmContractRele", this::signRenewal);
        on("confirmRoomEquipmentChecklistDetail", this::confirmFacilities);
        on("getContractConfirmChannelChooseInfo", this::confirmChannels);
        on("createNew", this::createNew);
        on("confirmContractSuccessBeforePay", this::signedBeforePay);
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
        JsonObject detail = detailOf(contract);
        if (request.has("entrance")) {
            monthlyPreview(contract, detail);
        }
        return detail;
    }

    /**
     * The bills the lease would bring on monthly pay ({@code MakeSureLeaseActivity} asks with an
     * {@code entrance}): each unpaid rent bill spread over its months, due five days before each
     * month starts; the first of them is what the user pays now.
     */
    private void monthlyPreview(JsonObject contract, JsonObject detail) {
        JsonArray preview = new JsonArray();
        for (JsonObject bill : leases.billsOf(DataSet.text(contract, "contract_id"))) {
            if (!"rent".equals(DataSet.text(bill, "kind")) || Leases.paid(bill)) {
                continue;
            }
            java.time.LocalDate start = Leases.day(DataSet.text(bill, "start_date"));
            java.time.LocalDate end = Leases.day(DataSet.text(bill, "end_date")).plusDays(1);
            int months = Math.max(1, (int) java.time.temporal.ChronoUnit.MONTHS.between(start, end));
            BigDecimal each = Leases.total(bill).divide(BigDecimal.valueOf(months), 2, java.math.RoundingMode.HALF_UP);
            for (int month = 0; month < months; month++) {
                JsonObject item = new JsonObject();
                item.addProperty("contract_id", DataSet.text(contract, "contract_id"));
                item.addProperty("start_date", start.plusMonths(month).toString());
                item.addProperty("pay_date", start.plusMonths(month).minusDays(5).toString());
                item.addProperty("amount", Leases.money(each));
                item.addProperty("status", "0");
                JsonArray items = new JsonArray();
                JsonObject rent = new JsonObject();
                rent.addProperty("fee_name", "租金");
                rent.addProperty("amount", Leases.money(each));
                items.add(rent);
                item.add("billDetailEntity", items);
                preview.add(item);
            }
        }
        detail.add("previewBill", preview);
        detail.addProperty("firstPay", preview.size() == 0 ? "0.00" : DataSet.text(preview.get(0).getAsJsonObject(), "amount"));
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
        // a renewal's state ("20" waiting for the landlord); "0" without one
        detail.addProperty("rele_status", contract.has("renewal") ? DataSet.text(contract.getAsJsonObject("renewal"), "status") : "0");
        detail.addProperty("has_history_contract", leases.contractsOf(DataSet.text(contract, "user_id")).size() > 1 ? "1" : "0");
        detail.addProperty("is_download", DataSet.text(contract, "is_e_contract"));
        detail.addProperty("e_contract_detail_url", "/img/contract/" + id + ".pdf");
        detail.addProperty("e_contract_download_url", "/img/contract/" + id + ".pdf");
        detail.addProperty("idcard_status", "1");
        detail.addProperty("idcard_hold_status", "1");
        detail.addProperty("operator_show", "1");
        detail.addProperty("operator_img", "/img/avatar/steward.png");
        // a living lease may be changed; a change under way is shown
        detail.addProperty("contract_change_status", "20".equals(status) ? "1" : "0");
        detail.addProperty("has_contract_change", contract.has("change") ? "1" : "0");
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
        // "3": the next bill is paid as it is (monthly pay is offered on the lease card's page)
        detail.addProperty("chooseType", "3");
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

    /**
     * All the user's leases with their state ({@code ContractBean}), as the 切换合同 list shows them:
     * the house, the term, the state as a tag, and which one the app shows now ({@code is_checked}).
     */
    private Object allContracts(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject shown = leases.contractOf(request);
        JsonArray list = new JsonArray();
        for (JsonObject contract : leases.contractsOf(userId)) {
            JsonObject item = summary(contract);
            item.addProperty("contract_status", DataSet.text(contract, "status"));
            item.addProperty("contract_status_desc", leases.statusName(contract));
            item.addProperty("rent_term", Leases.rentTerm(contract));
            item.addProperty("month_rent", leases.monthRent(contract));
            item.addProperty("house_desc", DataSet.text(contract, "subdistrict_address") + " " + DataSet.text(contract, "room_detail"));
            item.addProperty("term_desc", Leases.rentTerm(contract));
            item.addProperty("tag_content", leases.statusName(contract));
            item.addProperty("is_checked", contract == shown ? "1" : "0");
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
        synchronized (leases) {
            contract.addProperty("monthly_pay", "1");
            for (JsonObject bill : leases.billsOf(DataSet.text(contract, "contract_id"))) {
                if ("rent".equals(DataSet.text(bill, "kind")) && !Leases.paid(bill)) {
                    leases.splitByMonth(bill);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", "1");
        result.addProperty("msg", "月付申请已提交，审核通过后将按月生成账单");
        return result;
    }

    /**
     * The tenant gives up a monthly-pay application whose first month is not paid yet (its pay page's
     * or its temporary bills' 取消申请): the lease goes back to paying by the period.
     */
    private Object cancelMonthlyPayApply(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        synchronized (leases) {
            if (!"1".equals(DataSet.text(contract, "monthly_pay"))) {
                throw ApiError.refused("没有待取消的月付申请");
            }
            contract.remove("monthly_pay");
            leases.joinMonths(DataSet.text(contract, "contract_id"));
        }
        return "已取消月付申请";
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
                "end_date", "user_mobile", "is_e_contract", "idcard_front", "idcard_back"}) {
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
        stepsOf(contract, detail, rent, every);
        return detail;
    }

    /**
     * What the step-by-step confirmation reads besides the bills: the e-contract's pages, the
     * house, the fees, how the rent may be paid (by period, or monthly when a period is longer than
     * a month), the renters and the supplementary agreement as the tenant left them.
     */
    private void stepsOf(JsonObject contract, JsonObject detail, BigDecimal rent, int every) {
        String id = DataSet.text(contract, "contract_id");
        JsonObject user = accounts.byId(DataSet.text(contract, "user_id"));
        String pdf = "/img/contract/" + id + ".pdf";
        detail.addProperty("e_contract_detail_url", pdf);
        detail.addProperty("ServiceSurebook_url", pdf);
        detail.addProperty("signSurebook_url", pdf);
        detail.addProperty("checkfaq_url", "");
        detail.addProperty("signinfo_url", "/img/contract/" + id + "-questions.png");
        detail.addProperty("contract_from", "");
        detail.addProperty("has_pwd", DataSet.text(user, "password").isEmpty() ? "0" : "1");
        detail.addProperty("app_need_pwd", "0");
        detail.addProperty("app_end_need_pwd", "0");
        detail.addProperty("card_name", "身份证");
        detail.addProperty("user_idcard", DataSet.text(contract, "idcard"));
        detail.addProperty("addr", DataSet.text(leases.house(contract), "subdistrict_name") + " " + DataSet.text(contract, "subdistrict_address"));
        detail.addProperty("addr_tip", "请核对房屋地址与门牌号");
        JsonArray images = new JsonArray();
        images.add("/img/house/" + DataSet.text(contract, "house_id") + "/1.png");
        detail.add("house_images", images);
        detail.addProperty("pay_way", "0");
        detail.addProperty("is_installmentPayment", "0");
        detail.addProperty("is_show_house_scene_photo_button", "0");
        detail.addProperty("day_ahead", "5");
        detail.addProperty("next_pay_date", Leases.day(DataSet.text(contract, "start_date")).plusMonths(every).minusDays(5).toString());
        JsonArray rentLine = new JsonArray();
        rentLine.add(fee("月租金", Leases.money(rent), "元/月"));
        detail.add("rent", rentLine);
        JsonArray monthly = new JsonArray();
        for (JsonElement fee : contract.getAsJsonArray("fees")) {
            monthly.add(fee("", DataSet.text(fee.getAsJsonObject(), "amount"), "元/月"));
            monthly.get(monthly.size() - 1).getAsJsonObject().addProperty("fee_name", DataSet.text(fee.getAsJsonObject(), "fee_name"));
        }
        detail.add("monthFixedList", monthly);
        detail.add("deviceReadFeeList", new JsonArray());
        detail.add("oneTimeFixedCostList", new JsonArray());
        BigDecimal deposit = Leases.amount(DataSet.text(contract, "deposit"));
        JsonArray payRent = new JsonArray();
        JsonObject byPeriod = new JsonObject();
        byPeriod.addProperty("is_monthly_pay", "0");
        byPeriod.addProperty("pay_name", DataSet.text(contract, "way_rent"));
        byPeriod.addProperty("money", Leases.money(rent.multiply(BigDecimal.valueOf(every))) + "元/" + every + "个月");
        byPeriod.addProperty("first_pay", Leases.money(rent.multiply(BigDecimal.valueOf(every)).add(deposit)));
        payRent.add(byPeriod);
        if (every > 1) {
            JsonObject byMonth = new JsonObject();
            byMonth.addProperty("is_monthly_pay", "1");
            byMonth.addProperty("pay_name", "月付");
            byMonth.addProperty("money", Leases.money(rent) + "元/月");
            byMonth.addProperty("first_pay", Leases.money(rent.add(deposit)));
            JsonObject handFee = new JsonObject();
            handFee.addProperty("fee_name", "月付服务费");
            handFee.addProperty("amout", "0.00");
            byMonth.add("hand_fee", handFee);
            payRent.add(byMonth);
        }
        detail.add("pay_rent", payRent);
        JsonObject tips = new JsonObject();
        tips.addProperty("pay_rent_tips", "每期租金请在账单日前5天内支付");
        tips.addProperty("life_fee_tips", "水电燃气按实际用量另付");
        tips.addProperty("seven_day_tips", "");
        detail.add("yellow_tips", tips);
        JsonObject landlord = leases.all.getAsJsonObject("landlords").getAsJsonObject(DataSet.text(contract, "lan_user_id"));
        // the landlord: his rating, and how many leases he has made here
        int made = 0;
        for (JsonObject other : leases.contracts.values()) {
            made += DataSet.text(other, "lan_user_id").equals(DataSet.text(contract, "lan_user_id")) ? 1 : 0;
        }
        JsonObject lanInfo = new JsonObject();
        lanInfo.addProperty("lan_user_name", landlord == null ? "" : DataSet.text(landlord, "name"));
        lanInfo.addProperty("lan_score", landlord == null ? "0" : DataSet.text(landlord, "score"));
        lanInfo.addProperty("lan_desc", landlord == null ? "" : DataSet.text(landlord, "desc"));
        lanInfo.addProperty("lan_head_portrait", "/img/avatar/" + DataSet.text(contract, "lan_user_id") + ".png");
        lanInfo.addProperty("lan_user_number", String.valueOf(made));
        detail.add("lan_info", lanInfo);
        JsonObject renters = contract.has("renters") ? contract.getAsJsonObject("renters") : new JsonObject();
        JsonObject residents = renters.has("residents_info") ? renters.getAsJsonObject("residents_info").deepCopy() : new JsonObject();
        residents.addProperty("number_of_residents_limit", "3");
        if (!residents.has("residents_user_info")) {
            residents.add("residents_user_info", new JsonArray());
        }
        detail.add("residents_info", residents);
        detail.add("emergency_info", renters.has("emergency_info") ? renters.get("emergency_info").deepCopy() : new JsonObject());
        detail.add("job_info", renters.has("job_info") ? renters.get("job_info").deepCopy() : new JsonObject());
        JsonObject agreement = contract.has("supplement") ? contract.getAsJsonObject("supplement") : new JsonObject();
        detail.addProperty("supplement_agreement", DataSet.text(agreement, "text"));
        detail.addProperty("able_edit_supplement_agreement", "1");
        detail.add("land_promise_list", new JsonArray());
        detail.add("operator_promise_list", new JsonArray());
        detail.add("other_promise_list", new JsonArray());
    }

    private static JsonObject fee(String name, String amount, String unit) {
        JsonObject fee = new JsonObject();
        fee.addProperty("fee_name", name);
        fee.addProperty("amount", amount);
        fee.addProperty("fee_unit", unit);
        return fee;
    }

    /** A lease waiting to be signed, of the request's user (the steps of its confirmation). */
    private JsonObject unsigned(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!"5".equals(DataSet.text(contract, "status"))) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，请刷新后重新确认");
        }
        return contract;
    }

    /**
     * Whether a pay channel must be chosen before an e-contract is signed ({@code
     * FrontBillPayChannelBean}): no, the first bill's pay page offers the channels.
     */
    private Object confirmChannels(Request request) throws ApiError {
        unsigned(request);
        JsonObject result = new JsonObject();
        result.addProperty("is_need_alert", "0");
        result.add("channel_list", new JsonArray());
        return result;
    }

    /** The tenant agrees with the check-in list while confirming the lease: the confirmation goes on. */
    private Object confirmFacilities(Request request) throws ApiError {
        JsonObject contract = unsigned(request);
        if (!contract.has("facilities_accepted")) {
            throw ApiError.refused("请先完成验房");
        }
        return confirmation(request);
    }

    /** Whether the lease is still as the tenant is confirming it: still waiting to be signed. */
    private Object checkUnchanged(Request request) throws ApiError {
        unsigned(request);
        return "";
    }

    /**
     * The supplementary agreement the tenant records (the landlord's and the agent's promises and
     * others, each a JSON list, and the promises typed in); kept on the lease.
     */
    private Object supplement(Request request) throws ApiError {
        JsonObject contract = unsigned(request);
        StringBuilder text = new StringBuilder();
        for (String list : new String[]{"land_promise_list", "operator_promise_list", "other_promise_list"}) {
            for (JsonElement promise : com.google.gson.JsonParser.parseString(request.param(list, "[]")).getAsJsonArray()) {
                text.append(text.length() == 0 ? "" : "；").append(promise.getAsString());
            }
        }
        for (String typed : new String[]{"land_promise_str", "operator_promise_str"}) {
            if (!request.param(typed).isBlank()) {
                text.append(text.length() == 0 ? "" : "；").append(request.param(typed).trim());
            }
        }
        JsonObject agreement = new JsonObject();
        agreement.addProperty("text", text.toString());
        synchronized (leases) {
            contract.add("supplement", agreement);
        }
        return "保存成功";
    }

    /**
     * The renters: how many live in the house (within its limit) and who, the emergency contact
     * (a name and an 11-digit mobile), the tenant's work; kept on the lease.
     */
    private Object renterInfo(Request request) throws ApiError {
        JsonObject contract = unsigned(request);
        JsonObject residents;
        JsonObject emergency;
        JsonObject job;
        try {
            residents = com.google.gson.JsonParser.parseString(request.param("residents_info", "{}")).getAsJsonObject();
            emergency = com.google.gson.JsonParser.parseString(request.param("emergency_info", "{}")).getAsJsonObject();
            job = com.google.gson.JsonParser.parseString(request.param("job_info", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.refused("租客信息有误");
        }
        int living;
        try {
            living = Integer.parseInt(DataSet.text(residents, "residents_number"));
        } catch (NumberFormatException e) {
            throw ApiError.refused("请填写入住人数");
        }
        if (living < 1 || living > 3) {
            throw ApiError.refused("入住人数为1到3人");
        }
        if (DataSet.text(emergency, "emergency_name").isBlank() || !DataSet.text(emergency, "emergency_mobile").matches("1\\d{10}")) {
            throw ApiError.refused("请填写紧急联系人的姓名和手机号");
        }
        JsonObject renters = new JsonObject();
        renters.add("residents_info", residents);
        renters.add("emergency_info", emergency);
        renters.add("job_info", job);
        synchronized (leases) {
            contract.add("renters", renters);
        }
        return "保存成功";
    }

    /**
     * The lease's first bill (the first pay period's rent with the deposit), which becomes the
     * user's; the lease then waits for it to be paid.
     */
    private JsonObject firstBill(JsonObject user, JsonObject contract) {
        int every = Math.max(1, contract.get("pay_months").getAsInt());
        JsonArray items = new JsonArray();
        JsonObject rent = new JsonObject();
        rent.addProperty("fee_name", "租金");
        rent.addProperty("amount", Leases.money(Leases.amount(leases.monthRent(contract)).multiply(BigDecimal.valueOf(every))));
        items.add(rent);
        JsonObject deposit = new JsonObject();
        deposit.addProperty("fee_name", "押金");
        deposit.addProperty("amount", DataSet.text(contract, "deposit"));
        items.add(deposit);
        JsonObject bill = leases.addBill(contract, "rent", "第1期租金", items);
        contract.addProperty("status", "10");
        contract.addProperty("is_sign_user", "1");
        leases.makeCurrent(user, contract);
        return bill;
    }

    /** Signs an e-contract waiting for the tenant ({@code SignContract}): its first bill comes. */
    private Object signContract(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        synchronized (leases) {
            JsonObject contract = unsigned(request);
            if (!"1".equals(DataSet.text(contract, "is_e_contract"))) {
                throw ApiError.refused("纸质租约请扫码确认");
            }
            JsonObject result = new JsonObject();
            result.addProperty("bill_all_id", DataSet.text(firstBill(user, contract), "bill_all_id"));
            result.addProperty("contract_id", DataSet.text(contract, "contract_id"));
            return result;
        }
    }

    /**
     * A landlord's house code scanned ({@code CreateLeaseResult}): a lease of that house for the
     * user, waiting to be confirmed (the one already made when the user scans it again); it
     * becomes the user's current lease when the user has none.
     */
    private Object buildWithHouse(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        String userId = DataSet.text(user, "user_id");
        String houseId = DataSet.text(house, "house_id");
        JsonObject contract = null;
        synchronized (leases) {
            for (JsonObject own : leases.contractsOf(userId)) {
                if (houseId.equals(DataSet.text(own, "house_id")) && "5".equals(DataSet.text(own, "status"))) {
                    contract = own;
                }
            }
            if (contract == null) {
                contract = new JsonObject();
                contract.addProperty("contract_id", "8" + (leases.contracts.size() + 100));
                contract.addProperty("user_id", userId);
                contract.addProperty("house_id", houseId);
                contract.addProperty("lan_user_id", request.param("lan_user_id", DataSet.text(house, "agency_user_id")));
                contract.addProperty("type", "1");
                contract.addProperty("status", "5");
                java.time.LocalDate start = java.time.LocalDate.now(Leases.ZONE).plusDays(1);
                contract.addProperty("start_date", start.toString());
                contract.addProperty("end_date", start.plusYears(1).minusDays(1).toString());
                contract.addProperty("way_rent", "押一付一");
                contract.addProperty("deposit_months", 1);
                contract.addProperty("pay_months", 1);
                contract.addProperty("month_fixed_cost", "0.00");
                contract.addProperty("front_money", "0.00");
                contract.addProperty("room_detail", DataSet.text(house, "house_desc"));
                contract.addProperty("subdistrict_address", DataSet.text(house, "house_address_desc"));
                contract.addProperty("name", DataSet.text(user, "nickname"));
                contract.addProperty("idcard", "");
                contract.addProperty("user_mobile", DataSet.text(user, "mobile"));
                contract.addProperty("is_e_contract", "0");
                contract.addProperty("is_sign_user", "0");
                contract.addProperty("deposit", Leases.money(Leases.amount(DataSet.text(house, "month_rent"))));
                contract.add("fees", new JsonArray());
                contract.add("photos", new JsonArray());
                contract.addProperty("renewable", "0");
                leases.contracts.put(DataSet.text(contract, "contract_id"), contract);
            }
            if (leases.contracts.get(leases.currentId(user)) == null) {
                leases.makeCurrent(user, contract);
            }
        }
        JsonObject result = new JsonObject();
        for (String field : new String[]{"contract_id", "house_id", "lan_user_id", "room_detail", "subdistrict_address",
                "way_rent", "start_date", "deposit", "month_fixed_cost", "name", "idcard", "is_e_contract"}) {
            result.addProperty(field, DataSet.text(contract, field));
        }
        result.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
        result.addProperty("month_rent", leases.monthRent(contract));
        result.addProperty("term", Leases.months(contract) + "个月");
        result.addProperty("sign_user_id", request.param("sign_user_id"));
        return result;
    }

    /**
     * The lease's photos sent as files ({@code contract_photo_list[i]}; the paper lease page, a
     * renewal's photos): those named in {@code delete_photo_ids} go, the sent ones are added.
     */
    private Object uploadPhotos(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if ("1".equals(DataSet.text(contract, "is_e_contract"))) {
            throw ApiError.refused("电子租约无需上传照片");
        }
        String id = DataSet.text(contract, "contract_id");
        synchronized (leases) {
            JsonArray photos = contract.getAsJsonArray("photos");
            java.util.List<String> deleted = java.util.Arrays.asList(request.param("delete_photo_ids").split(","));
            JsonArray kept = new JsonArray();
            for (int i = 0; i < photos.size(); i++) {
                if (!deleted.contains(id + "-" + (i + 1))) {
                    kept.add(photos.get(i));
                }
            }
            int sent = 0;
            for (String part : request.uploads().keySet()) {
                if (part.startsWith("contract_photo_list[")) {
                    kept.add("/img/contract/" + id + "-" + (kept.size() + 1) + "-" + (++sent) + ".png");
                }
            }
            if (sent == 0 && deleted.size() == 1 && deleted.get(0).isEmpty()) {
                throw ApiError.refused("你还没有添加新的租约照片哦");
            }
            contract.add("photos", kept);
        }
        return "上传成功";
    }

    /**
     * The renewal to sign ({@code LeaseSignBean}): the lease continued from the day after it ends
     * to the renewal's end, at the same rent; {@code rele_status} is where the renewal stands.
     */
    private Object renewalToSign(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!contract.has("renewal")) {
            throw ApiError.refused("暂无需要签署的续租租约");
        }
        JsonObject renewal = contract.getAsJsonObject("renewal");
        String id = DataSet.text(contract, "contract_id");
        JsonObject renters = contract.has("renters") ? contract.getAsJsonObject("renters") : new JsonObject();
        JsonObject emergency = renters.has("emergency_info") ? renters.getAsJsonObject("emergency_info") : new JsonObject();
        JsonObject result = new JsonObject();
        for (String field : new String[]{"subdistrict_address", "room_detail", "user_mobile", "way_rent", "month_fixed_cost",
                "is_e_contract", "deposit"}) {
            result.addProperty(field, DataSet.text(contract, field));
        }
        result.addProperty("contract_id", id);
        result.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        result.addProperty("user_name", DataSet.text(contract, "name"));
        result.addProperty("people_num", "1人");
        result.addProperty("emergency_name", DataSet.text(emergency, "emergency_name"));
        result.addProperty("emergency_mobile", DataSet.text(emergency, "emergency_mobile"));
        result.addProperty("month_rent", leases.monthRent(contract) + "元/月");
        String start = Leases.day(DataSet.text(contract, "end_date")).plusDays(1).toString();
        result.addProperty("start_date", start);
        result.addProperty("end_date", DataSet.text(renewal, "end_date"));
        result.addProperty("rent_term", start + " 至 " + DataSet.text(renewal, "end_date"));
        result.addProperty("one_time_fixed_cost", "0.00");
        result.addProperty("hand_fee", "0.00");
        result.addProperty("day_ahead", "5天");
        result.addProperty("rele_status", DataSet.text(renewal, "status"));
        result.addProperty("is_download", "0");
        result.addProperty("is_land_fixed_fee_edit", "0");
        result.addProperty("is_land_term_edit", "0");
        result.addProperty("e_contract_detail_url", "/img/contract/" + id + "-renewal.pdf");
        result.addProperty("signSurebook_url", "/img/contract/" + id + "-renewal.pdf");
        JsonArray deposits = new JsonArray();
        JsonObject deposit = new JsonObject();
        deposit.addProperty("fee_name", "房屋押金");
        deposit.addProperty("amount", DataSet.text(contract, "deposit"));
        deposits.add(deposit);
        result.add("before_deposit_info", deposits);
        result.add("deposit_info", new JsonArray());
        result.add("add_deposit_info", new JsonArray());
        result.add("contract_photo_list", new JsonArray());
        return result;
    }

    /** Signs (or refuses, with a reason) the renewal once the landlord has agreed to it ("30"). */
    private Object signRenewal(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        synchronized (leases) {
            if (!contract.has("renewal")) {
                throw ApiError.refused("暂无需要签署的续租租约");
            }
            JsonObject renewal = contract.getAsJsonObject("renewal");
            if (!"30".equals(DataSet.text(renewal, "status"))) {
                throw ApiError.refused("房东尚未确认续租，暂不能签署");
            }
            if ("1".equals(request.param("is_refuse"))) {
                if (request.param("refusel_reason").isBlank()) {
                    throw ApiError.refused("您还没有填写拒绝签署合同的原因哦");
                }
                contract.remove("renewal");
                return "已拒绝签署";
            }
            contract.addProperty("end_date", DataSet.text(renewal, "end_date"));
            renewal.addProperty("status", "50");
        }
        return "签署成功";
    }

    /** The refund the platform collected for the user (a landlord's check-out money), not yet taken. */
    /** The user's refund waiting to be accepted, else the one he accepted last. */
    private JsonObject refundOf(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject accepted = null;
        for (JsonElement element : leases.all.getAsJsonArray("platform_refunds")) {
            JsonObject refund = element.getAsJsonObject();
            if (userId.equals(DataSet.text(refund, "user_id")) && !"1".equals(DataSet.text(refund, "collected"))) {
                return refund;
            }
            accepted = userId.equals(DataSet.text(refund, "user_id")) ? refund : accepted;
        }
        if (accepted == null) {
            throw ApiError.refused("暂无待收退款");
        }
        return accepted;
    }

    /** The platform's refund to the user ({@code PlatformRefundEntity}): its items, their sum, the Alipay account. */
    private Object platformRefund(Request request) throws ApiError {
        synchronized (leases) {
            JsonObject refund = refundOf(request);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement item : refund.getAsJsonArray("items")) {
                total = total.add(Leases.amount(DataSet.text(item.getAsJsonObject(), "amount")));
            }
            JsonObject result = new JsonObject();
            result.addProperty("total_amount", Leases.money(total));
            // an accepted refund tells its state in place of what to do
            result.addProperty("remarks", "1".equals(DataSet.text(refund, "collected"))
                    ? "已确认收款，退款将退回至" + DataSet.text(refund, "alipay_user_nickname") + "的支付宝账户，请注意查收"
                    : DataSet.text(refund, "remarks"));
            result.addProperty("is_bind_alipay", DataSet.text(refund, "is_bind_alipay"));
            result.addProperty("alipay_user_nickname", DataSet.text(refund, "alipay_user_nickname"));
            result.add("detail_list", refund.getAsJsonArray("items").deepCopy());
            return result;
        }
    }

    /** The user accepts the refund: it goes to the bound Alipay account, and is no longer offered. */
    private Object confirmCollection(Request request) throws ApiError {
        synchronized (leases) {
            JsonObject refund = refundOf(request);
            if ("1".equals(DataSet.text(refund, "collected"))) {
                throw ApiError.refused("已确认收款，请勿重复操作");
            }
            if (!"1".equals(DataSet.text(refund, "is_bind_alipay"))) {
                throw ApiError.refused("请先绑定收款的支付宝账户");
            }
            refund.addProperty("collected", "1");
            return "确认收款成功";
        }
    }

    /**
     * The user confirms a lease waiting to be signed ({@code ConfirmPayEntity}): the identity card's
     * two sides must be on file or sent, a paper lease needs its photos; the lease then waits for
     * its first bill (the first pay period's rent with the deposit), which becomes the user's.
     */
    private Object confirmContract(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject contract = leases.requireContract(request);
        synchronized (leases) {
            if (!"5".equals(DataSet.text(contract, "status"))) {
                throw ApiError.refused("租约" + leases.statusName(contract) + "，无需确认");
            }
            String id = DataSet.text(contract, "contract_id");
            for (String side : new String[]{"idcard_front", "idcard_back"}) {
                if (request.uploads().containsKey(side)) {
                    contract.addProperty(side, "/img/idcard/" + id + "-" + side + ".png");
                } else if (DataSet.text(contract, side).isEmpty()) {
                    throw ApiError.refused("请上传证件照片");
                }
            }
            int photos = 0;
            for (String part : request.uploads().keySet()) {
                if (part.startsWith("contract_photo_list[")) {
                    contract.getAsJsonArray("photos").add("/img/contract/" + id + "-" + (++photos) + ".png");
                }
            }
            if ("0".equals(DataSet.text(contract, "is_e_contract")) && contract.getAsJsonArray("photos").size() == 0) {
                throw ApiError.refused("请上传租约照片");
            }
            JsonObject bill = firstBill(user, contract);
            JsonObject result = new JsonObject();
            result.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
            result.addProperty("contract_id", id);
            return result;
        }
    }

    /**
     * The tenant submits the lease a house's code made ({@code ConfirmLeaseActivity}, the form's
     * fields): the renter's name and ID number are kept on it and its first bill comes, to pay next.
     */
    private Object createNew(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        synchronized (leases) {
            JsonObject contract = unsigned(request);
            String name = request.param("name").trim();
            String idcard = request.param("idcard").trim();
            if (name.isEmpty() || idcard.isEmpty()) {
                throw ApiError.refused("请填写正确的姓名和身份证号");
            }
            contract.addProperty("name", name);
            contract.addProperty("idcard", idcard);
            JsonObject result = new JsonObject();
            result.addProperty("bill_all_id", DataSet.text(firstBill(user, contract), "bill_all_id"));
            result.addProperty("contract_id", DataSet.text(contract, "contract_id"));
            return result;
        }
    }

    /**
     * Before the first bill of a signing is paid ({@code ConfirmContractSuccessBeforePay}): the
     * bill must be the user's; its lease is signed by then, so no page to go to first.
     */
    private Object signedBeforePay(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject bill = leases.bill(request.param("bill_all_id"));
        JsonObject contract = bill == null ? null : leases.contracts.get(DataSet.text(bill, "contract_id"));
        if (contract == null || !userId.equals(DataSet.text(contract, "user_id"))) {
            throw ApiError.refused("账单不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("module_url", "");
        return result;
    }
}
