package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

/**
 * Part of the stand-in for the app's server: {@code App401/ContractSublet/*}, subletting a living
 * lease ({@code TransferContractEntity}, the new flow): the rules, the tenant's application (the
 * day the next tenant may move in, before the lease ends; the room's photos; a word on the room),
 * which the platform then reviews (order status 1) and which the tenant may cancel until then. The
 * order is kept on the contract ({@code sublet}).
 */
final class ContractSubletHandler extends Handler {
    /** The app's codes for a lease that can't be sublet (3830102: with the customer service). */
    private static final int CANNOT_SUBLET = 3830101;

    private final Leases leases;

    ContractSubletHandler(DataSet data, Accounts accounts, Leases leases) {
        super("ContractSublet", data, accounts);
        this.leases = leases;
        on("getSubletDetail", this::detail);
        on("preDoSublet", this::check);
        on("doSublet", this::apply);
        on("cancelSublet", this::cancel);
    }

    private JsonObject living(Request request) throws ApiError {
        JsonObject contract = leases.contractOf(request);
        if (contract == null) {
            throw new ApiError(CANNOT_SUBLET, "您还没有租约，暂不能转租");
        }
        if (!"20".equals(DataSet.text(contract, "status"))) {
            throw new ApiError(CANNOT_SUBLET, "租约" + leases.statusName(contract) + "，暂不能转租");
        }
        return contract;
    }

    private Object detail(Request request) throws ApiError {
        JsonObject contract = living(request);
        JsonObject result = new JsonObject();
        result.addProperty("newsublet", "1");
        result.addProperty("contract_id", DataSet.text(contract, "contract_id"));
        result.addProperty("lan_user_id", DataSet.text(contract, "lan_user_id"));
        result.addProperty("subdistrict_name", DataSet.text(leases.house(contract), "subdistrict_name"));
        result.addProperty("subdistrict_address", DataSet.text(contract, "subdistrict_address"));
        result.addProperty("room_detail", DataSet.text(contract, "room_detail"));
        result.addProperty("cend_date", DataSet.text(contract, "end_date"));
        result.addProperty("enable_transfer", "1");
        result.addProperty("auth_level", "1");
        JsonArray rules = new JsonArray();
        rules.add("提交转租申请，写明新租客最早的入住日期");
        rules.add("平台审核通过后发布转租房源");
        rules.add("新租客签约后，原租约结清，押金退回");
        result.add("rules_detail", rules);
        if (contract.has("sublet")) {
            JsonObject sublet = contract.getAsJsonObject("sublet");
            JsonObject order = new JsonObject();
            for (String field : new String[]{"id", "order_status", "create_time", "house_contact"}) {
                order.addProperty(field, DataSet.text(sublet, field));
            }
            order.addProperty("old_contract_id", DataSet.text(contract, "contract_id"));
            order.addProperty("house_id", DataSet.text(contract, "house_id"));
            order.addProperty("lease_inception", DataSet.text(sublet, "check_in_time"));
            order.addProperty("month_rent", leases.monthRent(contract));
            order.addProperty("deposit", DataSet.text(contract, "deposit"));
            result.add("order_info", order);
            result.addProperty("sublet_memo", DataSet.text(sublet, "memo"));
            result.addProperty("sublet_date", DataSet.text(sublet, "create_time"));
            result.add("house_photo_list", sublet.get("photos").deepCopy());
        }
        // the page reads a message beside the answer as a notice that the lease can't be sublet
        // here (then only the customer service helps): none
        JsonObject beside = new JsonObject();
        beside.addProperty("msg", "");
        return new V3Reply(result, beside);
    }

    /** Before subletting (the old flow): the lease must be living. */
    private Object check(Request request) throws ApiError {
        living(request);
        return "";
    }

    /**
     * The application ({@code subSuccess} "1"): the day the next tenant may move in (from today to
     * the lease's end), at least one photo of the room.
     */
    private Object apply(Request request) throws ApiError {
        JsonObject contract = living(request);
        LocalDate checkIn;
        try {
            checkIn = LocalDate.parse(request.param("check_in_time").trim());
        } catch (java.time.format.DateTimeParseException e) {
            throw ApiError.refused("请选择入住时间");
        }
        if (checkIn.isBefore(LocalDate.now(Leases.ZONE)) || checkIn.isAfter(Leases.day(DataSet.text(contract, "end_date")))) {
            throw ApiError.refused("入住时间须在今天到租约到期日之间");
        }
        JsonArray photos = new JsonArray();
        for (JsonElement key : JsonParser.parseString(request.param("photo_list", "[]")).getAsJsonArray()) {
            photos.add("/img/sublet/" + key.getAsString().replaceAll("[^A-Za-z0-9._-]", "_"));
        }
        if (photos.size() == 0) {
            throw ApiError.refused("您还没有拍照哦");
        }
        synchronized (leases) {
            if (contract.has("sublet")) {
                throw ApiError.refused("您已提交过转租申请");
            }
            JsonObject sublet = new JsonObject();
            sublet.addProperty("id", leases.newId("S"));
            sublet.addProperty("order_status", "1");
            sublet.addProperty("check_in_time", checkIn.toString());
            sublet.addProperty("memo", request.param("memo").trim());
            sublet.addProperty("house_contact", request.param("house_contact", "1"));
            sublet.addProperty("create_time", Leases.now(Leases.MINUTE));
            sublet.add("photos", photos);
            contract.add("sublet", sublet);
        }
        JsonObject result = new JsonObject();
        result.addProperty("subSuccess", "1");
        return result.toString();
    }

    /** Cancels the application while it is reviewed (its {@code order_id}, or the lease's). */
    private Object cancel(Request request) throws ApiError {
        JsonObject contract = living(request);
        synchronized (leases) {
            JsonObject sublet = contract.has("sublet") ? contract.getAsJsonObject("sublet") : null;
            if (sublet == null || request.has("order_id") && !request.param("order_id").equals(DataSet.text(sublet, "id"))) {
                throw ApiError.refused("没有进行中的转租申请");
            }
            contract.remove("sublet");
        }
        return "取消成功";
    }
}
