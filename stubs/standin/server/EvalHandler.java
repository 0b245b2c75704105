package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Eval/*}: the user's paid bills by month,
 * each with its review (or the invitation to write one), paged by {@code P}/{@code S}; the labels a
 * review can carry; and the reviews of a landlord's houses (of one house with {@code only_house}
 * "1"): their scores, label counts and list, and the reviews one user wrote (data/mine.json);
 * {@code addEval} for every kind of review: a trip's rating ({@code type} "1", {@link TripEvalHandler})
 * and a paid bill's review of its house and landlord ({@code type} "3"), which can be read and,
 * within 7 days, edited ({@code getTheEval}, {@code updateEval}).
 */
final class EvalHandler extends Handler {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private final MineData mine;

    private final TripEvalHandler trips;

    EvalHandler(DataSet data, Accounts accounts, MineData mine, WishListData wishList) {
        super("Eval", data, accounts);
        this.mine = mine;
        this.trips = new TripEvalHandler(data, accounts, wishList);
        on("addEval", request -> "1".equals(request.param("type")) ? trips.rate(request) : review(request, false));
        on("updateEval", request -> review(request, true));
        on("getTheEval", this::theReview);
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
        JsonArray page = page(evals, request.intParam("P", 1), request.intParam("S", 10));
        if (request.queried) {
            return page;
        }
        // the landlord's shop asks in a form and reads the page as its list, with the count of default reviews (none kept)
        JsonObject result = new JsonObject();
        result.add("list", page);
        result.addProperty("defaultEvalCount", "");
        return result;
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
            eval.addProperty("content", DataSet.text(eval, "eval_content"));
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

    /** The user's paid bill ({@code bill_all_id}) of his review list, or null. */
    private static JsonObject billOf(JsonObject own, String billAllId) {
        for (JsonElement month : MineData.list(own, "bill_evals")) {
            for (JsonElement bill : month.getAsJsonObject().getAsJsonArray("bill_list")) {
                if (DataSet.text(bill.getAsJsonObject(), "bill_all_id").equals(billAllId)) {
                    return bill.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject reviewOf(JsonObject own, String evalHouseId) throws ApiError {
        for (JsonElement review : MineData.list(own, "reviews")) {
            if (DataSet.text(review.getAsJsonObject(), "eval_house_id").equals(evalHouseId)) {
                return review.getAsJsonObject();
            }
        }
        throw ApiError.refused("评价不存在");
    }

    /**
     * A review of a paid bill's house (facilities) and landlord (attitude), each 1 to 5 stars with
     * labels of the data, some words (needed for 1 or 2 stars) and photos. A bill has one review;
     * an edit ({@code eval_house_id}) comes within 7 days of it.
     */
    private Object review(Request request, boolean edit) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        int facilities = request.intParam("facilities", 0);
        int attitude = request.intParam("agency_attitude", 0);
        if (facilities < 1 || facilities > 5 || attitude < 1 || attitude > 5) {
            throw ApiError.refused("您填写的评价信息还不完整哦");
        }
        String content = request.param("content").trim();
        if (facilities <= 2 && content.isEmpty()) {
            throw ApiError.refused("请填写不满意的地方");
        }
        synchronized (mine) {
            JsonObject review;
            JsonObject bill;
            if (edit) {
                review = reviewOf(own, request.param("eval_house_id"));
                if (LocalDate.parse(DataSet.text(review, "time")).plusDays(7).isBefore(LocalDate.now(ZONE))) {
                    throw ApiError.refused("评价已超过7天，不能修改");
                }
                bill = billOf(own, DataSet.text(review, "bill_all_id"));
            } else {
                bill = billOf(own, request.param("bill_all_id"));
                if (bill == null) {
                    throw ApiError.refused("账单不存在");
                }
                if (!DataSet.text(bill, "eval_house_id").isEmpty()) {
                    throw ApiError.refused("该账单已评价");
                }
                review = new JsonObject();
                int id = (int) DataSet.number(own, "review_count") + 1;
                own.addProperty("review_count", id);
                review.addProperty("eval_house_id", "6" + DataSet.text(bill, "bill_all_id") + id);
                review.addProperty("bill_all_id", DataSet.text(bill, "bill_all_id"));
                review.add("photo_list", new JsonArray());
                MineData.list(own, "reviews").add(review);
            }
            review.addProperty("time", LocalDate.now(ZONE).toString());
            review.addProperty("content", content);
            review.addProperty("facilities", String.valueOf(facilities));
            review.addProperty("agency_attitude", String.valueOf(attitude));
            review.add("house_labels_check", labels(request.param("house_labels_check")));
            review.add("lanlord_labels_check", labels(request.param("lanlord_labels_check")));
            JsonArray photos = review.getAsJsonArray("photo_list");
            String deleted = "," + request.param("photo_delete") + ",";
            for (int i = photos.size() - 1; i >= 0; i--) {
                if (deleted.contains("," + DataSet.text(photos.get(i).getAsJsonObject(), "picture_id") + ",")) {
                    photos.remove(i);
                }
            }
            for (String part : request.uploads().keySet()) {
                int id = (int) DataSet.number(own, "review_photos") + 1;
                own.addProperty("review_photos", id);
                JsonObject photo = new JsonObject();
                photo.addProperty("picture_id", String.valueOf(id));
                photo.addProperty("src", "/img/eval/" + DataSet.text(review, "eval_house_id") + "-" + id + ".jpg");
                photo.addProperty("imgurl", DataSet.text(photo, "src"));
                photo.addProperty("thumbnail", DataSet.text(photo, "src"));
                photos.add(photo);
            }
            bill.addProperty("eval_house_id", DataSet.text(review, "eval_house_id"));
            bill.addProperty("content", content);
            bill.addProperty("can_edit", "1");
        }
        return edit ? "修改成功" : "评价成功";
    }

    private static JsonArray labels(String joined) {
        JsonArray labels = new JsonArray();
        for (String label : joined.split(",")) {
            if (!label.isEmpty()) {
                labels.add(label);
            }
        }
        return labels;
    }

    /** One of the user's bill reviews; it may be edited within 7 days. */
    private Object theReview(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonObject review;
        synchronized (mine) {
            review = reviewOf(own, request.param("eval_house_id")).deepCopy();
        }
        boolean editable = !LocalDate.parse(DataSet.text(review, "time")).plusDays(7).isBefore(LocalDate.now(ZONE));
        review.addProperty("can_edit", editable ? "1" : "0");
        review.addProperty("landlord_service", DataSet.text(review, "agency_attitude"));
        for (String reply : new String[]{"reply_baletoo", "reply_landlord"}) {
            review.addProperty(reply, "0");
        }
        return review;
    }
}
