package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/CustomerService/*}, the service
 * centre's self-help: the questions about a lease and about checking out, each answered from the
 * user's lease (the answers of data/mine.json {@code service} with the lease's dates, rent and
 * deposit filled in), the questions about subletting it, a vote on whether an answer helped, and the check of a new lease's terms
 * after its first payment (one question after another; each answer is kept, and the check ends
 * with the last).
 */
final class CustomerServiceHandler extends Handler {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int PAGE = 5;
    private final MineData mine;

    CustomerServiceHandler(DataSet data, Accounts accounts, MineData mine) {
        super("CustomerService", data, accounts);
        this.mine = mine;
        on("contractDeatil", this::contractQuestions);
        on("checkOutDeatil", this::checkOutQuestions);
        on("newSubletIM", this::subletQuestions);
        on("answerIsHelp", this::vote);
        on("contractAnswerIsHelp", this::vote);
        on("review", request -> conversation(request, null));
        on("checkAnswer", this::answer);
        on("isReview", this::needsCheck);
    }

    private JsonObject service() {
        return mine.config().getAsJsonObject("service");
    }

    /** The user's lease the request names (under {@code member}), its dates as of this month as the lease page has them, or the app's refusal. */
    private JsonObject leaseOf(Request request, String member) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject leases = data.object("leases");
        int months = Leases.monthsSinceData(DataSet.text(leases, "as_of"));
        for (JsonElement element : leases.getAsJsonArray("contracts")) {
            JsonObject contract = Leases.shift(element, months).getAsJsonObject();
            if (DataSet.text(contract, "contract_id").equals(request.param(member))
                    && DataSet.text(contract, "user_id").equals(DataSet.text(user, "user_id"))) {
                return contract;
            }
        }
        throw ApiError.refused("暂无有效租约");
    }

    /** A question of the data with its answer written for the lease ({start_date} and the like filled in). */
    private static JsonObject answered(JsonObject question, JsonObject contract) {
        JsonObject result = question.deepCopy();
        String answer = DataSet.text(question, "answer");
        for (Map.Entry<String, JsonElement> field : contract.entrySet()) {
            answer = answer.replace("{" + field.getKey() + "}", DataSet.text(contract, field.getKey()));
        }
        result.addProperty("answer", answer);
        result.addProperty("answer_id", "A" + DataSet.text(question, "question_id"));
        return result;
    }

    private Object contractQuestions(Request request) throws ApiError {
        JsonObject contract = leaseOf(request, "contract_id_custom");
        JsonArray groups = new JsonArray();
        for (JsonElement element : service().getAsJsonArray("contract")) {
            JsonObject group = new JsonObject();
            group.addProperty("tips", DataSet.text(element.getAsJsonObject(), "tips"));
            JsonArray questions = new JsonArray();
            for (JsonElement question : element.getAsJsonObject().getAsJsonArray("questions")) {
                questions.add(answered(question.getAsJsonObject(), contract));
            }
            group.add("questions", questions);
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.addProperty("customer_skill_id", DataSet.text(service(), "customer_skill_id"));
        result.addProperty("customer_tips", DataSet.text(service(), "customer_tips"));
        result.add("data", groups);
        return result;
    }

    /** The check-out questions, a page ({@code P}) of five at a time. */
    private Object checkOutQuestions(Request request) throws ApiError {
        JsonObject contract = leaseOf(request, "contract_id_custom");
        JsonArray all = service().getAsJsonArray("check_out");
        int page = Math.max(1, request.intParam("P", 1));
        JsonArray questions = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            questions.add(answered(all.get(i).getAsJsonObject(), contract));
        }
        JsonObject result = new JsonObject();
        result.addProperty("tips", "退租常见问题");
        result.addProperty("customer_skill_id", DataSet.text(service(), "customer_skill_id"));
        result.addProperty("customer_tips", DataSet.text(service(), "customer_tips"));
        result.addProperty("max_page", (all.size() + PAGE - 1) / PAGE);
        result.add("questions", questions);
        return result;
    }

    /** The questions about subletting the lease ({@code contract_id}), answered for it. */
    private Object subletQuestions(Request request) throws ApiError {
        JsonObject contract = leaseOf(request, "contract_id");
        JsonArray questions = new JsonArray();
        for (JsonElement question : service().getAsJsonArray("sublet")) {
            questions.add(answered(question.getAsJsonObject(), contract));
        }
        JsonObject result = new JsonObject();
        result.addProperty("tips", "转租常见问题");
        result.addProperty("customer_skill_id", DataSet.text(service(), "customer_skill_id"));
        result.addProperty("customer_tips", DataSet.text(service(), "customer_tips"));
        result.add("questions", questions);
        return result;
    }

    /** Whether an answer of the data helped ({@code is_like} 1) or not (0); the user's last vote counts. */
    private Object vote(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String answerId = request.param("answer_id");
        boolean known = false;
        for (String kind : new String[]{"contract", "check_out", "sublet"}) {
            for (JsonElement element : service().getAsJsonArray(kind)) {
                JsonArray questions = element.getAsJsonObject().has("questions")
                        ? element.getAsJsonObject().getAsJsonArray("questions") : null;
                for (JsonElement question : questions == null ? jsonArrayOf(element) : questions) {
                    known |= answerId.equals("A" + DataSet.text(question.getAsJsonObject(), "question_id"));
                }
            }
        }
        if (!known || !request.param("is_like").matches("[01]")) {
            throw ApiError.refused("答案不存在");
        }
        synchronized (mine) {
            JsonObject votes = own.has("answer_votes") ? own.getAsJsonObject("answer_votes") : new JsonObject();
            votes.addProperty(answerId, request.param("is_like"));
            own.add("answer_votes", votes);
        }
        return "感谢您的反馈";
    }

    private static JsonArray jsonArrayOf(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** The user's answers so far in the check of a lease's terms (question id to answer id). */
    private JsonObject checkOf(JsonObject own, String contractId) {
        JsonObject checks = own.has("lease_checks") ? own.getAsJsonObject("lease_checks") : new JsonObject();
        own.add("lease_checks", checks);
        if (!checks.has(contractId)) {
            checks.add(contractId, new JsonObject());
        }
        return checks.getAsJsonObject(contractId);
    }

    /**
     * The check's conversation: each question asked with the user's answer after it, then the
     * next question (with its answer buttons) or the closing words; {@code end} 1 once all are
     * answered. With {@code since} only what follows that question.
     */
    private Object conversation(Request request, String since) throws ApiError {
        JsonObject contract = leaseOf(request, "contract_id");
        JsonObject own = mine.of(accounts.requireUser(request));
        String now = LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(MINUTE);
        JsonArray messages = new JsonArray();
        boolean end = true;
        boolean show = since == null;
        synchronized (mine) {
            JsonObject answers = checkOf(own, DataSet.text(contract, "contract_id"));
            for (JsonElement element : service().getAsJsonArray("first_pay")) {
                JsonObject question = element.getAsJsonObject();
                String id = DataSet.text(question, "question_id");
                JsonObject asked = message(answered(question, contract), now, 1);
                asked.addProperty("content", DataSet.text(asked, "answer"));
                asked.remove("answer");
                if (!answers.has(id)) {
                    messages.add(asked);
                    end = false;
                    break;
                }
                JsonObject chosen = null;
                for (JsonElement answer : question.getAsJsonArray("answers")) {
                    if (DataSet.text(answer.getAsJsonObject(), "id").equals(DataSet.text(answers, id))) {
                        chosen = answer.getAsJsonObject();
                    }
                }
                if (show) {
                    asked.add("answers", new JsonArray());
                    messages.add(asked);
                    JsonObject reply = message(new JsonObject(), now, 0);
                    reply.addProperty("content", DataSet.text(chosen, "content"));
                    messages.add(reply);
                }
                if ((show || id.equals(since)) && DataSet.number(chosen, "is_positive") == 0) {
                    JsonObject noted = message(new JsonObject(), now, 1);
                    noted.addProperty("content", DataSet.text(service(), "first_pay_noted"));
                    messages.add(noted);
                }
                show |= id.equals(since);
            }
            if (end) {
                JsonObject done = message(new JsonObject(), now, 1);
                done.addProperty("content", DataSet.text(service(), "first_pay_done"));
                messages.add(done);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("end", end ? 1 : 0);
        result.add("data", messages);
        return result;
    }

    private JsonObject message(JsonObject from, String time, int fromService) {
        from.addProperty("is_service", fromService);
        from.addProperty("time", time);
        from.addProperty("user_name", fromService == 1 ? DataSet.text(service(), "name") : "");
        from.addProperty("user_img", fromService == 1 ? DataSet.text(service(), "head_portrait") : "");
        return from;
    }

    /** The user's answer ({@code answer_id}) to the check's next question ({@code question_id}); the answer is what follows it. */
    private Object answer(Request request) throws ApiError {
        JsonObject contract = leaseOf(request, "contract_id");
        JsonObject own = mine.of(accounts.requireUser(request));
        String questionId = request.param("question_id");
        synchronized (mine) {
            JsonObject answers = checkOf(own, DataSet.text(contract, "contract_id"));
            for (JsonElement element : service().getAsJsonArray("first_pay")) {
                JsonObject question = element.getAsJsonObject();
                String id = DataSet.text(question, "question_id");
                if (answers.has(id)) {
                    continue;
                }
                if (!id.equals(questionId)) {
                    throw ApiError.refused("请先回答当前的问题");
                }
                for (JsonElement answer : question.getAsJsonArray("answers")) {
                    if (DataSet.text(answer.getAsJsonObject(), "id").equals(request.param("answer_id"))) {
                        answers.addProperty(id, request.param("answer_id"));
                        JsonObject next = (JsonObject) conversation(request, id);
                        JsonArray following = new JsonArray();
                        // the app shows the user's own answer itself: what follows is the service's
                        for (JsonElement message : next.getAsJsonArray("data")) {
                            if (DataSet.number(message.getAsJsonObject(), "is_service") == 1) {
                                following.add(message);
                            }
                        }
                        next.add("data", following);
                        return next;
                    }
                }
                throw ApiError.refused("请选择答案");
            }
        }
        throw ApiError.refused("租约信息已核对完成");
    }

    /** Whether the user's lease still waits for the check of its terms, with its landlord. */
    private Object needsCheck(Request request) throws ApiError {
        JsonObject contract = leaseOf(request, "contract_id");
        JsonObject own = mine.of(accounts.requireUser(request));
        boolean pending;
        synchronized (mine) {
            pending = checkOf(own, DataSet.text(contract, "contract_id")).size() < service().getAsJsonArray("first_pay").size();
        }
        JsonObject landlord = mine.config().getAsJsonObject("landlords").getAsJsonObject(DataSet.text(contract, "lan_user_id"));
        JsonObject result = new JsonObject();
        result.addProperty("value", pending);
        result.addProperty("is_show", pending ? "1" : "0");
        result.addProperty("lan_user_id", DataSet.text(contract, "lan_user_id"));
        result.addProperty("lan_name", DataSet.text(landlord, "name"));
        result.addProperty("show_eval", "0");
        result.add("withdraw_lists", new JsonArray());
        return result;
    }
}
