package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: the lease's electricity meter and its utility
 * payments (water, electricity, network, other): the meter's balance and state, its daily use in
 * a month (made from the month's total in {@code leases.json}, the same every time), what was paid
 * in a month, and a utility payment, which becomes a bill to pay.
 */
final class Meters {
    private Meters() {
    }

    static JsonObject meterOf(Leases leases, JsonObject contract) {
        JsonElement meter = leases.all.getAsJsonObject("meters").get(DataSet.text(contract, "contract_id"));
        return meter == null ? null : meter.getAsJsonObject();
    }

    /** The meter as the app's {@code LifePayType}. */
    static JsonObject meterType(JsonObject contract, JsonObject meter, String useType) {
        JsonObject type = new JsonObject();
        type.addProperty("type", "electric");
        type.addProperty("fee_name", "0".equals(useType) ? "私人电表" : "公区电表");
        type.addProperty("is_device", "1");
        type.addProperty("house_device_id", DataSet.text(contract, "house_id") + "-meter-" + useType);
        type.addProperty("meter_id", DataSet.text(meter, "meter_no").replace(" ", "") + useType);
        type.addProperty("use_type", useType);
        // a meter of the data set with "online" "0" has lost its Wi-Fi: "0" 离线 (the page offers 重连)
        boolean online = !"0".equals(DataSet.text(meter, "online"));
        type.addProperty("meter_status", online ? "1" : "0");
        type.addProperty("meter_status_name", online ? "在线" : "离线");
        type.addProperty("meter_price", DataSet.text(meter, "price"));
        type.addProperty("remaining_capacity", DataSet.text(meter, "balance"));
        type.addProperty("current_value", DataSet.text(meter, "balance"));
        type.addProperty("meter_power_time", Leases.now(Leases.MINUTE));
        return type;
    }

    /** Contract/refreshAmmeterInfo: the meter read again. */
    static Object meterType(Leases leases, Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonObject meter = meterOf(leases, contract);
        if (meter == null) {
            throw ApiError.refused("该房屋没有智能电表");
        }
        return meterType(contract, meter, request.param("meter_id").endsWith("1") ? "1" : "0");
    }

    /** Contract/showMeterDetail: the meters of the house, as a JSON text (the app parses it). */
    static Object meterDetail(Leases leases, Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonObject meter = meterOf(leases, contract);
        JsonObject detail = new JsonObject();
        JsonArray meters = new JsonArray();
        if (meter != null) {
            meters.add(meterType(contract, meter, "0"));
        }
        detail.add("meter", meters);
        detail.addProperty("meter_online", meter == null || "0".equals(DataSet.text(meter, "online")) ? "0" : "1");
        detail.addProperty("public_meter_hide", "1");
        // a prepaid meter (the data set's are) reconnects over the home Wi-Fi once it is offline
        detail.addProperty("is_fengdian", meter == null ? "0" : "1");
        // the meter's model: "3", a Wi-Fi meter that the app provisions (配网)
        detail.addProperty("brand", meter == null ? "" : "3");
        // a meter paid in its vendor's mini program ({@code jump_pay}) sends the app there
        detail.addProperty("is_jump_pay", meter != null && "1".equals(DataSet.text(meter, "jump_pay")) ? "1" : "0");
        detail.addProperty("pay_obj", DataSet.text(contract, "name"));
        return detail.toString();
    }

    /**
     * User/getElectricMeterMonthlyWattage: the daily use (kWh) of a month up to today (none for a
     * month to come), and what the meter holds at each day's start and end, worked back from today
     * (the meter's balance at its price): a day ends with what the next day starts with, which is
     * what it ends with plus its use, less what was topped up on it.
     */
    static Object monthlyWattage(Leases leases, Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonObject meter = meterOf(leases, contract);
        JsonObject result = new JsonObject();
        if (meter == null) {
            result.addProperty("is_meter", "0");
            return result;
        }
        LocalDate today = LocalDate.now(Leases.ZONE);
        YearMonth month = YearMonth.of(request.intParam("year", today.getYear()), request.intParam("month", today.getMonthValue()));
        result.addProperty("is_meter", "1");
        result.addProperty("title", month.getYear() + "年" + month.getMonthValue() + "月用电量");
        JsonArray list = new JsonArray();
        JsonArray curve = new JsonArray();
        List<BigDecimal> uses = monthUse(meter, month, today);
        BigDecimal balance = Leases.amount(DataSet.text(meter, "balance"))
                .divide(Leases.amount(DataSet.text(meter, "price")), 2, java.math.RoundingMode.HALF_UP);
        // back from today to the month's last day shown
        LocalDate day = today;
        LocalDate last = month.atDay(Math.max(1, uses.size()));
        while (day.isAfter(last)) {
            balance = balance.add(useOn(meter, day, today)).subtract(rechargedOn(meter, day));
            day = day.minusDays(1);
        }
        JsonArray rows = new JsonArray();
        for (int d = uses.size(); d >= 1; d--) {
            LocalDate date = month.atDay(d);
            BigDecimal use = uses.get(d - 1);
            BigDecimal before = balance.add(use).subtract(rechargedOn(meter, date));
            JsonObject row = new JsonObject();
            row.addProperty("date", date.toString());
            row.addProperty("before_today_value", Leases.money(before));
            row.addProperty("read_value", Leases.money(balance));
            row.addProperty("read_today_value", Leases.money(balance));
            row.addProperty("shared_value", "0.00");
            row.addProperty("wattage", Leases.money(use));
            rows.add(row);
            balance = before;
        }
        BigDecimal max = BigDecimal.ZERO;
        for (int i = rows.size() - 1; i >= 0; i--) {
            list.add(rows.get(i));
            curve.add(Leases.money(uses.get(rows.size() - 1 - i)));
            max = max.max(uses.get(rows.size() - 1 - i));
        }
        result.add("list", list);
        result.add("curve_list", curve);
        result.addProperty("curve_max", max.setScale(0, java.math.RoundingMode.UP).toPlainString());
        return result;
    }

    /** A month's daily use: its total spread over its days, up to today in the current month. */
    static List<BigDecimal> monthUse(JsonObject meter, YearMonth month, LocalDate today) {
        String total = "";
        for (JsonElement element : meter.getAsJsonArray("usage")) {
            if (month.toString().equals(DataSet.text(element.getAsJsonObject(), "month"))) {
                total = DataSet.text(element.getAsJsonObject(), "kwh");
            }
        }
        YearMonth now = YearMonth.from(today);
        if (total.isEmpty() || month.isAfter(now)) {
            return new ArrayList<>();
        }
        return dailyUse(new BigDecimal(total), month.equals(now) ? today.getDayOfMonth() : month.lengthOfMonth());
    }

    private static BigDecimal useOn(JsonObject meter, LocalDate day, LocalDate today) {
        List<BigDecimal> uses = monthUse(meter, YearMonth.from(day), today);
        return day.getDayOfMonth() <= uses.size() ? uses.get(day.getDayOfMonth() - 1) : BigDecimal.ZERO;
    }

    private static BigDecimal rechargedOn(JsonObject meter, LocalDate day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : meter.getAsJsonArray("recharges")) {
            if (DataSet.text(element.getAsJsonObject(), "time").startsWith(day.toString())) {
                sum = sum.add(Leases.amount(DataSet.text(element.getAsJsonObject(), "kwh")));
            }
        }
        return sum;
    }

    /** A month's total spread over its days: weekends a third more, the rest to the last day. */
    static List<BigDecimal> dailyUse(BigDecimal total, int days) {
        double weight = 0;
        for (int day = 1; day <= days; day++) {
            weight += day % 7 == 6 || day % 7 == 0 ? 4 : 3;
        }
        List<BigDecimal> uses = new ArrayList<>();
        BigDecimal given = BigDecimal.ZERO;
        for (int day = 1; day <= days; day++) {
            BigDecimal use = day == days ? total.subtract(given)
                    : total.multiply(BigDecimal.valueOf((day % 7 == 6 || day % 7 == 0 ? 4 : 3) / weight))
                    .setScale(2, java.math.RoundingMode.HALF_UP);
            given = given.add(use);
            uses.add(use);
        }
        return uses;
    }

    /** User/getLifePayDetail: what was paid for utilities in a month ({@code LifePayDetail}). */
    static Object payDetail(Leases leases, Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String month = request.param("month", Leases.now(Leases.DAY).substring(0, 7));
        JsonArray detail = new JsonArray();
        BigDecimal electric = BigDecimal.ZERO;
        JsonObject meter = meterOf(leases, contract);
        if (meter != null) {
            for (JsonElement element : meter.getAsJsonArray("recharges")) {
                JsonObject recharge = element.getAsJsonObject();
                if (DataSet.text(recharge, "time").startsWith(month)) {
                    electric = electric.add(Leases.amount(DataSet.text(recharge, "amount")));
                    detail.add(feeItem("电费", "100", DataSet.text(recharge, "amount"), DataSet.text(recharge, "time")));
                }
            }
        }
        BigDecimal others = BigDecimal.ZERO;
        for (JsonObject bill : leases.billsOf(DataSet.text(contract, "contract_id"))) {
            if ("life".equals(DataSet.text(bill, "kind")) && Leases.paid(bill)
                    && DataSet.text(bill, "trade_time").startsWith(month)) {
                others = others.add(Leases.total(bill));
                detail.add(feeItem(DataSet.text(bill, "title"), "130", Leases.money(Leases.total(bill)), DataSet.text(bill, "trade_time")));
            }
        }
        JsonArray totals = new JsonArray();
        totals.add(feeItem("电费", "100", Leases.money(electric), ""));
        totals.add(feeItem("其他", "130", Leases.money(others), ""));
        JsonObject result = new JsonObject();
        result.addProperty("total_fee", Leases.money(electric.add(others)));
        result.add("total", totals);
        result.add("detail", detail);
        return result;
    }

    private static JsonObject feeItem(String name, String type, String amount, String time) {
        JsonObject item = new JsonObject();
        item.addProperty("fee_name", name);
        item.addProperty("type", type);
        item.addProperty("cost_type", "1");
        item.addProperty("amount", amount);
        item.addProperty("total_amount", amount);
        item.addProperty("pay_time", time);
        return item;
    }

    /**
     * Contract/customPay: utility items to pay (a JSON array in {@code param}, each with amount,
     * describe and type) become one new bill; with the rent bill ({@code bill_all_id}) both are
     * merged ({@code PayInfoBean}: the bill to pay).
     */
    static Object customPay(Leases leases, Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        JsonArray items = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        StringBuilder names = new StringBuilder();
        for (JsonElement element : JsonParser.parseString(request.param("param", "[]")).getAsJsonArray()) {
            JsonObject source = element.getAsJsonObject();
            BigDecimal amount = Leases.amount(DataSet.text(source, "amount"));
            if (amount.signum() <= 0) {
                throw ApiError.refused("请输入正确的金额");
            }
            JsonObject item = new JsonObject();
            // a membership (type 210) comes without a description
            String name = "210".equals(DataSet.text(source, "type")) && DataSet.text(source, "describe").isEmpty()
                    ? DataSet.text(leases.all.getAsJsonObject("vip"), "name") : DataSet.text(source, "describe");
            item.addProperty("fee_name", name);
            item.addProperty("amount", Leases.money(amount));
            items.add(item);
            sum = sum.add(amount);
            names.append(names.length() == 0 ? "" : "、").append(name);
        }
        if (items.size() == 0) {
            throw ApiError.refused("请添加缴费项目");
        }
        JsonObject bill = leases.addBill(contract, "life", names + "缴费", items);
        JsonObject inner = new JsonObject();
        inner.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
        String rent = request.param("bill_all_id");
        if (!rent.isEmpty()) {
            List<JsonObject> parts = new ArrayList<>();
            parts.add(leases.billOf(request, rent));
            parts.add(bill);
            inner.addProperty("bill_top_id", leases.merge(parts));
        }
        inner.addProperty("total_amount", Leases.money(sum));
        return inner;
    }
}
