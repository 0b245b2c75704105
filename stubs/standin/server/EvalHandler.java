package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Eval/*}: the user's paid bills by month,
 * each with its review (or the invitation to write one), paged by {@code P}/{@code S}; the labels a
 * review can carry; and the reviews of a landlord's houses (of one house with {@code only_house}
 * "1"): their scores, label counts and list, and the reviews one user wrote (data/mine.json).
 */
final class EvalHandler extends Handler {
    private final MineData mine;

    EvalHandler(DataSet data, Accounts accounts, MineData mine) {
        super("Eval", data, accounts);
        this.mine = mine;
        on("getUserBillEval", this::billEvals);
        on("getEvalLables", request -> mine.config().get("eval_labels"));
        on("getLanlordEvalScore", this::scores);
        on("getEvalLabelsCount", this::labelCounts);
        on("getEvallist", this::reviews);
        on("getUserEvallist", this::userReviews);
    }

    /** The reviews of the landlord's houses ({@code lan_user_id}), or of one ({@code house_id}, {@code only_house} "1"). */
    private List<JsonObject> matching(Request request) {
        String landlord = request.param("lan_user_id");
        String house = request.param("house_id");
        boolean onlyHouse = "1".equals(request.param("only_house"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : mine.config().getAsJsonArray("house_evals")) {
            JsonObject eval = e.getAsJsonObject();
            if (onlyHouse ? DataSet.text(eval, "house_id").equals(house) : DataSet.text(eval, "lan_user_id").equals(landlord)) {
                found.add(eval);
            }
        }
        return found;
    }

    private Object scores(Request request) throws ApiError {
        List<JsonObject> evals = matching(request);
        JsonObject landlord = mine.config().getAsJsonObject("landlords").getAsJsonObject(request.param("lan_user_id"));
        if (landlord == null) {
            throw ApiError.refused("房东不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("landlord_name", DataSet.text(landlord, "name"));
        result.addProperty("landlord_head_portrait", DataSet.text(landlord, "head_portrait"));
        String[][] scores = {{"house_score", "house_score"}, {"landlord_score", "landlord_score"},
                {"facilities", "facilities"}, {"agency_attitude", "agency_attitude"}};
        for (String[] score : scores) {
            double sum = 0;
            for (JsonObject eval : evals) {
                sum += DataSet.number(eval, score[1]);
            }
            result.addProperty(score[0], evals.isEmpty() ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / evals.size()));
        }
        result.addProperty("facilities_text", words(Double.parseDouble(DataSet.text(result, "facilities"))));
        result.addProperty("agency_attitude_text", words(Double.parseDouble(DataSet.text(result, "agency_attitude"))));
        return result;
    }

    private static String words(double score) {
        return score >= 4.5 ? "非常满意" : score >= 3.5 ? "满意" : score > 0 ? "一般" : "暂无评价";
    }

    /** Every label with how many of the reviews carry it; the first ("全部") counts them all. */
    private Object labelCounts(Request request) {
        List<JsonObject> evals = matching(request);
        JsonArray result = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("tag", "");
        all.addProperty("content", "全部");
        all.addProperty("count", String.valueOf(evals.size()));
        result.add(all);
        for (JsonElement e : mine.config().getAsJsonArray("eval_labels")) {
            String tag = DataSet.text(e.getAsJsonObject(), "tag");
            int count = 0;
            for (JsonObject eval : evals) {
                count += eval.getAsJsonArray("labels").contains(new com.google.gson.JsonPrimitive(tag)) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject label = new JsonObject();
                label.addProperty("tag", tag);
                label.addProperty("content", DataSet.text(e.getAsJsonObject(), "content"));
                label.addProperty("count", String.valueOf(count));
                result.add(label);
            }
        }
        return result;
    }

    /** The matching reviews carrying the label {@code labels} (any when empty), newest first, paged by {@code P}. */
    private Object reviews(Request request) {
        String label = request.param("labels");
        List<JsonObject> evals = new ArrayList<>();
        for (JsonObject eval : matching(request)) {
            if (label.isEmpty() || eval.getAsJsonArray("labels").contains(new com.google.gson.JsonPrimitive(label))) {
                evals.add(eval);
            }
        }
        return page(evals, request.intParam("P", 1), request.intParam("S", 10));
    }

    private Object userReviews(Request request) throws ApiError {
        accounts.requireUser(request);
        String author = request.param("from_user_id");
        List<JsonObject> evals = new ArrayList<>();
        for (JsonElement e : mine.config().getAsJsonArray("house_evals")) {
            if (DataSet.text(e.getAsJsonObject(), "from_user_id").equals(author)) {
                evals.add(e.getAsJsonObject());
            }
        }
        return page(evals, request.intParam("P", 1), request.intParam("S", 10));
    }

    private static JsonArray page(List<JsonObject> evals, int page, int size) {
        evals.sort((a, b) -> DataSet.text(b, "time").compareTo(DataSet.text(a, "time")));
        JsonArray result = new JsonArray();
        int from = (Math.max(1, page) - 1) * Math.max(1, size);
        for (int i = from; i < Math.min(evals.size(), from + Math.max(1, size)); i++) {
            JsonObject eval = evals.get(i).deepCopy();
            eval.addProperty("eval_score", DataSet.text(eval, "house_score"));
            eval.addProperty("count", String.valueOf(evals.size()));
            result.add(eval);
        }
        return result;
    }

    private Object billEvals(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        int page = Math.max(1, request.intParam("P", 1));
        int size = Math.max(1, request.intParam("S", 10));
        JsonArray all;
        synchronized (mine) {
            all = MineData.list(own, "bill_evals").deepCopy();
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            result.add(all.get(i));
        }
        return result;
    }
}
