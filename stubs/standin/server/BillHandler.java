package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Bill/*}, the lease's bills: the list by
 * month, a paid bill's detail, an unpaid bill's pay page with its channels, paying offline (the
 * proof goes to the landlord, the bill waits for the landlord's confirmation), the landlord's
 * receiving account, and merging bills to pay them together.
 */
final class BillHandler extends Handler {
    private final Leases leases;
    private final MineData mine;

    BillHandler(DataSet data, Accounts accounts, Leases leases, MineData mine) {
        super("Bill", data, accounts);
        this.leases = leases;
        this.mine = mine;
        on("getBillAlllist", this::list);
        on("getBillDetail", this::paidDetail);
        on("getPayDetail", this::payDetail);
        on("getPayChannelListNew", this::channels);
        on("beforePay", this::beforePay);
        on("getBillStatus", this::status);
        on("applyLinePay", this::payOffline);
        on("getLandReceiptAccountList", this::landlordAccount);
        on("splitMergeBills", this::split);
        on("mergeBillAll", this::merge);
        on("getPayChannelList", this::channelList);
        on("getJumpPath", this::jumpPath);
    }

    /**
     * {@code App400/Bill/getPayChannelList}: the online channels as one list ({@code PayWayItem}),
     * for the membership's, the points mall's and the v3 client's pay pages; a bill named must be
     * the user's and unpaid (an order of the points mall is named by its own id; the v3 client
     * names its user by {@code user_id} and its bills are its own data's).
     */
    private Object channelList(Request request) throws ApiError {
        String id = request.param("bill_top_id", request.param("bill_all_id", request.param("bill_id")));
        if (request.fromV3() ? !request.has("user_id") : accounts.userOf(request) == null) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        if (id.isEmpty()) {
            throw ApiError.refused("抱歉，未能获取您的账单ID");
        }
        JsonObject bill = request.fromV3() ? null : id.startsWith("T") ? leases.mergedBill(request, id)
                : leases.bill(id) == null ? null : leases.billOf(request, id);
        if (bill != null && Leases.paid(bill)) {
            throw ApiError.refused("该账单已支付");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : leases.all.getAsJsonArray("pay_channels")) {
            if ("线下支付".equals(DataSet.text(element.getAsJsonObject(), "title"))) {
                continue;
            }
            for (JsonElement channel : element.getAsJsonObject().getAsJsonArray("channels")) {
                JsonObject item = channel.getAsJsonObject().deepCopy();
                item.addProperty("memo", "");
                item.addProperty("recommend", "1".equals(DataSet.text(item, "is_default")) ? "1" : "0");
                list.add(item);
            }
        }
        return list;
    }

    /** The vendor's mini program where the lease's electricity meter is topped up ({@code MiniProgramEntity}). */
    private Object jumpPath(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonObject meter = Meters.meterOf(leases, contract);
        if (meter == null) {
            throw ApiError.refused("该房屋没有智能电表");
        }
        JsonObject result = new JsonObject();
        result.addProperty("meter_jump_pay_path", "pages/recharge/index?meter_no=" + DataSet.text(meter, "meter_no").replace(" ", ""));
        return result;
    }

    /** The bills grouped by the year and month they are due, latest month first. */
    private Object list(Request request) throws ApiError {
        JsonObject contract = leases.contractOf(request);
        if (contract == null) {
            return new JsonArray();
        }
        return billGroups(leases.billsOf(DataSet.text(contract, "contract_id")),
                "1".equals(request.param("is_uneval")), contract, leases);
    }

    static JsonArray billGroups(List<JsonObject> bills, boolean unpaidOnly, JsonObject contract, Leases leases) {
        List<JsonObject> sorted = new ArrayList<>(bills);
        sorted.sort(Comparator.comparing((JsonObject bill) -> DataSet.text(bill, "pay_date")).reversed());
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (JsonObject bill : sorted) {
            if (unpaidOnly && Leases.paid(bill)) {
                continue;
            }
            String month = DataSet.text(bill, "pay_date").substring(0, 7);
            months.computeIfAbsent(month, key -> new JsonArray()).add(item(bill, contract, leases));
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> month : months.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("year", month.getKey().substring(0, 4));
            group.addProperty("month", String.valueOf(Integer.parseInt(month.getKey().substring(5, 7))));
            group.add("bill_list", month.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** One row of the list ({@code BillItem}). */
    static JsonObject item(JsonObject bill, JsonObject contract, Leases leases) {
        boolean paid = Leases.paid(bill);
        boolean offline = "1".equals(DataSet.text(bill, "line_pay"));
        JsonObject item = new JsonObject();
        item.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        item.addProperty("contract_id", DataSet.text(bill, "contract_id"));
        item.addProperty("title", DataSet.text(bill, "title"));
        item.addProperty("describe", "rent".equals(DataSet.text(bill, "kind")) ? "租金" : "杂费");
        item.addProperty("type", "rent".equals(DataSet.text(bill, "kind")) ? "1" : "2");
        item.addProperty("total_amount", Leases.money(Leases.total(bill)));
        item.addProperty("paid_amount", paid ? Leases.money(Leases.total(bill)) : "0.00");
        item.addProperty("status", paid ? "1" : "0");
        item.addProperty("pay_status_desc", paid ? "已支付" : offline ? "已线下支付，待房东确认" : "待支付");
        item.addProperty("start_date", DataSet.text(bill, "start_date"));
        item.addProperty("end_date", DataSet.text(bill, "end_date"));
        item.addProperty("pay_date", DataSet.text(bill, "pay_date"));
        item.addProperty("deadline_date", DataSet.text(bill, "pay_date"));
        item.addProperty("create_time", DataSet.text(bill, "start_date"));
        item.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        item.addProperty("subdistrict_address", DataSet.text(contract, "subdistrict_address"));
        item.addProperty("is_jump_pay", paid || offline ? "0" : "1");
        String top = DataSet.text(bill, "top_id");
        item.addProperty("bill_top_id", top);
        item.addProperty("is_merged", top.isEmpty() ? "0" : "1");
        item.addProperty("is_allow_merge", paid || offline || !top.isEmpty() ? "0" : "1");
        item.addProperty("is_show_multi_choice", "0");
        item.addProperty("is_line_pay", offline ? "1" : "0");
        item.addProperty("is_eval", "1");
        item.addProperty("is_e_contract", DataSet.text(contract, "is_e_contract"));
        item.addProperty("is_sign_user", DataSet.text(contract, "is_sign_user"));
        item.addProperty("is_contract_change", "0");
        item.addProperty("rele_status", "0");
        item.addProperty("able_monthly_pay", "0");
        item.addProperty("remark", "");
        item.addProperty("points_describe", "");
        return item;
    }

    /** The bill's fee lines; the paid page shows each amount as sent, the pay page puts its own "¥ " before it. */
    private static JsonArray lines(JsonObject bill, String currency) {
        JsonArray lines = new JsonArray();
        for (JsonElement element : bill.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            line.addProperty("fee_name", DataSet.text(item, "fee_name"));
            line.addProperty("amount", currency + Leases.money(Leases.amount(DataSet.text(item, "amount"))));
            line.addProperty("type", "1");
            line.addProperty("describe", DataSet.text(bill, "start_date") + "至" + DataSet.text(bill, "end_date"));
            lines.add(line);
        }
        return lines;
    }

    private JsonObject billOf(Request request) throws ApiError {
        String top = request.param("bill_top_id");
        if (!top.isEmpty()) {
            return leases.mergedBill(request, top);
        }
        String id = request.param("bill_all_id", request.param("bill_id"));
        if (id.isEmpty()) {
            throw ApiError.refused("抱歉，未能获取您的账单ID");
        }
        return leases.billOf(request, id);
    }

    /** A paid bill: what was paid, when, how ({@code PaiedBillDetail}). */
    private Object paidDetail(Request request) throws ApiError {
        JsonObject bill = billOf(request);
        if (!Leases.paid(bill)) {
            throw ApiError.refused("该账单尚未支付");
        }
        String total = Leases.money(Leases.total(bill));
        JsonObject detail = new JsonObject();
        detail.addProperty("total_amount", total);
        detail.addProperty("real_pay_amount", total);
        detail.addProperty("coupon_amount", "");
        detail.add("bill_detail_list", lines(bill, "¥"));
        detail.addProperty("trade_time", DataSet.text(bill, "trade_time"));
        detail.addProperty("is_eval", "1");
        detail.addProperty("meter_card", "0");
        detail.addProperty("el_bill_receipt", "");
        detail.addProperty("is_show_pay_again_button", "0");
        return detail;
    }

    /** An unpaid bill's pay page ({@code BillpayDetail}). */
    private Object payDetail(Request request) throws ApiError {
        JsonObject bill = billOf(request);
        if (Leases.paid(bill)) {
            throw ApiError.refused("该账单已支付");
        }
        String total = Leases.money(Leases.total(bill));
        JsonObject detail = new JsonObject();
        detail.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        detail.addProperty("bill_top_id", DataSet.text(bill, "bill_top_id"));
        detail.addProperty("contract_id", DataSet.text(bill, "contract_id"));
        detail.addProperty("total_amount", total);
        detail.addProperty("pay_amount", total);
        detail.addProperty("paid_amount", "0");
        detail.add("bill_detail_list", lines(bill, ""));
        detail.addProperty("is_part_pay", "0");
        detail.addProperty("lowest_quota", "");
        detail.addProperty("adv", "0");
        detail.addProperty("bind_coupon_amount", "");
        detail.addProperty("default_coupon_amount", "");
        detail.addProperty("default_coupon_id", "");
        detail.addProperty("used_coupon_amount", "");
        detail.addProperty("activity_assistance_coupon_state", "1");
        detail.addProperty("financial_risk_tip", "");
        detail.addProperty("should_pay_time", "");
        // an applied monthly plan's first month, unpaid: paying it completes the application, or it is given up
        JsonObject contract = leases.contracts.get(DataSet.text(bill, "contract_id"));
        detail.addProperty("is_apply_last_bill_all", bill.has("period") && contract != null
                && "1".equals(DataSet.text(contract, "monthly_pay")) ? "1" : "0");
        JsonObject user = accounts.userOf(request);
        synchronized (mine) {
            JsonObject card = user == null ? null : MineData.defaultCard(mine.of(user));
            if (card != null) {
                detail.add("default_account", card.deepCopy());
            }
        }
        detail.addProperty("is_need_review", "0");
        detail.addProperty("is_need_tube_rabbit", "0");
        detail.addProperty("is_show_vip", "0");
        detail.addProperty("is_vip_bill", "0");
        return detail;
    }

    /** The pay channels, grouped (online, offline); the first online one is preselected. */
    private Object channels(Request request) throws ApiError {
        billOf(request);
        JsonArray groups = new JsonArray();
        for (JsonElement element : leases.all.getAsJsonArray("pay_channels")) {
            JsonObject source = element.getAsJsonObject();
            JsonObject group = new JsonObject();
            group.addProperty("title", DataSet.text(source, "title"));
            group.addProperty("able_choose", "1");
            // "2": an offline group paid to the landlord's QR codes (its channels' info), paid and then proven on the
            // page; a transfer to his account (9998) goes through the pay button to his receiving info
            boolean codes = false;
            for (JsonElement channel : source.getAsJsonArray("channels")) {
                codes |= channel.getAsJsonObject().has("info");
            }
            group.addProperty("mould_type", "线下支付".equals(DataSet.text(source, "title")) && codes ? "2" : "1");
            group.addProperty("is_prevent", "0");
            group.addProperty("describe", "");
            group.addProperty("show_no", 2);
            JsonArray channels = new JsonArray();
            for (JsonElement channel : source.getAsJsonArray("channels")) {
                JsonObject item = channel.getAsJsonObject().deepCopy();
                item.addProperty("valid_status", "1");
                item.addProperty("type", DataSet.text(item, "process_mode"));
                channels.add(item);
            }
            group.add("channel_list", channels);
            groups.add(group);
        }
        return groups;
    }

    /** Before paying: nothing to warn about. */
    private Object beforePay(Request request) throws ApiError {
        billOf(request);
        JsonObject result = new JsonObject();
        result.addProperty("is_need_alert", "0");
        result.add("detail_list", new JsonArray());
        return result;
    }

    /** Whether a bill is paid ({@code PayStatusEntity}: "1" paid). */
    private Object status(Request request) throws ApiError {
        JsonObject result = new JsonObject();
        result.addProperty("status", Leases.paid(billOf(request)) ? "1" : "0");
        return result;
    }

    /** Paid offline: the proof photos go with it; the bill waits for the landlord to confirm. */
    private Object payOffline(Request request) throws ApiError {
        JsonObject bill = billOf(request);
        if (Leases.paid(bill)) {
            throw ApiError.refused("该账单已支付");
        }
        JsonArray photos = com.google.gson.JsonParser.parseString(request.param("photo_list", "[]")).getAsJsonArray();
        if (photos.size() == 0) {
            throw ApiError.refused("请上传付款凭证");
        }
        bill.addProperty("line_pay", "1");
        bill.add("line_pay_photos", photos);
        return "已提交，待房东确认收款";
    }

    /** Where to transfer the rent: the landlord's account ({@code LandlordReceivingInfoBean}). */
    private Object landlordAccount(Request request) throws ApiError {
        JsonObject bill = billOf(request);
        JsonObject contract = leases.contracts.get(DataSet.text(bill, "contract_id"));
        JsonElement accountsOfLandlord = leases.all.getAsJsonObject("landlord_accounts").get(DataSet.text(contract, "lan_user_id"));
        JsonArray list = new JsonArray();
        if (accountsOfLandlord != null) {
            for (JsonElement element : accountsOfLandlord.getAsJsonArray()) {
                JsonObject account = element.getAsJsonObject().deepCopy();
                account.addProperty("type", 3);
                account.addProperty("button_name", "我已转账，上传凭证");
                account.addProperty("title", "银行卡转账");
                account.addProperty("pay_amount", Leases.money(Leases.total(bill)));
                account.addProperty("image_url", "/img/pay/bank.png");
                list.add(account);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        
        return result;
    }

    /**
     * Several unpaid bills paid as one ("一起付"): they get a common {@code bill_top_id}, the pay
     * page takes that. The app reads the answer as a JSON text holding code and result.
     */
    private Object merge(Request request) throws ApiError {
        List<JsonObject> parts = new ArrayList<>();
        for (String id : request.param("bill_all_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                JsonObject bill = leases.billOf(request, id.trim());
                if (Leases.paid(bill) || !DataSet.text(bill, "top_id").isEmpty()) {
                    throw ApiError.refused("所选账单中有已支付或已合并的账单");
                }
                parts.add(bill);
            }
        }
        if (parts.size() < 2) {
            throw ApiError.refused("请至少选择两笔账单");
        }
        String top = leases.merge(parts);
        JsonObject inner = new JsonObject();
        inner.addProperty("bill_top_id", top);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("result", inner.toString());
        return answer.toString();
    }

    /** Undoes a merge: the bills are paid one by one again. */
    private Object split(Request request) throws ApiError {
        JsonObject merged = leases.mergedBill(request, request.param("bill_top_id"));
        if (Leases.paid(merged)) {
            throw ApiError.refused("已支付的账单不能拆分");
        }
        leases.split(request.param("bill_top_id"));
        return "拆分成功";
    }
}
