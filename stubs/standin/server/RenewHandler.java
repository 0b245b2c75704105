package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Part of the stand-in for the app's server: {@code App401/ContractRenew/*}, renewing the lease.
 * A living lease the landlord lets renew takes one application: a term of 1 to 12 months or an
 * end date after the lease's; it then waits for the landlord (error_status 20) until the tenant
 * cancels it. The renewal is kept on the contract, where the lease page reads it.
 */
final class RenewHandler extends Handler {
    private final Leases leases;

    RenewHandler(DataSet data, Accounts accounts, Leases leases) {
        super("ContractRenew", data, accounts);
        this.leases = leases;
        on("getDetailNew", this::detail);
        on("sendRenewMessage", this::apply);
        on("getRenewProcess", this::process);
        on("operatorRenewApply", this::operate);
    }

    private JsonObject renewable(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!"20".equals(DataSet.text(contract, "status"))) {
            throw ApiError.refused("租约" + leases.statusName(contract) + "，不能续租");
        }
        if (!"1".equals(DataSet.text(contract, "renewable"))) {
            throw ApiError.refused("房东暂不接受续租");
        }
        return contract;
    }

    /** The renewal page: the house, what renewing means for this lease. */
    private Object detail(Request request) throws ApiError {
        JsonObject contract = renewable(request);
        JsonObject house = leases.house(contract);
        JsonObject intro = new JsonObject();
        intro.addProperty("title", "续租须知");
        intro.addProperty("notice", "租约将于" + DataSet.text(contract, "end_date") + "到期");
        JsonArray content = new JsonArray();
        content.add("续租期间月租金" + leases.monthRent(contract) + "元，付款方式" + DataSet.text(contract, "way_rent"));
        content.add("续租最长12个月，或选择一个晚于当前到期日的续租到期日");
        content.add("提交后等待房东确认，确认前可随时取消");
        intro.add("content", content);
        JsonObject result = new JsonObject();
        result.addProperty("address", DataSet.text(house, "subdistrict_name") + " " + DataSet.text(contract, "subdistrict_address"));
        result.addProperty("back_alert", contract.has("renewal") ? "" : "确定放弃续租申请吗？");
        result.add("introduce_info", intro);
        return result;
    }

    /** Applies for the renewal: a term in months, or an end date. */
    private Object apply(Request request) throws ApiError {
        JsonObject contract = renewable(request);
        LocalDate end = Leases.day(DataSet.text(contract, "end_date"));
        String months = request.param("expected_month", "");
        String endDate = request.param("expected_end_date", "");
        LocalDate newEnd;
        if (!months.isEmpty()) {
            int term;
            try {
                term = Integer.parseInt(months);
            } catch (NumberFormatException e) {
                term = 0;
            }
            if (term < 1 || term > 12) {
                throw ApiError.refused("续租时长为1到12个月");
            }
            newEnd = end.plusMonths(term);
        } else if (!endDate.isEmpty()) {
            try {
                newEnd = LocalDate.parse(endDate);
            } catch (java.time.format.DateTimeParseException e) {
                throw ApiError.refused("请选择您的续租租期或续租到期日");
            }
            if (!newEnd.isAfter(end) || newEnd.isAfter(end.plusMonths(12))) {
                throw ApiError.refused("续租到期日须晚于" + end + "，且不超过12个月");
            }
        } else {
            throw ApiError.refused("请选择您的续租租期或续租到期日");
        }
        synchronized (leases) {
            if (contract.has("renewal")) {
                throw ApiError.refused("您已提交过续租申请");
            }
            JsonObject renewal = new JsonObject();
            renewal.addProperty("end_date", newEnd.toString());
            renewal.addProperty("status", "20");
            contract.add("renewal", renewal);
        }
        JsonObject result = new JsonObject();
        result.addProperty("jump_url", "");
        return result;
    }

    private static JsonObject step(String title, String content, boolean lit) {
        JsonObject step = new JsonObject();
        step.addProperty("title", title);
        step.addProperty("content", content);
        step.addProperty("is_light", lit ? "1" : "0");
        step.addProperty("status", lit ? "1" : "0");
        return step;
    }

    /** Where the renewal stands. */
    private Object process(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        if (!contract.has("renewal")) {
            throw ApiError.refused("没有进行中的续租申请");
        }
        JsonObject renewal = contract.getAsJsonObject("renewal");
        String landlordId = DataSet.text(contract, "lan_user_id");
        JsonObject landlord = leases.all.getAsJsonObject("landlords").getAsJsonObject(landlordId);
        // "20" waiting for the landlord, "30" agreed and to be signed, "50" signed
        String status = DataSet.text(renewal, "status");
        String info = "50".equals(status) ? "续租合同已签署" : "30".equals(status) ? "房东已同意续租，请签署续租合同" : "等待房东确认续租";
        JsonArray steps = new JsonArray();
        steps.add(step("提交续租申请", "续租至" + DataSet.text(renewal, "end_date"), true));
        steps.add(step("房东确认", "20".equals(status) ? info : "房东已同意续租", !"20".equals(status)));
        steps.add(step("签署续租合同", "", "50".equals(status)));
        steps.add(step("续租完成", "", false));
        JsonObject result = new JsonObject();
        result.addProperty("contract_id", DataSet.text(contract, "contract_id"));
        result.addProperty("error_status", status);
        result.addProperty("error_info", info);
        result.addProperty("description_content", "");
        result.addProperty("lan_user_id", landlordId);
        result.addProperty("lan_mobile", landlord == null ? "" : DataSet.text(landlord, "mobile"));
        result.add("process", steps);
        return result;
    }

    /** The tenant's acts on the renewal: type 4, 0 or 2 cancels it while the landlord has not signed. */
    private Object operate(Request request) throws ApiError {
        JsonObject contract = leases.requireContract(request);
        String type = request.param("type", "");
        if (!"4".equals(type) && !"0".equals(type) && !"2".equals(type)) {
            throw ApiError.refused("暂不支持该操作");
        }
        synchronized (leases) {
            if (!contract.has("renewal")) {
                throw ApiError.refused("没有进行中的续租申请");
            }
            contract.remove("renewal");
        }
        return "取消成功";
    }
}
