package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Part of the stand-in for the app's server: {@code App401/Eval/getLabelsList} and
 * {@code App401/Eval/addEval} as the trip rating uses them: the agent who led a trip with the
 * rating labels, and the user's rating of that agent (one per trip; stars 1 to 5, labels of the
 * stars' band). {@link EvalHandler} answers {@code addEval} and hands a trip's rating here.
 */
final class TripEvalHandler extends Handler {
    private final WishListData wishList;

    TripEvalHandler(DataSet data, Accounts accounts, WishListData wishList) {
        super("Eval", data, accounts);
        this.wishList = wishList;
        on("getLabelsList", this::labels);
    }

    private Object labels(Request request) throws ApiError {
        JsonObject trip = tripOf(request);
        JsonObject agent = wishList.agent(DataSet.text(trip, "agency_user_id"));
        JsonObject result = new JsonObject();
        result.addProperty("agency_user_id", DataSet.text(trip, "agency_user_id"));
        result.addProperty("agency_name", agent == null ? "" : DataSet.text(agent, "name"));
        result.addProperty("head_portrait", agent == null ? "" : DataSet.text(agent, "head_portrait"));
        result.add("list_man", wishList.evalLabels());
        result.add("list_trip", wishList.evalLabels());
        return result;
    }

    Object rate(Request request) throws ApiError {
        JsonObject trip = tripOf(request);
        JsonObject eval;
        try {
            eval = JsonParser.parseString(request.param("agency_user_list")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.refused("评价内容有误");
        }
        int stars = (int) DataSet.number(eval, "stars");
        if (stars < 1 || stars > 5) {
            throw ApiError.refused("请为管家打分");
        }
        JsonArray band = wishList.evalLabels().getAsJsonArray(stars <= 2 ? "list_star21" : stars == 3 ? "list_star3" : "list_star54");
        for (String label : DataSet.text(eval, "labels_eval").split(",")) {
            boolean known = label.isEmpty();
            for (JsonElement item : band) {
                known |= label.equals(DataSet.text(item.getAsJsonObject(), "id"));
            }
            if (!known) {
                throw ApiError.refused("评价标签有误");
            }
        }
        synchronized (wishList) {
            if (trip.has("eval")) {
                throw ApiError.refused("该行程已评价");
            }
            eval.addProperty("is_fancy_to", request.param("is_fancy_to"));
            trip.add("eval", eval);
        }
        return "评价成功";
    }

    /** The user's trip the request names, or the app's refusal. */
    private JsonObject tripOf(Request request) throws ApiError {
        JsonObject state = wishList.of(accounts.requireUser(request));
        synchronized (wishList) {
            JsonObject trip = WishListData.trip(state, request.param("trip_id"));
            if (trip == null) {
                throw ApiError.refused("行程不存在");
            }
            return trip;
        }
    }
}
