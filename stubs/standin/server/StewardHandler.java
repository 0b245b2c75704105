package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the stand-in for the app's server: the lease's steward ({@code App400/Guanjia/guanjia};
 * a user without a lease gets the app's "no lease" code 3830101) and the rating of the signing
 * service ({@code App401/Eval/*}: the operator who signed the lease, three scores of 1 to 5 stars,
 * once per lease).
 */
final class StewardHandler extends Handler {
    static final int NO_LEASE = 3830101;
    private final Leases leases;

    StewardHandler(DataSet data, Accounts accounts, Leases leases) {
        super("Guanjia", data, accounts);
        this.leases = leases;
        on("guanjia", this::steward);
    }

    private Object steward(Request request) throws ApiError {
        JsonObject contract = leases.contractOf(request);
        JsonElement steward = contract == null ? null
                : leases.all.getAsJsonObject("stewards").get(DataSet.text(contract, "contract_id"));
        if (steward == null) {
            throw new ApiError(NO_LEASE, "您还没有租约，暂无专属管家");
        }
        JsonObject source = steward.getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("nickname", DataSet.text(source, "name"));
        result.addProperty("desc", DataSet.text(source, "desc") + "，服务时间 " + DataSet.text(source, "work_time"));
        result.addProperty("head_img", DataSet.text(source, "avatar"));
        result.addProperty("account", "steward-" + DataSet.text(contract, "contract_id"));
        result.addProperty("contract_status_desc", "当前租约：" + DataSet.text(leases.house(contract), "subdistrict_name") + " " + leases.statusName(contract));
        return result;
    }

    /** {@code App401/Eval/*}. */
    static final class Eval extends Handler {
        private static final String[] ITEMS = {"管家签约服务", "房源描述相符", "管家服务态度"};
        private final Leases leases;

        Eval(DataSet data, Accounts accounts, Leases leases) {
            super("Eval", data, accounts);
            this.leases = leases;
            on("getEvalOperatorDetail", this::detail);
            on("addEvalOperator", this::rate);
        }

        private Object detail(Request request) throws ApiError {
            JsonObject contract = leases.requireContract(request);
            JsonArray items = new JsonArray();
            for (int i = 0; i < ITEMS.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("type", String.valueOf(i + 1));
                item.addProperty("title", ITEMS[i]);
                item.addProperty("max", 5);
                items.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("sign_operator_name", DataSet.text(contract, "operator_name"));
            result.addProperty("sign_operator_head_image", "/img/avatar/steward.png");
            result.add("eval_list", items);
            return result;
        }

        private Object rate(Request request) throws ApiError {
            JsonObject contract = leases.requireContract(request);
            JsonArray scores = JsonParser.parseString(request.param("eval_list", "[]")).getAsJsonArray();
            boolean[] seen = new boolean[ITEMS.length];
            for (JsonElement element : scores) {
                JsonObject score = element.getAsJsonObject();
                int type = (int) DataSet.number(score, "type");
                int stars = (int) DataSet.number(score, "score");
                if (type < 1 || type > ITEMS.length || stars < 1 || stars > 5) {
                    throw ApiError.refused("评分有误");
                }
                seen[type - 1] = true;
            }
            for (boolean rated : seen) {
                if (!rated) {
                    throw ApiError.refused("请对签约过程进行评价");
                }
            }
            synchronized (leases) {
                if (contract.has("sign_evaluation")) {
                    throw ApiError.refused("您已评价过本次签约服务");
                }
                contract.add("sign_evaluation", scores);
            }
            return "感谢您的评价";
        }
    }
}
