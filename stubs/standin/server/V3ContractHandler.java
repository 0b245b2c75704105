package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's server: what the v3 client (com.peldeza.*, signed requests)
 * asks about its lease from the lease tab: the lease's bills and a bill's pay page, a bill of the
 * meters' top-ups and other fees the tenant adds, moving out
 * (check-out), renewing and subletting. The lease, its bills and what the tenant applied for are
 * in {@code v3.json} (the copy the v3 handlers share: an application is kept and the next read
 * shows it). A user without a lease is answered with code 3830101, which the client shows as its
 * no-lease page. Its actions are named by their full path ({@code Controller/action}).
 */
final class V3ContractHandler extends Handler {

    private static final int NO_LEASE = 3830101;
    private static final ZoneId SHANGHAI = ZoneId.of("Asia/Shanghai");
    /** How far ahead a move-out day may be chosen. */
    private static final int CHECK_OUT_DAYS = 30;
    /** The least bill a coupon asks for, as its desc2 tells it ("满1000元可用"). */
    private static final Pattern LEAST_BILL = Pattern.compile("满(\\d+(?:\\.\\d+)?)元");

    private final JsonObject v3;

    V3ContractHandler(DataSet data, Accounts accounts, JsonObject v3) {
        super("v3", data, accounts);
        this.v3 = v3;
        locked("Bill/getBillAlllist", this::bills);
        locked("Bill/getPayDetail", this::payDetail);
        locked("Bill/getPayChannelList", request -> {
            unpaidBill(request);
            return v3.getAsJsonArray("pay_channels").deepCopy();
        });
        locked("BaletoPay/prePay", this::prePay);
        locked("Contract/customPay", this::customPay);
        locked("ContractCheckOut/getCheckOutDetail", this::checkOut);
        locked("ContractCheckOut/doCheckOut", this::applyCheckOut);
        locked("ContractCheckOut/cancelCheckOut", request -> withdraw(request, "check_outs", "您还没有退房申请"));
        locked("ContractRenew/getRenewDetail", this::renewal);
        locked("ContractRenew/doRenew", this::applyRenewal);
        locked("ContractSublet/getSubletDetail", this::sublet);
        locked("ContractSublet/preDoSublet", request -> lease(request) == null ? null : "");
        locked("ContractSublet/doSublet", this::applySublet);
        locked("ContractSublet/cancelSublet", request -> withdraw(request, "sublets", "您还没有转租申请"));
    }

    /** An action that reads or writes the shared v3 data, one at a time. */
    private void locked(String action, Action answer) {
        on(action, request -> {
            synchronized (v3) {
                return answer.answer(request);
            }
        });
    }

    /** The user's lease ({@code user_id}); none answers code 3830101. */
    private JsonObject lease(Request request) throws ApiError {
        JsonObject lease = v3.getAsJsonObject("leases").getAsJsonObject(request.param("user_id"));
        if (lease == null) {
            throw new ApiError(NO_LEASE, "您还没有租约哦~");
        }
        return lease;
    }

    private static String contractId(JsonObject lease) {
        return DataSet.text(lease, "contract_id");
    }

    /** What the tenant applied for of a kind ({@code check_outs}, {@code renewals}, {@code sublets}), or null. */
    private JsonObject applied(String kind, JsonObject lease) {
        return v3.getAsJsonObject(kind).getAsJsonObject(contractId(lease));
    }

    private Object withdraw(Request request, String kind, String none) throws ApiError {
        JsonObject lease = lease(request);
        if (v3.getAsJsonObject(kind).remove(contractId(lease)) == null) {
            throw ApiError.refused(none);
        }
        return "取消成功";
    }

    private static String today() {
        return LocalDate.now(SHANGHAI).toString();
    }

    private static String now() {
        return LocalDateTime.now(SHANGHAI).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static long epochSeconds(LocalDate day) {
        return day.atStartOfDay(SHANGHAI).toEpochSecond();
    }

    private static BigDecimal total(JsonObject bill) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement item : bill.getAsJsonArray("items")) {
            total = total.add(new BigDecimal(DataSet.text(item.getAsJsonObject(), "amount")));
        }
        return total.setScale(2);
    }

    /** The lease's bills ({@code Bill}: a year and month with its {@code BillItem}s), latest month first. */
    private Object bills(Request request) throws ApiError {
        JsonObject lease = lease(request);
        Map<String, JsonArray> months = new LinkedHashMap<>();
        JsonArray bills = v3.getAsJsonObject("bills").getAsJsonArray(contractId(lease));
        for (int i = bills.size() - 1; i >= 0; i--) {
            JsonObject bill = bills.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
            item.addProperty("contract_id", contractId(lease));
            item.addProperty("create_time", DataSet.text(bill, "pay_date"));
            item.addProperty("start_date", DataSet.text(bill, "start_date"));
            item.addProperty("end_date", DataSet.text(bill, "end_date"));
            item.addProperty("total_amount", total(bill).toPlainString());
            item.addProperty("describe", DataSet.text(bill, "describe"));
            item.addProperty("status", DataSet.text(bill, "status"));
            item.addProperty("subdistrict_name", DataSet.text(lease, "subdistrict_name"));
            item.addProperty("subdistrict_address", DataSet.text(lease, "subdistrict_address"));
            months.computeIfAbsent(DataSet.text(bill, "pay_date").substring(0, 7), month -> new JsonArray()).add(item);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> month : months.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("year", month.getKey().substring(0, 4));
            group.addProperty("month", Integer.parseInt(month.getKey().substring(5)) + "月");
            group.add("bill_list", month.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** The unpaid bill of the lease that the request names ({@code bill_all_id}). */
    private JsonObject unpaidBill(Request request) throws ApiError {
        for (JsonElement element : v3.getAsJsonObject("bills").getAsJsonArray(contractId(lease(request)))) {
            JsonObject bill = element.getAsJsonObject();
            if (!DataSet.text(bill, "bill_all_id").equals(request.param("bill_all_id"))) {
                continue;
            }
            if (!"0".equals(DataSet.text(bill, "status"))) {
                throw ApiError.refused("该账单已支付");
            }
            return bill;
        }
        throw ApiError.refused("账单不存在");
    }

    /**
     * The user's coupon that the bill may take, the one named by id or, with no id, the one worth
     * most; null when there is none. A coupon may be taken while it is still to use (the user's
     * type "1" coupons, which Coupon/getList offers, with status "1") and the bill reaches the least
     * it asks for.
     */
    private JsonObject coupon(Request request, JsonObject bill, String id) {
        JsonObject coupons = v3.getAsJsonObject("coupons").getAsJsonObject(request.param("user_id"));
        JsonObject chosen = null;
        for (JsonElement element : coupons == null || !coupons.has("1") ? new JsonArray() : coupons.getAsJsonArray("1")) {
            JsonObject coupon = element.getAsJsonObject();
            Matcher least = LEAST_BILL.matcher(DataSet.text(coupon, "desc2"));
            if (!"1".equals(DataSet.text(coupon, "status")) || least.find() && total(bill).compareTo(new BigDecimal(least.group(1))) < 0) {
                continue;
            }
            if (id == null ? chosen == null || off(coupon).compareTo(off(chosen)) > 0 : id.equals(DataSet.text(coupon, "coupon_id"))) {
                chosen = coupon;
            }
        }
        return chosen;
    }

    /** What a coupon takes off a bill (none without a coupon). */
    private static BigDecimal off(JsonObject coupon) {
        return coupon == null ? BigDecimal.ZERO : new BigDecimal(DataSet.text(coupon, "amount"));
    }

    /**
     * An unpaid bill of the lease as its pay page shows it ({@code BillpayDetail}), with the user's
     * bank card and the best coupon the bill may take, already taken off what is to pay.
     */
    private Object payDetail(Request request) throws ApiError {
        JsonObject bill = unpaidBill(request);
        JsonObject coupon = coupon(request, bill, null);
        JsonArray lines = new JsonArray();
        for (JsonElement item : bill.getAsJsonArray("items")) {
            JsonObject line = new JsonObject();
            line.addProperty("fee_name", DataSet.text(item.getAsJsonObject(), "fee_name"));
            line.addProperty("amount", DataSet.text(item.getAsJsonObject(), "amount"));
            line.addProperty("type", "1");
            line.addProperty("describe", DataSet.text(bill, "start_date") + "至" + DataSet.text(bill, "end_date"));
            lines.add(line);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        detail.addProperty("total_amount", total(bill).toPlainString());
        detail.addProperty("pay_amount", total(bill).subtract(off(coupon)).toPlainString());
        detail.addProperty("paid_amount", "0");
        detail.add("bill_detail_list", lines);
        detail.addProperty("default_coupon_amount", coupon == null ? "" : DataSet.text(coupon, "amount"));
        detail.addProperty("default_coupon_id", coupon == null ? "" : DataSet.text(coupon, "coupon_id"));
        detail.addProperty("used_coupon_amount", "");
        detail.addProperty("bind_coupon_amount", "");
        JsonObject card = v3.getAsJsonObject("bank_accounts").getAsJsonObject(request.param("user_id"));
        if (card != null) {
            detail.add("default_account", card.deepCopy());
        }
        return detail;
    }

    /**
     * Makes the order for an unpaid bill and the chosen way ({@code PrePayResult}), signed for its
     * channel: the bank card's (pay_method 2, the user's card named by account_id), Alipay's (5) or
     * WeChat Pay's (6), less the coupon chosen (coupon_id, one the bill may take). The order is kept
     * unpaid, and so is its coupon still to use: no channel here pays.
     */
    private Object prePay(Request request) throws ApiError {
        JsonObject bill = unpaidBill(request);
        String method = request.param("pay_method");
        String order = "V3P" + (v3.getAsJsonObject("pay_orders").size() + 1);
        JsonObject coupon = request.has("coupon_id") ? coupon(request, bill, request.param("coupon_id")) : null;
        if (request.has("coupon_id") && coupon == null) {
            throw ApiError.refused("该优惠券不可用");
        }
        String amount = total(bill).subtract(off(coupon)).toPlainString();
        String sign;
        if ("2".equals(method)) {
            JsonObject card = v3.getAsJsonObject("bank_accounts").getAsJsonObject(request.param("user_id"));
            if (card == null || !DataSet.text(card, "user_account_id").equals(request.param("account_id"))) {
                throw ApiError.refused("请先添加银行卡~");
            }
            JsonObject bank = new JsonObject();
            bank.addProperty("order_id", order);
            bank.addProperty("order_time", LocalDateTime.now(SHANGHAI).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
            bank.addProperty("order_name", DataSet.text(bill, "describe"));
            bank.addProperty("order_des", DataSet.text(bill, "start_date") + "至" + DataSet.text(bill, "end_date"));
            bank.addProperty("notify_url", request.origin() + "/BaletoPay/notify");
            bank.addProperty("order_risk_item", "{\"user_info_mercht_userno\":\"" + request.param("user_id") + "\"}");
            bank.addProperty("order_sign", Integer.toHexString((order + amount).hashCode()));
            sign = bank.toString();
        } else if ("5".equals(method)) {
            sign = "partner=\"2088000000000000\"&out_trade_no=\"" + order + "\"&subject=\"" + DataSet.text(bill, "describe")
                    + "\"&total_fee=\"" + amount + "\"&sign_type=\"RSA\"&sign=\"standin\"";
        } else if ("6".equals(method)) {
            JsonObject wx = new JsonObject();
            wx.addProperty("return_code", "SUCCESS");
            wx.addProperty("appid", "wx0000standin");
            wx.addProperty("mch_id", "1900000109");
            wx.addProperty("prepay_id", "wx" + order);
            wx.addProperty("nonce_str", order);
            wx.addProperty("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", Integer.toHexString((order + amount).hashCode()));
            sign = wx.toString();
        } else {
            throw ApiError.refused("暂不支持该支付方式");
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        saved.addProperty("pay_method", method);
        saved.addProperty("amount", amount);
        saved.addProperty("coupon_id", request.param("coupon_id"));
        saved.addProperty("paid", "0");
        v3.getAsJsonObject("pay_orders").add(order, saved);
        JsonObject result = new JsonObject();
        result.addProperty("is_immediate_pay", "1");
        result.addProperty("sign", sign);
        result.addProperty("able_renew", "0");
        result.addProperty("can_share_coupon", "0");
        result.addProperty("user_points_earn_desc", "");
        return result;
    }

    /**
     * What the tenant pays for the lease's meters and other fees ({@code param}: the fees, each its
     * name as describe, an amount and, for a meter, its device): a new unpaid bill of them, due
     * today, whose pay page the client opens next.
     */
    private Object customPay(Request request) throws ApiError {
        JsonObject lease = lease(request);
        JsonArray fees;
        try {
            fees = JsonParser.parseString(request.param("param")).getAsJsonArray();
        } catch (RuntimeException e) {
            fees = new JsonArray();
        }
        if (fees.size() == 0) {
            throw ApiError.refused("您还没有添加缴费项哦~");
        }
        String meters = v3.getAsJsonObject("life_pay").getAsJsonObject(contractId(lease)).getAsJsonArray("meter").toString();
        JsonArray items = new JsonArray();
        StringBuilder describe = new StringBuilder();
        for (JsonElement element : fees) {
            JsonObject fee = element.getAsJsonObject();
            BigDecimal amount;
            try {
                amount = new BigDecimal(DataSet.text(fee, "amount"));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            String meter = DataSet.text(fee, "house_device_id");
            if (amount.signum() <= 0 || DataSet.text(fee, "describe").isEmpty()) {
                throw ApiError.refused("请填写正确的缴费金额哦~");
            }
            if (!meter.isEmpty() && !meters.contains("\"house_device_id\":\"" + meter + "\"")) {
                throw ApiError.refused("暂无电表信息");
            }
            JsonObject item = new JsonObject();
            item.addProperty("fee_name", DataSet.text(fee, "describe"));
            item.addProperty("amount", amount.setScale(2).toPlainString());
            items.add(item);
            describe.append(describe.length() == 0 ? "" : "+").append(DataSet.text(fee, "describe"));
        }
        JsonArray bills = v3.getAsJsonObject("bills").getAsJsonArray(contractId(lease));
        JsonObject bill = new JsonObject();
        bill.addProperty("bill_all_id", "B" + (3001 + bills.size()));
        bill.addProperty("pay_date", today());
        bill.addProperty("start_date", today());
        bill.addProperty("end_date", today());
        bill.addProperty("describe", describe.toString());
        bill.addProperty("status", "0");
        bill.add("items", items);
        bills.add(bill);
        JsonObject result = new JsonObject();
        result.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        return result;
    }

    /**
     * Moving out: before applying (check_out_status "0"), the days that may be chosen (today to
     * {@value #CHECK_OUT_DAYS} days on, in epoch seconds) and the reasons; after it ("1"), the
     * application's steps, which may be withdrawn.
     */
    private Object checkOut(Request request) throws ApiError {
        JsonObject lease = lease(request);
        JsonObject applied = applied("check_outs", lease);
        JsonObject detail = new JsonObject();
        detail.addProperty("contract_id", contractId(lease));
        if (applied == null) {
            LocalDate today = LocalDate.now(SHANGHAI);
            detail.addProperty("check_out_status", "0");
            detail.addProperty("check_out_start_date", String.valueOf(epochSeconds(today)));
            detail.addProperty("check_out_end_date", String.valueOf(epochSeconds(today.plusDays(CHECK_OUT_DAYS))));
            detail.add("check_out_reason_list", v3.getAsJsonArray("check_out_reasons").deepCopy());
            return detail;
        }
        JsonObject step = new JsonObject();
        step.addProperty("date", DataSet.text(applied, "applied_at"));
        step.addProperty("desc", "已提交退房申请，等待房东确认");
        step.addProperty("button_list", "[{\"name\":\"取消申请\",\"type\":\"cancel\"}]");
        JsonArray steps = new JsonArray();
        steps.add(step);
        detail.addProperty("check_out_status", "1");
        detail.add("process_list", steps);
        detail.addProperty("check_out_date_desc", "退房日期：" + DataSet.text(applied, "check_out_date"));
        detail.addProperty("check_out_reason_desc", "退房原因：" + DataSet.text(applied, "check_out_reason"));
        return detail;
    }

    /** A move-out application: a day in the window and one of the reasons. */
    private Object applyCheckOut(Request request) throws ApiError {
        JsonObject lease = lease(request);
        if (applied("check_outs", lease) != null) {
            throw ApiError.refused("您已提交过退房申请");
        }
        LocalDate day;
        try {
            String[] parts = request.param("check_out_date").split("-");
            day = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw ApiError.refused("请先选择退房日期！");
        }
        LocalDate today = LocalDate.now(SHANGHAI);
        if (day.isBefore(today) || day.isAfter(today.plusDays(CHECK_OUT_DAYS))) {
            throw ApiError.refused("退房日期须在" + CHECK_OUT_DAYS + "天之内");
        }
        if (!v3.getAsJsonArray("check_out_reasons").contains(new JsonPrimitive(request.param("check_out_reason")))) {
            throw ApiError.refused("请先选择退租原因！");
        }
        JsonObject applied = new JsonObject();
        applied.addProperty("check_out_date", day.toString());
        applied.addProperty("check_out_reason", request.param("check_out_reason"));
        applied.addProperty("applied_at", now());
        v3.getAsJsonObject("check_outs").add(contractId(lease), applied);
        return "退房申请已提交";
    }

    /**
     * Renewing ({@code ExtendInfo}): the lease's terms for the next term (it starts the day after
     * the lease ends), contract_renew_status "0" while the tenant may apply; once applied, "1" with
     * what was asked for.
     */
    private Object renewal(Request request) throws ApiError {
        JsonObject lease = lease(request);
        JsonObject applied = applied("renewals", lease);
        String[] term = DataSet.text(lease, "rent_term").split("至");
        LocalDate start = LocalDate.parse(term[1]).plusDays(1);
        int months = applied == null ? 12 : Integer.parseInt(DataSet.text(applied, "term"));
        JsonObject info = new JsonObject();
        info.addProperty("contract_id", contractId(lease));
        info.addProperty("contract_renew_status", applied == null ? "0" : "1");
        info.addProperty("subdistrict_name", DataSet.text(lease, "subdistrict_name"));
        info.addProperty("subdistrict_address", DataSet.text(lease, "subdistrict_address"));
        info.addProperty("room_detail", DataSet.text(lease, "room_detail"));
        info.addProperty("start_date", start.toString());
        info.addProperty("end_date", start.plusMonths(months).minusDays(1).toString());
        info.addProperty("term", String.valueOf(months));
        info.addProperty("mont_rent", applied == null ? DataSet.text(lease, "month_rent") : DataSet.text(applied, "month_rent"));
        info.addProperty("deposit", DataSet.text(lease, "deposit"));
        info.addProperty("catch_up_deposit", applied == null ? "0" : DataSet.text(applied, "catch_up_deposit_amount"));
        info.addProperty("catch_up_deposit_status", "0");
        info.addProperty("way_rent", applied == null ? payMethodId(DataSet.text(lease, "way_rent")) : DataSet.text(applied, "way_rent"));
        info.addProperty("is_monthly_pay", "0");
        info.addProperty("c_is_monthly_pay", "0");
        info.addProperty("is_need_service_fee", "0");
        info.add("contract_photo_list", applied == null ? new JsonArray() : applied.getAsJsonArray("contract_photo_list").deepCopy());
        return info;
    }

    private String payMethodId(String name) {
        for (JsonElement method : data.array("pay_methods")) {
            if (name.equals(DataSet.text(method.getAsJsonObject(), "name"))) {
                return DataSet.text(method.getAsJsonObject(), "id");
            }
        }
        return "";
    }

    /** A renewal application: the rent, term (months) and way of paying, with the lease's photos. */
    private Object applyRenewal(Request request) throws ApiError {
        JsonObject lease = lease(request);
        if (applied("renewals", lease) != null) {
            throw ApiError.refused("您已提交续租申请,正在审核中...");
        }
        int term = request.intParam("term", 0);
        if (request.doubleParam("month_rent", 0) <= 0 || term <= 0) {
            throw ApiError.refused("请填写正确的租金金额~");
        }
        JsonArray photos = photos(request, "renewal", contractId(lease));
        if (photos.size() == 0) {
            throw ApiError.refused("请先添加租约照片~");
        }
        JsonObject applied = new JsonObject();
        applied.addProperty("month_rent", request.param("month_rent"));
        applied.addProperty("term", String.valueOf(term));
        applied.addProperty("way_rent", request.param("way_rent"));
        applied.addProperty("catch_up_deposit_amount", request.param("catch_up_deposit_amount", "0"));
        applied.add("contract_photo_list", photos);
        v3.getAsJsonObject("renewals").add(contractId(lease), applied);
        return "续租申请已提交";
    }

    /** The uploaded photos ({@code contract_photo_list[i]}) as pictures on this server ({@code ContractPhotoNew}). */
    private static JsonArray photos(Request request, String kind, String contractId) {
        JsonArray photos = new JsonArray();
        for (String name : request.uploads().keySet()) {
            if (name.startsWith("contract_photo_list[")) {
                JsonObject photo = new JsonObject();
                photo.addProperty("contract_photo_id", String.valueOf(photos.size() + 1));
                photo.addProperty("contract_photo_url", "/img/v3/" + kind + "/" + contractId + "/" + (photos.size() + 1) + ".png");
                photos.add(photo);
            }
        }
        return photos;
    }

    /**
     * Subletting ({@code TransferRecodeItem}): contract_sublet_status "0" before applying (the
     * tenant first talks to the landlord), "1" with the application once made.
     */
    private Object sublet(Request request) throws ApiError {
        JsonObject lease = lease(request);
        JsonObject applied = applied("sublets", lease);
        JsonObject item = new JsonObject();
        item.addProperty("contract_id", contractId(lease));
        item.addProperty("subdistrict_name", DataSet.text(lease, "subdistrict_name"));
        item.addProperty("subdistrict_address", DataSet.text(lease, "subdistrict_address"));
        item.addProperty("room_detail", DataSet.text(lease, "room_detail"));
        item.addProperty("sublet_house_id", "0");
        item.addProperty("contract_sublet_status", applied == null ? "0" : "1");
        if (applied != null) {
            JsonObject step = new JsonObject();
            step.addProperty("date", DataSet.text(applied, "applied_at"));
            step.addProperty("desc", "已提交转租申请，入住时间" + DataSet.text(applied, "check_in_time") + "之后");
            step.add("button_list", new JsonArray());
            JsonArray steps = new JsonArray();
            steps.add(step);
            item.add("process_list", steps);
            item.addProperty("sublet_date", DataSet.text(applied, "sublet_date"));
            item.addProperty("sublet_memo", DataSet.text(applied, "memo"));
            item.addProperty("house_watched_times", "0");
            JsonArray urls = new JsonArray();
            for (JsonElement photo : applied.getAsJsonArray("photos")) {
                urls.add(DataSet.text(photo.getAsJsonObject(), "contract_photo_url"));
            }
            item.add("house_photo_list", urls);
        }
        return item;
    }

    /** A sublet application: when the next tenant may move in, a word on the house, its photos. */
    private Object applySublet(Request request) throws ApiError {
        JsonObject lease = lease(request);
        if (applied("sublets", lease) != null) {
            throw ApiError.refused("您已提交过转租申请");
        }
        if (!request.has("check_in_time")) {
            throw ApiError.refused("请填写入住时间哦~");
        }
        JsonArray photos = photos(request, "sublet", contractId(lease));
        if (photos.size() == 0) {
            throw ApiError.refused("您还没有拍照哦~");
        }
        JsonObject applied = new JsonObject();
        applied.addProperty("sublet_date", today());
        applied.addProperty("applied_at", now());
        applied.addProperty("check_in_time", request.param("check_in_time"));
        applied.addProperty("memo", request.param("memo"));
        applied.add("photos", photos);
        v3.getAsJsonObject("sublets").add(contractId(lease), applied);
        return "转租申请已提交";
    }
}
