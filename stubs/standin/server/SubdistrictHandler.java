package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/Subdistrict/*} of the community pages:
 * questions about a community, asking and answering them, the user's own questions and answers.
 */
final class SubdistrictHandler extends Handler {
    static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final HouseRecords records;

    SubdistrictHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("Subdistrict", data, accounts);
        this.records = records;
        on("questionList", this::questionList);
        on("addQuestion", this::addQuestion);
        on("answerQuestion", this::answerQuestion);
        on("answerList", this::answerList);
        on("myQuestionList", this::myQuestions);
        on("mySpecialAnswer", request -> {
            accounts.requireUser(request);
            JsonObject result = new JsonObject();
            result.add("list", new JsonArray());
            result.addProperty("total_num", "0");
            return result;
        });
    }

    static String now() {
        return LocalDateTime.now().format(MINUTES);
    }

    /** One page ({@code P}, {@code S}) of a list. */
    static <T> List<T> page(List<T> all, Request request) {
        int size = Math.max(1, request.intParam("S", 10));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        return all.subList(Math.min(first, all.size()), Math.min(all.size(), first + size));
    }

    private JsonObject question(Request request) throws ApiError {
        Communities.questions(data, records, null);
        JsonObject question = records.find("questions", "question_id", request.param("question_id"));
        if (question == null) {
            throw ApiError.refused("问题不存在");
        }
        return question;
    }

    /** A community's questions, newest first, each with its latest answer. */
    private Object questionList(Request request) {
        String community = request.param("subdistrict_id");
        List<JsonObject> questions = Communities.questions(data, records, community);
        JsonArray list = new JsonArray();
        for (JsonObject question : page(questions, request)) {
            JsonArray answers = question.getAsJsonArray("answers");
            JsonObject item = new JsonObject();
            item.addProperty("question_id", DataSet.text(question, "question_id"));
            item.addProperty("content", DataSet.text(question, "content"));
            item.addProperty("reply_number", String.valueOf(answers.size()));
            if (answers.size() > 0) {
                item.add("answer", Communities.shownAnswer(accounts, answers.get(answers.size() - 1).getAsJsonObject()));
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_name", Communities.name(data, community));
        result.addProperty("total_num", String.valueOf(questions.size()));
        result.add("list", list);
        return result;
    }

    private Object addQuestion(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String community = request.param("subdistrict_id");
        if (Communities.info(data, community) == null) {
            throw ApiError.refused("小区不存在");
        }
        String content = request.param("content").trim();
        if (content.length() < 5) {
            throw ApiError.refused("提问不少于5个字");
        }
        Communities.questions(data, records, community);
        records.add("questions", "question_id", Communities.question(community, DataSet.text(user, "user_id"), content, now()));
        return "提问成功";
    }

    private Object answerQuestion(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject question = question(request);
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw ApiError.refused("请输入回答内容");
        }
        JsonArray images = new JsonArray();
        if (request.has("photo_list")) {
            for (JsonElement photo : JsonParser.parseString(request.param("photo_list")).getAsJsonArray()) {
                images.add(photo.getAsString());
            }
        }
        synchronized (records) {
            question.getAsJsonArray("answers").add(Communities.answer(DataSet.text(user, "user_id"), content, now(), images));
        }
        return "回答成功";
    }

    /** A question with its answers, a page at a time, the newest first. */
    private Object answerList(Request request) throws ApiError {
        JsonObject question = question(request);
        JsonObject asker = accounts.byId(DataSet.text(question, "user_id"));
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement answer : question.getAsJsonArray("answers")) {
            answers.add(0, Communities.shownAnswer(accounts, answer.getAsJsonObject()));
        }
        JsonArray list = new JsonArray();
        page(answers, request).forEach(list::add);
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_id", DataSet.text(question, "subdistrict_id"));
        result.addProperty("subdistrict_name", Communities.name(data, DataSet.text(question, "subdistrict_id")));
        result.addProperty("content", DataSet.text(question, "content"));
        result.addProperty("nick_name", asker == null ? "" : DataSet.text(asker, "nickname"));
        result.addProperty("head_portrait", asker == null ? "" : DataSet.text(asker, "head_portrait"));
        result.addProperty("question_time", DataSet.text(question, "time"));
        result.addProperty("reply_number", String.valueOf(answers.size()));
        result.add("answer", list);
        return result;
    }

    /** The user's questions ({@code status} 1) or the questions the user answered (2), newest first. */
    private Object myQuestions(Request request) throws ApiError {
        String userId = DataSet.text(accounts.requireUser(request), "user_id");
        boolean answered = "2".equals(request.param("status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject question : Communities.questions(data, records, null)) {
            JsonArray answers = question.getAsJsonArray("answers");
            JsonObject mine = null;
            for (JsonElement answer : answers) {
                if (userId.equals(DataSet.text(answer.getAsJsonObject(), "user_id"))) {
                    mine = answer.getAsJsonObject();
                }
            }
            if (answered ? mine == null : !userId.equals(DataSet.text(question, "user_id"))) {
                continue;
            }
            JsonObject latest = answered ? mine : answers.size() > 0 ? answers.get(answers.size() - 1).getAsJsonObject() : null;
            JsonObject row = new JsonObject();
            row.addProperty("question_id", DataSet.text(question, "question_id"));
            row.addProperty("subdistrict_name", Communities.name(data, DataSet.text(question, "subdistrict_id")));
            row.addProperty("question_content", DataSet.text(question, "content"));
            row.addProperty("answer_content", latest == null ? "" : DataSet.text(latest, "content"));
            row.addProperty("reply_time", latest == null ? DataSet.text(question, "time") : DataSet.text(latest, "reply_time"));
            row.addProperty("number", String.valueOf(answers.size()));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        page(rows, request).forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }
}
