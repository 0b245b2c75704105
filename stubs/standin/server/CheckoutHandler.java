package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Part of the stand-in for the app's server: {@code App401/NewContractCheckOut/*}, ending the lease
 * (check-out). For a check-out date the server reckons what the tenant gets back (the deposit,
 * rent paid for days after the date) and owes (rent of unpaid periods up to the date, unpaid fees,
 * one month's rent when leaving before the lease ends); the application then waits for the
 * landlord (status 1), and can be cancelled. The landlord settles it (2: the tenant confirms the
 * amount received, 3: the tenant confirms the refund to an account); once confirmed it is finished
 * (4) and the tenant may rate it (5). Statuses: 0 none, 1 waiting for the landlord.
 */
final class CheckoutHandler extends Handler {
    private final Leases leases;

    CheckoutHandler(DataSet data, Accounts accounts, Leases leases) {
        super("NewContractCheckOut", data, accounts);
        this.leases = leases;
        on("getDetail", this::detail);
        on("chooseCheckOutDate", this::reckon);
        on("doCheckOut", this::apply);
        on("cancleCheckOut", this::cancel);
        on("getCheckoutRule", this::rule);
        on("submitCheckoutReason", this::reason);
        on("editCheckoutPhoto", request -> {
            leases.requireContract(request);
            return "保存成功";
        });
        on("createWorkOrder", request -> {
            leases.requireContract(request);
            return "已通知管家跟进";
        });
        on("confirmReceipt", this::confirmReceipt);
        on("getRefundUserInfo", this::refundDays);
    }

    private static BigDecimal daily(BigDecimal monthRent) {
        return monthRent.multiply(BigDecimal.valueOf(12)).divide(BigDecimal.valueOf(365), 6, RoundingMode.HALF_UP);
    }

    private static JsonObject fee(String name, String desc, BigDecimal amount, boolean refund) {
        JsonObject fee = new JsonObject();
        fee.addProperty("fee_name", name);
        fee.addProperty("fee_desc", desc);
        fee.addProperty("amount", Leases.money(amount));
        fee.addProperty("factor", refund ? "1" : "0");
        fee.addProperty("able_edit", "0");
        return fee;
    }

    private static JsonObject group(String title, JsonArray fees) {
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.add("fee_list", fees);
        return group;
    }

    /** The fees of leaving on a day, grouped: what comes back, what is owed. */
    JsonArray fees(JsonObject contract, LocalDate day) {
        BigDecimal rent = Leases.amount(leases.monthRent(contract));
        BigDecimal perDay = daily(rent);
        JsonArray back = new JsonArray();
        JsonArray owed = new JsonArray();
        back.add(fee("房屋押金", "退房验收后退还", Leases.amount(DataSet.text(contract, "deposit")), true));
        for (JsonObject bill : leases.billsOf(DataSet.text(contract, "contract_id"))) {
            LocalDate start = Leases.day(DataSet.text(bill, "start_date"));
            LocalDate end = Leases.day(DataSet.text(bill, "end_date"));
            String title = DataSet.text(bill, "title");
            if ("rent".equals(DataSet.text(bill, "kind"))) {
                if (Leases.paid(bill) && end.isAfter(day)) {
                    long days = ChronoUnit.DAYS.between(day.isBefore(start) ? start.minusDays(1) : day, end);
                    back.add(fee("剩余租金", title + "中" + days + "天", perDay.multiply(BigDecimal.valueOf(days)), true));
                } else if (!Leases.paid(bill) && !start.isAfter(day)) {
                    long days = ChronoUnit.DAYS.between(start, (end.isBefore(day) ? end : day).plusDays(1));
                    BigDecimal amount = end.isAfter(day) ? perDay.multiply(BigDecimal.valueOf(days)) : Leases.total(bill);
                    owed.add(fee("未付租金", title + "中" + days + "天", amount, false));
                }
            } else if (!Leases.paid(bill)) {
                owed.add(fee(title, "未支付的费用", Leases.total(bill), false));
            }
        }
        if (day.isBefore(Leases.day(DataSet.text(contract, "end_date")))) {
            owed.add(fee("提前退租违约金", "租约未到期，按一个月租金", rent, false));
        }
        JsonArray groups = new JsonArray();
        groups.add(group("应退费用", back));
        if (owed.size() > 0) {
            groups.add(group("应付费用", owed));
        }
        return groups;
    }

    static BigDecimal total(JsonArray groups) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement group : groups) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("fee_list")) {
                JsonObject fee = element.getAsJsonObject();
                BigDecimal amount = Leases.amount(DataSet.text(fee, "amount"));
                total = "0".equals(DataSet.text(fee, "factor")) ? total.subtract(amount) : total.add(amount);
            }
        }
        return total;
    }

    private static String totalDesc(BigDecimal total) {
        return total.signum() >= 0 ? "预计退还您" + Leases.money(total) + "元" : "您需补缴" + Leases.money(total.negate()) + "元";
    }

    private LocalDate dayOf(Request request, JsonObject contract) throws ApiError {
        String text = request.param("checkout_date");
        LocalDate day;
        try {
            day = LocalDate.parse(text);
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.refused("请选择退房日期~");
        }
        if (day.isBefore(LocalDate.now(Leases.ZONE))) {
            throw ApiError.refused("退房日期不能早于今天");
        }
        if (day.isAfter(Leases.day(DataSet.text(contract, "end_date")))) {
            throw ApiError.refused("退房日期不能晚于租约到期日");
        }
        return day;
    }

    private JsonObject livingContract(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String status = DataSet.text(contract, "status");
        if (!"20".equals(status) && !"25".equals(status)) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，不能办理退房");
        }
        return contract;
    }

    private static final String[] STATUS_DESC = {"申请退房", "等待房东处理", "房东已结算，请确认收款", "房东已结算，请确认退款",
            "退房完成", "退房完成，已评价"};

    private static JsonObject step(String title, boolean done) {
        JsonObject step = new JsonObject();
        step.addProperty("title", title);
        step.addProperty("img_url", "");
        step.addProperty("is_select", done ? "1" : "0");
        return step;
    }

    private static JsonObject info(String title, String desc) {
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("desc", desc);
        return info;
    }

    /** The check-out page ({@code NewStopContractBean}) as it stands. */
    private Object detail(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonObject checkout = contract.has("checkout") ? contract.getAsJsonObject("checkout") : null;
        if (checkout == null) {
            livingContract(request);
        }
        String status = checkout == null ? "0" : DataSet.text(checkout, "status");
        int step = Integer.parseInt(status);
        JsonObject landlord = leases.all.getAsJsonObject("landlords").getAsJsonObject(DataSet.text(contract, "lan_user_id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("contract_id", DataSet.text(contract, "contract_id"));
        bean.addProperty("checkout_id", checkout == null ? "" : DataSet.text(checkout, "checkout_id"));
        bean.addProperty("checkout_status", status);
        bean.addProperty("checkout_status_desc", STATUS_DESC[step]);
        bean.addProperty("checkout_desc", checkout == null
                ? "请选择退房日期，提交后房东将与您确认退房费用"
                : step == 1 ? "您已申请于" + DataSet.text(checkout, "date") + "退房，房东确认后将为您结算费用"
                : step < 4 ? "房东已结算退房费用，请确认收款" : "退房已完成，退款已退至" + DataSet.text(checkout, "refund_account"));
        JsonArray highlight = new JsonArray();
        if (checkout != null) {
            highlight.add(DataSet.text(checkout, "date"));
        }
        bean.add("checkout_highlight_desc", highlight);
        bean.addProperty("bill_end_date", DataSet.text(contract, "end_date"));
        // a refund the original way needs no account; one to Alipay asks where to
        bean.addProperty("isOnline", checkout != null && "2".equals(DataSet.text(checkout, "refund_way")) ? "0" : "1");
        bean.addProperty("is_has_must_check", "0");
        bean.addProperty("is_bind_alipay", checkout == null ? "0" : DataSet.text(checkout, "is_bind_alipay"));
        bean.addProperty("alipay_user_nickname", checkout == null ? "" : DataSet.text(checkout, "alipay_user_nickname"));
        bean.addProperty("landlord_user_id", DataSet.text(contract, "lan_user_id"));
        bean.addProperty("landlord_connect_mobile", DataSet.text(landlord, "mobile"));
        bean.addProperty("is_seven_day_no_reason_checkout", "0");
        bean.addProperty("renter_right_desc", "");
        JsonArray process = new JsonArray();
        process.add(step("申请退房", step >= 1));
        process.add(step("房东确认", step >= 2));
        process.add(step("结算退款", step >= 4));
        process.add(step("退房完成", step >= 4));
        bean.add("process_list", process);
        JsonArray ways = new JsonArray();
        for (String[] way : new String[][]{{"原路退回", "1"}, {"退至支付宝", "2"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("title", way[0]);
            item.addProperty("value", way[1]);
            ways.add(item);
        }
        bean.add("expect_refund_way_dic", ways);
        JsonArray buttons = new JsonArray();
        JsonArray infos = new JsonArray();
        if (checkout != null) {
            // 1 cancels; 3 (确认收款) and 4 (去评价) go on by the status
            String[] button = step == 1 ? new String[]{"1", "0", "取消退房"} : step < 4 ? new String[]{"3", "1", "确认收款"}
                    : step == 4 ? new String[]{"4", "1", "去评价"} : null;
            if (button != null) {
                JsonObject item = new JsonObject();
                item.addProperty("type", button[0]);
                item.addProperty("style", button[1]);
                item.addProperty("title", button[2]);
                buttons.add(item);
            }
            infos.add(info("退房日期", DataSet.text(checkout, "date")));
            infos.add(info("退款方式", "2".equals(DataSet.text(checkout, "refund_way")) ? "退至支付宝" : "原路退回"));
            if (step >= 4) {
                infos.add(info("退款账户", DataSet.text(checkout, "refund_account")));
            }
            bean.add("checkout_fee_list", checkout.getAsJsonArray("fees").deepCopy());
            BigDecimal total = total(checkout.getAsJsonArray("fees"));
            bean.addProperty("checkout_total_amount", Leases.money(total));
            bean.addProperty("checkout_total_amount_desc", totalDesc(total));
        } else {
            bean.add("checkout_fee_list", new JsonArray());
        }
        bean.add("button_list", buttons);
        bean.add("checkout_info", infos);
        bean.add("photo_type_list", new JsonArray());
        bean.add("renter_right_list", new JsonArray());
        return bean;
    }

    /** The fees of leaving on the chosen day ({@code CheckOutDateBean}). */
    private Object reckon(Request request) throws ApiError {
        JsonObject contract = livingContract(request);
        LocalDate day = dayOf(request, contract);
        JsonArray fees = fees(contract, day);
        BigDecimal total = total(fees);
        JsonObject rule = new JsonObject();
        rule.addProperty("title", "《退房规则》");
        rule.addProperty("url", "/img/contract/checkout-rule.html");
        JsonObject result = new JsonObject();
        result.add("checkout_fee_list", fees);
        result.addProperty("checkout_total_amount", Leases.money(total));
        result.addProperty("checkout_total_amount_desc", totalDesc(total));
        result.add("checkout_rule_info", rule);
        result.addProperty("is_need_checkout_reason", contract.has("checkout_reason") ? "0" : "1");
        result.addProperty("checkout_reason_page_notice", "请告诉我们退房原因，帮助我们改进服务");
        result.addProperty("renter_right_desc", "");
        result.add("renter_right_list", new JsonArray());
        boolean early = day.isBefore(Leases.day(DataSet.text(contract, "end_date")));
        result.addProperty("should_advance_desc", early ? "租约未到期，提前退租需支付一个月租金作为违约金" : "");
        result.addProperty("should_alert_advance_desc", early ? "1" : "0");
        result.addProperty("sign_operator_name", DataSet.text(contract, "operator_name"));
        result.addProperty("sign_operator_head_image", "/img/avatar/steward.png");
        return result;
    }

    /** Applies: the date, the fees as reckoned by the server, the refund way. */
    private Object apply(Request request) throws ApiError {
        JsonObject contract = livingContract(request);
        LocalDate day = dayOf(request, contract);
        String way = request.param("expect_refund_way");
        if (!"1".equals(way) && !"2".equals(way)) {
            throw ApiError.refused("请选择退款方式~");
        }
        synchronized (leases) {
            if (contract.has("checkout")) {
                throw ApiError.refused("您已提交过退房申请");
            }
            JsonObject checkout = new JsonObject();
            checkout.addProperty("checkout_id", leases.newId("C"));
            checkout.addProperty("date", day.toString());
            checkout.addProperty("refund_way", way);
            checkout.addProperty("status", "1");
            checkout.add("fees", fees(contract, day));
            contract.add("checkout", checkout);
            contract.addProperty("status_before_checkout", DataSet.text(contract, "status"));
            contract.addProperty("status", "25");
        }
        JsonObject result = new JsonObject();
        result.addProperty("alert_notice", "");
        return result;
    }

    private Object cancel(Request request) throws ApiError {
        JsonObject contract = livingContract(request);
        synchronized (leases) {
            if (!contract.has("checkout")) {
                throw ApiError.refused("没有进行中的退房申请");
            }
            contract.remove("checkout");
            contract.addProperty("status", DataSet.text(contract, "status_before_checkout"));
        }
        return "已取消退房申请";
    }

    /** The reason for leaving (asked once, before applying). */
    private Object reason(Request request) throws ApiError {
        JsonObject contract = livingContract(request);
        if (request.param("reason_type").isEmpty()) {
            throw ApiError.refused("请选择退房原因");
        }
        JsonObject reason = new JsonObject();
        reason.addProperty("type", request.param("reason_type"));
        reason.addProperty("memo", request.param("memo"));
        reason.addProperty("eval_level", request.param("eval_level"));
        synchronized (leases) {
            contract.add("checkout_reason", reason);
        }
        return "提交成功";
    }

    /**
     * The check-out rules of the lease ({@code CheckoutRuleResp}): one card per case (leaving
     * before the lease ends, at its end), each with what the tenant and the landlord must do.
     */
    private Object rule(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String end = DataSet.text(contract, "end_date");
        JsonArray ruleInfo = new JsonArray();
        ruleInfo.add(rule("提前退租", "租约到期日" + end + "前退租",
                side("租客提前退租", "提前30天告知房东", "支付一个月租金" + leases.monthRent(contract) + "元作为违约金",
                        "结清水电燃气等费用后退还押金"),
                side("房东提前收房", "提前30天告知租客", "支付一个月租金作为违约金", "全额退还押金")));
        ruleInfo.add(rule("到期退租", "租约于" + end + "到期",
                side("租客到期退租", "到期前7天预约退房验收", "房屋设施完好后退还押金" + DataSet.text(contract, "deposit") + "元"),
                side("房东验收", "验收完成后7个工作日内退还押金")));
        JsonObject result = new JsonObject();
        result.addProperty("house_address", DataSet.text(leases.house(contract), "subdistrict_name") + " " + DataSet.text(contract, "subdistrict_address"));
        result.add("rule_info", ruleInfo);
        return result;
    }

    private static JsonObject rule(String title, String notice, JsonObject renter, JsonObject land) {
        JsonObject info = new JsonObject();
        info.add("renter", renter);
        info.add("land", land);
        JsonObject rule = new JsonObject();
        rule.addProperty("title", title);
        rule.addProperty("notice", notice);
        rule.add("info", info);
        return rule;
    }

    private static JsonObject side(String title, String... steps) {
        JsonArray content = new JsonArray();
        for (String step : steps) {
            content.add(step);
        }
        JsonObject side = new JsonObject();
        side.addProperty("title", title);
        side.add("content", content);
        return side;
    }

    /**
     * The tenant confirms a settled check-out: the amount received ({@code type} 1, with the amount
     * unless the refund goes back the original way), or the refund to an account ({@code type} 2:
     * {@code payment_way} 1 the bound Alipay, 2 a bank card); the check-out is then finished and the
     * lease ended.
     */
    private Object confirmReceipt(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        synchronized (leases) {
            JsonObject checkout = contract.has("checkout") ? contract.getAsJsonObject("checkout") : null;
            String status = checkout == null ? "" : DataSet.text(checkout, "status");
            if (!"2".equals(status) && !"3".equals(status)) {
                throw ApiError.refused("房东尚未结算，暂不能确认收款");
            }
            String account;
            if ("1".equals(request.param("type"))) {
                boolean back = "1".equals(DataSet.text(checkout, "refund_way"));
                if (!back && Leases.amount(request.param("amount", "0")).signum() <= 0) {
                    throw ApiError.refused("您输入的金额不能为空");
                }
                account = back ? "原支付账户" : "房东线下退款" + Leases.money(Leases.amount(request.param("amount"))) + "元";
            } else if ("1".equals(request.param("payment_way"))) {
                if (!"1".equals(DataSet.text(checkout, "is_bind_alipay"))) {
                    throw ApiError.refused("请先绑定收款的支付宝账户");
                }
                account = DataSet.text(checkout, "alipay_user_nickname") + "的支付宝账户";
            } else if ("2".equals(request.param("payment_way")) && !request.param("bank_card_id").isEmpty()) {
                account = "银行卡（" + request.param("bank_card_id") + "）";
            } else {
                throw ApiError.refused("请选择收款方式");
            }
            checkout.addProperty("refund_account", account);
            checkout.addProperty("status", "4");
            contract.addProperty("status", "30");
        }
        return "确认成功";
    }

    /**
     * The days of the lease between two days ({@code RefoundRentBean}, the check-out calendar's
     * days without a reason): sent as {@code year} (the first) and {@code month} (the last).
     */
    private Object refundDays(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(request.param("year"));
            to = LocalDate.parse(request.param("month"));
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.refused("日期有误");
        }
        LocalDate start = Leases.day(DataSet.text(contract, "start_date"));
        LocalDate end = Leases.day(DataSet.text(contract, "end_date"));
        JsonArray days = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to) && days.size() < 31; day = day.plusDays(1)) {
            if (!day.isBefore(start) && !day.isAfter(end)) {
                JsonObject item = new JsonObject();
                item.addProperty("date", day.toString());
                days.add(item);
            }
        }
        return days;
    }

    /**
     * {@code App401/ContractCheckOutEval/*}: the rating of a finished check-out ({@code EvalResBean}),
     * the landlord's and the house's labels to choose from, and the tenant's rating once given.
     */
    static final class Eval extends Handler {
        private final Leases leases;

        Eval(DataSet data, Accounts accounts, Leases leases) {
            super("ContractCheckOutEval", data, accounts);
            this.leases = leases;
            on("detail", this::detail);
            on("add", this::add);
        }

        /** The user's check-out of this id, with its lease. */
        private JsonObject[] checkout(Request request) throws ApiError {
            String userId = DataSet.text(accounts.requireUser(request), "user_id");
            String id = request.param("contract_checkout_new_id");
            for (JsonObject contract : leases.contractsOf(userId)) {
                if (contract.has("checkout") && id.equals(DataSet.text(contract.getAsJsonObject("checkout"), "checkout_id"))) {
                    return new JsonObject[]{contract, contract.getAsJsonObject("checkout")};
                }
            }
            throw ApiError.refused("退房记录不存在");
        }

        private JsonArray labels(String side, String chosen, boolean onlyChosen) {
            java.util.List<String> tags = java.util.Arrays.asList(chosen.split(","));
            JsonArray list = new JsonArray();
            for (JsonElement label : leases.all.getAsJsonObject("checkout_eval_labels").getAsJsonArray(side)) {
                if (!onlyChosen || tags.contains(DataSet.text(label.getAsJsonObject(), "tag"))) {
                    list.add(label.deepCopy());
                }
            }
            return list;
        }

        private Object detail(Request request) throws ApiError {
            JsonObject[] found = checkout(request);
            JsonObject eval = found[1].has("eval") ? found[1].getAsJsonObject("eval") : new JsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("contract_checkout_eval_id", eval.size() == 0 ? "" : DataSet.text(found[1], "checkout_id"));
            result.addProperty("house_intro", DataSet.text(leases.house(found[0]), "subdistrict_name") + " "
                    + DataSet.text(found[0], "subdistrict_address") + " " + DataSet.text(found[0], "room_detail"));
            result.addProperty("score", DataSet.text(eval, "score"));
            result.addProperty("content", DataSet.text(eval, "content"));
            for (String side : new String[]{"landlord", "house"}) {
                result.add(side + "_labels", labels(side, "", false));
                result.add(side + "_labels_check", labels(side, DataSet.text(eval, "labels"), true));
            }
            return result;
        }

        /** Rates a finished check-out once: a score of 1 to 5, the labels chosen, the words. */
        private Object add(Request request) throws ApiError {
            JsonObject checkout = checkout(request)[1];
            int score = request.intParam("score", 0);
            if (score < 1 || score > 5) {
                throw ApiError.refused("您还没有评分哦~");
            }
            synchronized (leases) {
                if (!"4".equals(DataSet.text(checkout, "status"))) {
                    throw ApiError.refused("4".compareTo(DataSet.text(checkout, "status")) < 0 ? "您已评价过了" : "退房完成后才能评价");
                }
                JsonObject eval = new JsonObject();
                eval.addProperty("score", String.valueOf(score));
                eval.addProperty("labels", request.param("labels"));
                eval.addProperty("content", request.param("content").trim());
                checkout.add("eval", eval);
                checkout.addProperty("status", "5");
            }
            // the page shows the message beside the answer as it closes
            JsonObject done = new JsonObject();
            done.addProperty("msg", "评价成功");
            return new V3Reply("评价成功", done);
        }
    }
}
