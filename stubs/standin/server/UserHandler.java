package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/User/*}, the logged-in user's own
 * settings: the work-WeChat contact of the user's city, shown on the home page; the account's
 * details; registering, and the password and phone number changes of the account pages.
 */
final class UserHandler extends Handler {
    private final MineData mine;

    UserHandler(DataSet data, Accounts accounts, MineData mine) {
        super("User", data, accounts);
        this.mine = mine;
        on("checkAddQy", this::workWeChat);
        on("getDetail", this::detail);
        on("getOtherDetail", this::otherDetail);
        on("register", this::register);
        on("changePassword", this::changePassword);
        on("modifyPassword", this::setPassword);
        on("changeMobile", this::changeMobile);
    }

    /**
     * The user's own details ({@code id}); {@code showCancel} "1" when the current contract is paid
     * monthly; the profile as the user last saved it (name, avatar, tags, points). Another
     * user's {@code id} gives his public profile.
     */
    private Object detail(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        if (!request.param("id").equals(DataSet.text(user, "user_id"))) {
            // another user's profile: what he shows to others
            return otherDetail(request);
        }
        JsonObject person = mine.publicProfile(DataSet.text(user, "user_id"));
        person.addProperty("id", DataSet.text(user, "user_id"));
        for (String field : new String[]{"mobile", "nickname", "head_portrait", "contract_id"}) {
            person.addProperty(field, DataSet.text(user, field));
        }
        JsonObject own = mine.of(user);
        synchronized (mine) {
            JsonObject profile = own.getAsJsonObject("profile");
            for (String field : new String[]{"nickname", "head_portrait", "company_address"}) {
                if (!DataSet.text(profile, field).isEmpty()) {
                    person.addProperty(field, DataSet.text(profile, field));
                }
            }
            person.addProperty("points", String.valueOf((int) DataSet.number(own, "points")));
        }
        boolean monthly = false;
        for (JsonElement contract : Accounts.listOf(user, "contracts")) {
            monthly |= contract.isJsonObject() && DataSet.text(user, "contract_id").equals(DataSet.text(contract.getAsJsonObject(), "contract_id"))
                    && "1".equals(DataSet.text(contract.getAsJsonObject(), "is_monthly_pay"));
        }
        person.addProperty("showCancel", monthly ? "1" : "0");
        person.addProperty("has_pwd", DataSet.text(user, "password").isEmpty() ? "0" : "1");
        return person;
    }

    /** Another user's public profile ({@code id}), to anyone; an agent's id gives the agent's. */
    private Object otherDetail(Request request) throws ApiError {
        JsonObject other = accounts.byId(request.param("id"));
        JsonObject agent = Houses.agent(data, request.param("id"));
        if (other == null && agent.size() > 0) {
            // an agent a chat is with: user_role 3
            JsonObject person = new JsonObject();
            person.addProperty("id", request.param("id"));
            person.addProperty("nickname", DataSet.text(agent, "name"));
            person.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
            person.addProperty("user_role", "3");
            return person;
        }
        if (other == null) {
            throw ApiError.refused("用户不存在");
        }
        JsonObject person = mine.publicProfile(DataSet.text(other, "user_id"));
        person.add("created_topic_list", postsOf(DataSet.text(other, "user_id")));
        person.addProperty("id", DataSet.text(other, "user_id"));
        person.addProperty("nickname", DataSet.text(other, "nickname"));
        person.addProperty("head_portrait", DataSet.text(other, "head_portrait"));
        person.addProperty("user_role", DataSet.text(other, "user_role"));
        return person;
    }

    /** {@code type} 1 registers the phone number, 2 sets a forgotten password; both log in. */
    private Object register(Request request) throws ApiError {
        return accounts.register(request.param("mobile").trim(), request.param("password"),
                request.param("verify_code"), "2".equals(request.param("type"))).entity;
    }

    private Object changePassword(Request request) throws ApiError {
        accounts.changePassword(request, request.param("ypassword"), request.param("gpassword"), request.param("qpassword"));
        return "密码修改成功";
    }

    private Object setPassword(Request request) throws ApiError {
        accounts.setPassword(request, request.param("mobile").trim(), request.param("verify_code"), request.param("password"));
        return "密码设置成功";
    }

    private Object changeMobile(Request request) throws ApiError {
        accounts.changeMobile(request, request.param("gmobile").trim(), request.param("verify_code"), request.param("password"));
        return "手机号更换成功，请使用新手机号登录";
    }

    private Object workWeChat(Request request) throws ApiError {
        accounts.requireUser(request);
        String url = DataSet.text(data.forCity("config", request.cityId()).getAsJsonObject(), "work_wx_url");
        if (url.isEmpty()) {
            throw ApiError.refused("当前城市暂未开通企业微信服务");
        }
        JsonObject result = new JsonObject();
        result.addProperty("work_wx_url", url);
        return result;
    }

    /** The user's roommate posts, newest first, as his profile lists them. */
    private JsonArray postsOf(String userId) {
        java.util.List<JsonObject> topics = new java.util.ArrayList<>();
        synchronized (Topics.store(data)) {
            for (JsonElement element : Topics.stored(data, "topics")) {
                if (userId.equals(DataSet.text(element.getAsJsonObject(), "user_id"))) {
                    topics.add(element.getAsJsonObject());
                }
            }
        }
        topics.sort((a, b) -> DataSet.text(b, "create_time").compareTo(DataSet.text(a, "create_time")));
        JsonArray posts = new JsonArray();
        for (JsonObject topic : topics) {
            JsonObject post = new JsonObject();
            post.addProperty("topic_id", DataSet.text(topic, "id"));
            post.addProperty("type", DataSet.text(topic, "type"));
            JsonArray photos = topic.has("photo") ? topic.getAsJsonArray("photo") : new JsonArray();
            post.addProperty("imgurl", photos.size() == 0 ? "" : photos.get(0).getAsString());
            post.addProperty("address", DataSet.text(topic, "address_info"));
            post.addProperty("checkin_date", DataSet.text(topic, "checkin_date"));
            post.addProperty("create_time", DataSet.text(topic, "create_time"));
            posts.add(post);
        }
        return posts;
    }
}
