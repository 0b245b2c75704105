package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the tenants' side of a lease (from {@code leases.json}):
 * contracts, their bills and payments, repairs, smart locks and their passwords, the electricity
 * meter and the steward. What the user changes (a bill paid, a repair asked for, a password made,
 * a check-out applied for) lives in memory for as long as the server runs.
 */
final class Leases {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final DataSet data;
    final Accounts accounts;
    final JsonObject all;
    final Map<String, JsonObject> contracts = new LinkedHashMap<>();
    final List<JsonObject> bills = new ArrayList<>();
    final List<JsonObject> repairs = new ArrayList<>();
    final List<JsonObject> passwords = new ArrayList<>();
    final List<JsonObject> records = new ArrayList<>();
    /** The lease a user confirmed, signed or had built since the start (user id -> contract id). */
    private final Map<String, String> current = new LinkedHashMap<>();
    /** Payment orders made by BaletoPay/prePayNew: order id -> the bills it pays. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private int nextId = 1;

    Leases(DataSet data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
        this.all = data.object("leases");
        shift(all, monthsSinceData(DataSet.text(all, "as_of")));
        for (JsonElement element : all.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            contracts.put(DataSet.text(contract, "contract_id"), contract);
        }
        addAll(bills, "bills");
        addAll(repairs, "repairs");
        addAll(passwords, "lock_passwords");
        addAll(records, "lock_records");
    }

    /**
     * The data's dates are written as of its {@code as_of} month; they are moved by whole months to
     * the current one, so the lease is as far along today as the data tells.
     */
    static int monthsSinceData(String asOf) {
        java.time.YearMonth written = java.time.YearMonth.parse(asOf);
        return (int) java.time.temporal.ChronoUnit.MONTHS.between(written, java.time.YearMonth.now(ZONE));
    }

    /** Moves every date ("yyyy-MM", "yyyy-MM-dd", with or without a time after it) by some months. */
    static JsonElement shift(JsonElement element, int months) {
        if (months == 0) {
            return element;
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                if (!"as_of".equals(member.getKey())) {
                    member.setValue(shift(member.getValue(), months));
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, shift(array.get(i), months));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new com.google.gson.JsonPrimitive(shift(element.getAsString(), months));
        }
        return element;
    }

    static String shift(String text, int months) {
        if (text.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return LocalDate.parse(text.substring(0, 10)).plusMonths(months) + text.substring(10);
        }
        if (text.matches("\\d{4}-\\d{2}")) {
            return java.time.YearMonth.parse(text).plusMonths(months).toString();
        }
        return text;
    }

    private void addAll(List<JsonObject> list, String member) {
        for (JsonElement element : all.getAsJsonArray(member)) {
            list.add(element.getAsJsonObject());
        }
    }

    synchronized String newId(String prefix) {
        return prefix + System.currentTimeMillis() % 100000 + (nextId++);
    }

    static String now(DateTimeFormatter format) {
        return LocalDateTime.now(ZONE).format(format);
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(String text) {
        try {
            return text == null || text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    // ---------------------------------------------------------------------------------- contracts

    /** The user's contracts, current first (the order of the data). */
    synchronized List<JsonObject> contractsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject contract : contracts.values()) {
            if (userId.equals(DataSet.text(contract, "user_id"))) {
                list.add(contract);
            }
        }
        return list;
    }

    /**
     * The contract a request is about: the {@code contract_id} it sends (the app adds the user's
     * current one to every request) when it is the user's, else the user's current contract; null
     * when the user has none.
     */
    synchronized JsonObject contractOf(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String userId = DataSet.text(user, "user_id");
        JsonObject asked = contracts.get(request.param("contract_id"));
        if (asked != null && userId.equals(DataSet.text(asked, "user_id"))) {
            return asked;
        }
        if (asked != null) {
            throw ApiError.refused("租约不存在");
        }
        JsonObject current = contracts.get(currentId(user));
        return current != null && userId.equals(DataSet.text(current, "user_id")) ? current : null;
    }

    /** The id of the user's current lease: the last one made current, else users.json's. */
    synchronized String currentId(JsonObject user) {
        return current.getOrDefault(DataSet.text(user, "user_id"), DataSet.text(user, "contract_id"));
    }

    synchronized void makeCurrent(JsonObject user, JsonObject contract) {
        current.put(DataSet.text(user, "user_id"), DataSet.text(contract, "contract_id"));
    }

    /** Like {@link #contractOf} but refuses a user without a lease. */
    JsonObject requireContract(Request request) throws ApiError {
        JsonObject contract = contractOf(request);
        if (contract == null) {
            throw ApiError.refused("您还没有租约");
        }
        return contract;
    }

    JsonObject house(JsonObject contract) {
        JsonObject house = Houses.byId(data, DataSet.text(contract, "house_id"));
        return house == null ? new JsonObject() : house;
    }

    String monthRent(JsonObject contract) {
        return money(amount(DataSet.text(house(contract), "month_rent")));
    }

    String statusName(JsonObject contract) {
        return DataSet.text(all.getAsJsonObject("statuses"), DataSet.text(contract, "status"));
    }

    static LocalDate day(String text) {
        return LocalDate.parse(text.substring(0, 10), DAY);
    }

    static String rentTerm(JsonObject contract) {
        return DataSet.text(contract, "start_date") + " 至 " + DataSet.text(contract, "end_date");
    }

    /** Whole months from start to end (a lease from 03-15 to next 03-14 is 12). */
    static int months(JsonObject contract) {
        LocalDate start = day(DataSet.text(contract, "start_date"));
        LocalDate end = day(DataSet.text(contract, "end_date")).plusDays(1);
        return (int) java.time.temporal.ChronoUnit.MONTHS.between(start, end);
    }

    // -------------------------------------------------------------------------------------- bills

    synchronized List<JsonObject> billsOf(String contractId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bill : bills) {
            if (contractId.equals(DataSet.text(bill, "contract_id"))) {
                list.add(bill);
            }
        }
        return list;
    }

    synchronized JsonObject bill(String billId) {
        for (JsonObject bill : bills) {
            if (billId.equals(DataSet.text(bill, "bill_all_id"))) {
                return bill;
            }
        }
        return null;
    }

    /** A bill of the request's user, or the app's message. */
    JsonObject billOf(Request request, String billId) throws ApiError {
        JsonObject bill = bill(billId);
        JsonObject contract = bill == null ? null : contracts.get(DataSet.text(bill, "contract_id"));
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        if (contract == null || !userId.equals(DataSet.text(contract, "user_id"))) {
            throw ApiError.refused("账单不存在");
        }
        return bill;
    }

    static BigDecimal total(JsonObject bill) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement item : bill.getAsJsonArray("items")) {
            sum = sum.add(amount(DataSet.text(item.getAsJsonObject(), "amount")));
        }
        return sum;
    }

    static boolean paid(JsonObject bill) {
        return "1".equals(DataSet.text(bill, "status"));
    }

    /** The first unpaid bill of a contract (by its pay date), or null. */
    synchronized JsonObject nextUnpaid(String contractId) {
        JsonObject next = null;
        for (JsonObject bill : billsOf(contractId)) {
            if (!paid(bill) && (next == null
                    || DataSet.text(bill, "pay_date").compareTo(DataSet.text(next, "pay_date")) < 0)) {
                next = bill;
            }
        }
        return next;
    }

    /** A new unpaid bill of a contract, due today. */
    synchronized JsonObject addBill(JsonObject contract, String kind, String title, JsonArray items) {
        JsonObject bill = new JsonObject();
        bill.addProperty("bill_all_id", "7" + (90000 + bills.size() * 10 + nextId++));
        bill.addProperty("contract_id", DataSet.text(contract, "contract_id"));
        bill.addProperty("kind", kind);
        bill.addProperty("title", title);
        String today = now(DAY);
        bill.addProperty("start_date", today);
        bill.addProperty("end_date", today);
        bill.addProperty("pay_date", today);
        bill.addProperty("status", "0");
        bill.add("items", items);
        bills.add(bill);
        return bill;
    }

    /**
     * Monthly pay: an unpaid rent bill becomes its first month (keeping what it was as
     * {@code period}), its other months new bills after it, each due five days before its month.
     */
    synchronized void splitByMonth(JsonObject bill) {
        JsonObject period = bill.deepCopy();
        String id = DataSet.text(period, "bill_all_id");
        LocalDate start = day(DataSet.text(period, "start_date"));
        int months = Math.max(1, (int) java.time.temporal.ChronoUnit.MONTHS.between(start, day(DataSet.text(period, "end_date")).plusDays(1)));
        BigDecimal each = total(period).divide(BigDecimal.valueOf(months), 2, RoundingMode.HALF_UP);
        for (int month = 0; month < months; month++) {
            JsonObject part = month == 0 ? bill : period.deepCopy();
            if (month > 0) {
                part.addProperty("bill_all_id", id + month);
                bills.add(bills.indexOf(bill) + month, part);
            }
            part.addProperty("title", DataSet.text(period, "title") + " 第" + (month + 1) + "月");
            part.addProperty("start_date", start.plusMonths(month).toString());
            part.addProperty("end_date", start.plusMonths(month + 1).minusDays(1).toString());
            part.addProperty("pay_date", start.plusMonths(month).minusDays(5).toString());
            part.addProperty("plan_of", id);
            JsonArray items = new JsonArray();
            JsonObject rent = new JsonObject();
            rent.addProperty("fee_name", "租金");
            rent.addProperty("amount", money(month < months - 1 ? each : total(period).subtract(each.multiply(BigDecimal.valueOf(months - 1)))));
            items.add(rent);
            part.add("items", items);
        }
        bill.add("period", period);
    }

    /** Monthly pay given up: a contract's split rent bills become their periods again. */
    synchronized void joinMonths(String contractId) {
        for (JsonObject bill : billsOf(contractId)) {
            if (bill.has("period")) {
                String id = DataSet.text(bill, "bill_all_id");
                bills.removeIf(part -> part != bill && id.equals(DataSet.text(part, "plan_of")));
                JsonObject period = bill.remove("period").getAsJsonObject();
                for (String key : new ArrayList<>(bill.keySet())) {
                    bill.remove(key);
                }
                for (Map.Entry<String, JsonElement> member : period.entrySet()) {
                    bill.add(member.getKey(), member.getValue());
                }
            }
        }
    }

    /** Joins unpaid bills under a new top id; returns it. */
    synchronized String merge(List<JsonObject> parts) {
        String top = "T" + DataSet.text(parts.get(0), "bill_all_id") + "-" + (nextId++);
        for (JsonObject bill : parts) {
            bill.addProperty("top_id", top);
        }
        return top;
    }

    synchronized void split(String top) {
        for (JsonObject bill : bills) {
            if (top.equals(DataSet.text(bill, "top_id"))) {
                bill.remove("top_id");
            }
        }
    }

    /**
     * The bills merged under a top id, as one bill of the request's user: its items all theirs,
     * paid when they all are.
     */
    synchronized JsonObject mergedBill(Request request, String top) throws ApiError {
        JsonObject merged = null;
        JsonArray items = new JsonArray();
        boolean allPaid = true;
        for (JsonObject bill : bills) {
            if (!top.isEmpty() && top.equals(DataSet.text(bill, "top_id"))) {
                billOf(request, DataSet.text(bill, "bill_all_id"));
                if (merged == null) {
                    merged = bill.deepCopy();
                }
                for (JsonElement item : bill.getAsJsonArray("items")) {
                    JsonObject line = item.getAsJsonObject().deepCopy();
                    line.addProperty("fee_name", DataSet.text(bill, "title") + " " + DataSet.text(line, "fee_name"));
                    items.add(line);
                }
                allPaid &= paid(bill);
            }
        }
        if (merged == null) {
            throw ApiError.refused("账单不存在");
        }
        merged.addProperty("bill_all_id", "");
        merged.addProperty("bill_top_id", top);
        merged.addProperty("title", "合并账单");
        merged.add("items", items);
        merged.addProperty("status", allPaid ? "1" : "0");
        return merged;
    }

    /** Marks bills paid by a channel, now. */
    synchronized void markPaid(List<JsonObject> paidBills, String channel) {
        for (JsonObject bill : paidBills) {
            bill.addProperty("status", "1");
            bill.addProperty("trade_time", now(SECOND));
            bill.addProperty("channel", channel);
        }
    }

    // ------------------------------------------------------------------------------------ devices

    synchronized List<JsonObject> locksOf(String contractId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : all.getAsJsonArray("locks")) {
            JsonObject lock = element.getAsJsonObject();
            if (contractId.equals(DataSet.text(lock, "contract_id"))) {
                list.add(lock);
            }
        }
        return list;
    }

    /** The request's lock ({@code device_id}, else the contract's first), or the app's message. */
    JsonObject lockOf(Request request) throws ApiError {
        JsonObject contract = requireContract(request);
        List<JsonObject> locks = locksOf(DataSet.text(contract, "contract_id"));
        String asked = request.param("device_id", request.param("lock_id"));
        for (JsonObject lock : locks) {
            if (asked.isEmpty() || asked.equals(DataSet.text(lock, "device_id"))) {
                return lock;
            }
        }
        throw ApiError.refused("没有找到这把门锁");
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject object : list) {
            array.add(object);
        }
        return array;
    }
}
