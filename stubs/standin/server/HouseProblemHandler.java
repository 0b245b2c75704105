package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Part of the stand-in for the app's server: {@code App401/HouseProblem/*}, renters' questions about
 * one house ({@code house_problems.json}): the house's answered questions, the questions to pick
 * from, asking (a question goes to the house's agent as a work order), the user's questions,
 * deleting one.
 */
final class HouseProblemHandler extends Handler {
    private static final String ASKED = "house_problems";
    private final HouseRecords records;

    HouseProblemHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("HouseProblem", data, accounts);
        this.records = records;
        on("houseProblemAnswer", this::answered);
        on("houseProblemList", request -> {
            JsonObject result = new JsonObject();
            JsonArray options = data.object("house_problems").getAsJsonArray("options");
            for (JsonElement option : options) {
                option.getAsJsonObject().addProperty("selected", false);
            }
            result.add("list", options);
            return result;
        });
        on("houseProblemSubmit", this::ask);
        on("renterWorkOrder", this::mine);
        on("workOrderDel", this::delete);
    }

    private Object answered(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.object("house_problems").getAsJsonArray("answered")) {
            JsonObject answer = element.getAsJsonObject();
            if (request.param("house_id").equals(DataSet.text(answer, "house_id"))) {
                answer.addProperty("head_img", "");
                list.add(answer);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The picked questions ({@code problem_id}, ids joined by commas) and the renter's own words. */
    private Object ask(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject house = Houses.byId(data, request.param("house_id"));
        if (house == null) {
            throw ApiError.refused("房源不存在或已下架");
        }
        StringBuilder title = new StringBuilder();
        for (String id : request.param("problem_id").split(",")) {
            for (JsonElement option : data.object("house_problems").getAsJsonArray("options")) {
                if (id.trim().equals(DataSet.text(option.getAsJsonObject(), "id"))) {
                    title.append(DataSet.text(option.getAsJsonObject(), "title"));
                }
            }
        }
        title.append(request.param("renter_problem").trim());
        if (title.length() == 0) {
            throw ApiError.refused("请选择问题");
        }
        JsonObject agent = Houses.agent(data, DataSet.text(house, "agency_user_id"));
        JsonObject asked = new JsonObject();
        asked.addProperty("user_id", DataSet.text(user, "user_id"));
        asked.addProperty("house_id", DataSet.text(house, "house_id"));
        asked.addProperty("title", title.toString());
        asked.addProperty("is_rent", "0");
        asked.addProperty("is_jump", "1");
        asked.addProperty("answer", "已转给" + DataSet.text(agent, "name") + "，会尽快回复您");
        asked.addProperty("create_day", LocalDate.now(Leases.ZONE).toString());
        records.add(ASKED, "task_id", asked);
        return "";
    }

    private Object mine(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject asked : records.list(ASKED)) {
            if (userId.equals(DataSet.text(asked, "user_id"))) {
                list.add(asked);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newestFirst.add(list.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", newestFirst);
        return result;
    }

    private Object delete(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        JsonObject asked = records.find(ASKED, "task_id", request.param("task_id"));
        if (asked == null || !userId.equals(DataSet.text(asked, "user_id"))) {
            throw ApiError.refused("该提问不存在");
        }
        records.remove(ASKED, asked);
        return "";
    }
}
