package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: complaints and suggestions.
 * {@code App401/Feedback/getFeedbackConfig}: what a complaint ({@code type} "0") or a suggestion
 * ("1") can be about (data/mine.json {@code feedback}); {@link Mine}: the {@code App401/User/*}
 * actions that submit them, list the user's own (newest first, a page of ten), show one with its
 * progress, name the leases a complaint can be about, take the photos sent with them, and list
 * every user's complaints in public (投诉公示).
 */
final class FeedbackHandler extends Handler {
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));
    private final MineData mine;

    FeedbackHandler(DataSet data, Accounts accounts, MineData mine) {
        super("Feedback", data, accounts);
        this.mine = mine;
        on("getFeedbackConfig", this::config);
    }

    private Object config(Request request) throws ApiError {
        accounts.requireUser(request);
        JsonObject result = new JsonObject();
        result.add("config_list", types(mine, "1".equals(request.param("type")) ? "suggestion" : "complain"));
        return result;
    }

    /** The types of one kind, each with its detail types (none for a suggestion). */
    static JsonArray types(MineData mine, String kind) {
        JsonArray types = mine.config().getAsJsonObject("feedback").getAsJsonArray(kind);
        for (JsonElement type : types) {
            if (!type.getAsJsonObject().has("item_list")) {
                type.getAsJsonObject().add("item_list", new JsonArray());
            }
        }
        return types;
    }

    static final class Mine extends Handler {
        /** A complaint is taken up (受理) within a day of its sending: seconds. */
        private static final long TAKE_UP = 24 * 60 * 60;
        private final MineData mine;

        Mine(DataSet data, Accounts accounts, MineData mine) {
            super("User", data, accounts);
            this.mine = mine;
            on("getAllContract", this::contracts);
            on("saveComplainInfo", this::complain);
            on("saveSuggestionInfo", this::suggest);
            on("myAllFeedback", this::list);
            on("myDetailFeedback", this::detail);
            on("getFeedbackExecuteList", request -> progressOf(request, findOwn(request)));
            on("uploadFeedbackTempImg", this::photo);
            on("searchFeedback", this::publicity);
        }

        /**
         * The complaints of all users (those about a lease), of one type ({@code feedback_type};
         * every type without one), newest first, a page of ten ({@code P}): the author's name and
         * phone masked, the time, the words and, once handled, the answer.
         */
        private Object publicity(Request request) {
            String type = request.param("feedback_type");
            List<JsonObject> rows = new ArrayList<>();
            synchronized (mine) {
                for (Map.Entry<String, JsonObject> own : mine.all().entrySet()) {
                    JsonObject author = accounts.byId(own.getKey());
                    for (JsonElement element : MineData.list(own.getValue(), "feedback")) {
                        JsonObject feedback = element.getAsJsonObject();
                        if (author != null && feedback.has("contract_id") && (type.isEmpty() || type.equals(DataSet.text(feedback, "feedback_type")))) {
                            JsonObject row = new JsonObject();
                            row.addProperty("feedback_id", DataSet.text(feedback, "feedback_id"));
                            row.addProperty("user_name", DataSet.text(author, "nickname").replaceFirst("^(.).*", "$1**"));
                            row.addProperty("user_mobile", Accounts.masked(DataSet.text(author, "mobile")));
                            row.addProperty("create_time", DataSet.text(feedback, "create_time"));
                            row.addProperty("content", DataSet.text(feedback, "content"));
                            row.addProperty("deal_content", DataSet.text(feedback, "deal_content"));
                            rows.add(row);
                        }
                    }
                }
            }
            rows.sort((a, b) -> Long.compare((long) DataSet.number(b, "create_time"), (long) DataSet.number(a, "create_time")));
            int page = Math.max(1, request.intParam("P", 1));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10))) {
                row.addProperty("create_time", MINUTE.format(Instant.ofEpochSecond((long) DataSet.number(row, "create_time"))));
                list.add(row);
            }
            JsonObject result = new JsonObject();
            result.addProperty("cnt", rows.size());
            result.add("list", list);
            return result;
        }

        /** A photo for a suggestion or a complaint ({@code img_file}): its name, which the submission then names. */
        private Object photo(Request request) throws ApiError {
            JsonObject user = accounts.requireUser(request);
            Request.Upload upload = request.uploads().get("img_file");
            if (upload == null || upload.bytes.length == 0) {
                throw ApiError.refused("图片上传失败");
            }
            JsonObject own = mine.of(user);
            int id;
            synchronized (mine) {
                id = (int) DataSet.number(own, "feedback_photos") + 1;
                own.addProperty("feedback_photos", id);
            }
            String name = "feedback/" + DataSet.text(user, "user_id") + "-" + id + ".jpg";
            JsonObject result = new JsonObject();
            result.addProperty("picture_name", name);
            result.addProperty("img_name", name);
            result.addProperty("domain_url", request.origin() + "/img/");
            result.addProperty("is_video", 0);
            return result;
        }

        /** The user's signed leases (status 20 and on), the current first: what a complaint can be about. */
        private Object contracts(Request request) throws ApiError {
            JsonObject user = accounts.requireUser(request);
            JsonArray result = new JsonArray();
            for (JsonElement element : data.object("leases").getAsJsonArray("contracts")) {
                JsonObject contract = element.getAsJsonObject();
                if (DataSet.text(contract, "user_id").equals(DataSet.text(user, "user_id")) && DataSet.number(contract, "status") >= 20) {
                    JsonObject item = new JsonObject();
                    item.addProperty("contract_id", DataSet.text(contract, "contract_id"));
                    item.addProperty("house_id", DataSet.text(contract, "house_id"));
                    item.addProperty("address", DataSet.text(contract, "subdistrict_address"));
                    result.add(item);
                }
            }
            return result;
        }

        /**
         * A complaint about one of the user's leases: a type of the data, its detail type (when the
         * type has some) and at least 15 characters; the answer is the time by which it is taken up
         * (epoch seconds), {@link #TAKE_UP} after its sending, kept as its {@code plan_check_time}.
         */
        private Object complain(Request request) throws ApiError {
            JsonObject user = accounts.requireUser(request);
            JsonObject type = typeOf("complain", request.param("feedback_type"));
            JsonObject detail = null;
            for (JsonElement item : type.getAsJsonArray("item_list")) {
                if (DataSet.text(item.getAsJsonObject(), "id").equals(request.param("detail_type"))) {
                    detail = item.getAsJsonObject();
                }
            }
            if (detail == null && type.getAsJsonArray("item_list").size() > 0) {
                throw ApiError.refused("请选择详细的投诉类型");
            }
            if (request.param("content").trim().length() < 15) {
                throw ApiError.refused("投诉内容不得少于15个字符");
            }
            boolean ownLease = false;
            for (JsonElement contract : (JsonArray) contracts(request)) {
                ownLease |= DataSet.text(contract.getAsJsonObject(), "contract_id").equals(request.param("contract_id"));
            }
            if (!ownLease) {
                throw ApiError.refused("请选择您的租约");
            }
            JsonObject feedback = record(user, type, request.param("content").trim());
            feedback.addProperty("detail_type", detail == null ? "0" : DataSet.text(detail, "id"));
            feedback.addProperty("detail_type_name", DataSet.text(detail, "name"));
            feedback.addProperty("feedback_detail_name", DataSet.text(detail, "name"));
            feedback.addProperty("contract_id", request.param("contract_id"));
            feedback.addProperty("contract_address", request.param("contract_address"));
            feedback.addProperty("mobile", request.param("mobile"));
            feedback.addProperty("plan_check_time", (long) DataSet.number(feedback, "create_time") + TAKE_UP);
            JsonObject result = new JsonObject();
            result.addProperty("time", (long) DataSet.number(feedback, "plan_check_time"));
            return result;
        }

        /** A suggestion: a type of the data and some words. */
        private Object suggest(Request request) throws ApiError {
            JsonObject user = accounts.requireUser(request);
            JsonObject type = typeOf("suggestion", request.param("feedback_type"));
            if (request.param("content").trim().isEmpty() && request.param("img_list").isEmpty()) {
                throw ApiError.refused("请填写反馈信息");
            }
            record(user, type, request.param("content").trim());
            return "提交成功";
        }

        private JsonObject typeOf(String kind, String id) throws ApiError {
            for (JsonElement type : types(mine, kind)) {
                if (DataSet.text(type.getAsJsonObject(), "id").equals(id)) {
                    return type.getAsJsonObject();
                }
            }
            throw ApiError.refused("suggestion".equals(kind) ? "请选择建议类型" : "请先选择投诉类型");
        }

        /** A new feedback of the user, waiting to be handled. */
        private JsonObject record(JsonObject user, JsonObject type, String content) {
            JsonObject own = mine.of(user);
            synchronized (mine) {
                JsonArray all = MineData.list(own, "feedback");
                JsonObject feedback = new JsonObject();
                int id = (int) DataSet.number(own, "feedback_count") + 1;
                own.addProperty("feedback_count", id);
                feedback.addProperty("feedback_id", DataSet.text(user, "user_id") + "0" + id);
                feedback.addProperty("order_id", String.valueOf(20000 + id));
                feedback.addProperty("feedback_type", DataSet.text(type, "id"));
                feedback.addProperty("feedback_type_name", DataSet.text(type, "name"));
                feedback.addProperty("content", content);
                feedback.addProperty("create_time", Instant.now().getEpochSecond());
                feedback.addProperty("deal_status", "1");
                feedback.addProperty("deal_status_desc", "待处理");
                all.add(feedback);
                return feedback;
            }
        }

        private Object list(Request request) throws ApiError {
            JsonObject own = mine.of(accounts.requireUser(request));
            int page = Math.max(1, request.intParam("P", 1));
            JsonArray result = new JsonArray();
            synchronized (mine) {
                JsonArray all = MineData.list(own, "feedback");
                for (int i = all.size() - 1 - (page - 1) * 10; i >= 0 && i > all.size() - 1 - page * 10; i--) {
                    result.add(all.get(i).deepCopy());
                }
            }
            return result;
        }

        private JsonObject findOwn(Request request) throws ApiError {
            JsonObject own = mine.of(accounts.requireUser(request));
            synchronized (mine) {
                for (JsonElement feedback : MineData.list(own, "feedback")) {
                    if (DataSet.text(feedback.getAsJsonObject(), "feedback_id").equals(request.param("feedback_id"))) {
                        return feedback.getAsJsonObject().deepCopy();
                    }
                }
            }
            throw ApiError.refused("反馈不存在");
        }

        /** One feedback with its words and its progress; waiting to be handled, it may still be edited. */
        private Object detail(Request request) throws ApiError {
            JsonObject feedback = findOwn(request);
            String time = MINUTE.format(Instant.ofEpochSecond((long) DataSet.number(feedback, "create_time")));
            feedback.addProperty("create_time", time);
            feedback.addProperty("able_edit", "1".equals(DataSet.text(feedback, "deal_status")) ? 1 : 0);
            JsonArray contents = new JsonArray();
            JsonObject content = new JsonObject();
            content.addProperty("date_time", time);
            content.addProperty("content", DataSet.text(feedback, "content"));
            contents.add(content);
            feedback.add("content_list", contents);
            feedback.add("img_list", new JsonArray());
            feedback.add("process_list", ((JsonObject) progressOf(request, feedback)).get("execute_list"));
            return feedback;
        }

        private static Object progressOf(Request request, JsonObject feedback) {
            String time = DataSet.text(feedback, "create_time");
            time = time.matches("\\d+") ? MINUTE.format(Instant.ofEpochSecond(Long.parseLong(time))) : time;
            JsonObject step = new JsonObject();
            step.addProperty("date", time.substring(0, 10));
            step.addProperty("time", time.substring(11));
            step.addProperty("title", "已提交");
            step.addProperty("content", "您的反馈已提交，工单号" + DataSet.text(feedback, "order_id") + "，将尽快为您处理");
            JsonArray steps = new JsonArray();
            steps.add(step);
            JsonObject result = new JsonObject();
            result.add("execute_list", steps);
            return result;
        }
    }
}
