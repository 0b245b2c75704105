package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/BaletoPay/*}, paying a bill. The server
 * makes the order and signs it for the channel the user chose (WeChat Pay, Alipay, Yilian's bank
 * card with an SMS code); the app hands the signed order to the channel's SDK. No channel here
 * pays: the SDKs are stand-ins that never report a payment, so an order stays unpaid and so does
 * its bill (Bill/getBillStatus keeps answering "0").
 */
final class PayHandler extends Handler {
    private final Leases leases;

    PayHandler(DataSet data, Accounts accounts, Leases leases) {
        super("BaletoPay", data, accounts);
        this.leases = leases;
        on("prePayNew", this::prePay);
        on("getPaySuccessDetail", this::successDetail);
        on("getVerifyCode", this::verifyCode);
        on("submitVerifyCode", this::submitVerifyCode);
    }

    /** Makes the order for a bill and the chosen channel ({@code PrePayResult}). */
    private Object prePay(Request request) throws ApiError {
        String top = request.param("bill_top_id");
        JsonObject bill = top.isEmpty() ? leases.billOf(request, request.param("bill_all_id")) : leases.mergedBill(request, top);
        if (Leases.paid(bill)) {
            throw ApiError.refused("该账单已支付");
        }
        String mode = request.param("process_mode");
        String amount = Leases.money(Leases.total(bill));
        String order = leases.newId("P");
        JsonObject saved = new JsonObject();
        saved.addProperty("order_id", order);
        saved.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        saved.addProperty("bill_top_id", top);
        saved.addProperty("amount", amount);
        saved.addProperty("process_mode", mode);
        saved.addProperty("paid", "0");
        synchronized (leases) {
            leases.orders.put(order, saved);
        }
        String sign;
        switch (mode) {
            case "4": {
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
                break;
            }
            case "3":
                sign = "partner=\"2088000000000000\"&out_trade_no=\"" + order + "\"&subject=\"" + DataSet.text(bill, "title")
                        + "\"&total_fee=\"" + amount + "\"&sign_type=\"RSA\"&sign=\"standin\"";
                break;
            case "10": {
                JsonObject yilian = new JsonObject();
                yilian.addProperty("order_id", order);
                yilian.addProperty("amount", amount);
                // the bank asks for the code it texts to the card's phone
                yilian.addProperty("smsFlag", "1");
                sign = yilian.toString();
                break;
            }
            case "1": {
                // the secure-pay SDK's bank-card order, signed over its fields
                JsonObject llpay = new JsonObject();
                llpay.addProperty("order_id", order);
                llpay.addProperty("order_time", Leases.now(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
                llpay.addProperty("order_name", DataSet.text(bill, "title"));
                llpay.addProperty("order_des", DataSet.text(leases.contracts.get(DataSet.text(bill, "contract_id")), "subdistrict_address")
                        + " " + DataSet.text(bill, "title") + " " + amount + "元");
                llpay.addProperty("notify_url", request.origin() + "/App401/Pay/llpayNotify");
                JsonObject risk = new JsonObject();
                risk.addProperty("frms_ware_category", "4008");
                risk.addProperty("user_info_mercht_userno", DataSet.text(accounts.requireUser(request), "user_id"));
                risk.addProperty("user_info_bind_phone", DataSet.text(accounts.requireUser(request), "mobile"));
                llpay.addProperty("order_risk_item", risk.toString());
                llpay.addProperty("order_sign", Integer.toHexString((order + amount + DataSet.text(llpay, "order_time")).hashCode()));
                sign = llpay.toString();
                break;
            }
            default:
                throw ApiError.refused("暂不支持该支付方式");
        }
        JsonObject contract = leases.contracts.get(DataSet.text(bill, "contract_id"));
        JsonObject next = leases.nextUnpaid(DataSet.text(contract, "contract_id"));
        JsonObject result = new JsonObject();
        result.addProperty("process_mode", mode);
        result.addProperty("sign", sign);
        result.addProperty("seq_id", order);
        result.addProperty("is_immediate_pay", "1");
        result.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        result.addProperty("subdistrict_address", DataSet.text(contract, "subdistrict_address"));
        result.addProperty("next_pay_date", next == null ? "" : DataSet.text(next, "pay_date"));
        result.addProperty("able_renew", "0");
        result.addProperty("user_points_earn_desc", "");
        result.addProperty("pay_success_skip_title", "");
        result.addProperty("url_scheme", "");
        result.addProperty("substitute_method", "");
        return result;
    }

    private JsonObject orderOf(Request request) throws ApiError {
        synchronized (leases) {
            JsonObject order = leases.orders.get(request.param("seq_id"));
            if (order == null) {
                throw ApiError.refused("订单不存在");
            }
            return order;
        }
    }

    /** The success page of a paid order; an unpaid one is refused. */
    private Object successDetail(Request request) throws ApiError {
        JsonObject order = orderOf(request);
        if (!"1".equals(DataSet.text(order, "paid"))) {
            throw ApiError.refused("支付结果确认中");
        }
        JsonObject result = new JsonObject();
        result.addProperty("pay_amount", DataSet.text(order, "amount"));
        return result;
    }

    /** Yilian: the SMS code for a card payment; the bank (a stand-in) sends none. */
    private Object verifyCode(Request request) throws ApiError {
        orderOf(request);
        throw ApiError.refused("银行短信通道不可用，请选择其他支付方式");
    }

    private Object submitVerifyCode(Request request) throws ApiError {
        orderOf(request);
        throw ApiError.refused("验证码错误");
    }
}
