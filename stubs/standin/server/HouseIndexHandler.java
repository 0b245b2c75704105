package standin.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/Index/getKFImPop}, the house pages' offer
 * to chat ({@code pop_position} 1 the list, 2 a house): the agent who lets the most houses of the city.
 */
final class HouseIndexHandler extends Handler {

    HouseIndexHandler(DataSet data, Accounts accounts) {
        super("Index", data, accounts);
        on("getKFImPop", this::chatOffer);
    }

    private Object chatOffer(Request request) {
        Map<String, Integer> byAgent = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            byAgent.merge(DataSet.text(house, "agency_user_id"), 1, Integer::sum);
        }
        JsonObject result = new JsonObject();
        if (byAgent.isEmpty()) {
            return result;
        }
        String agentId = byAgent.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        JsonObject agent = Houses.agent(data, agentId);
        JsonObject service = new JsonObject();
        service.addProperty("agency_user_id", agentId);
        service.addProperty("real_user_id", agentId);
        service.addProperty("nickname", DataSet.text(agent, "name"));
        service.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
        result.addProperty("pop_type", "1");
        result.addProperty("content", "我是" + DataSet.text(agent, "name") + "，" + DataSet.text(agent, "intro") + "，有问题随时问我");
        result.add("customer_service", service);
        return result;
    }
}
