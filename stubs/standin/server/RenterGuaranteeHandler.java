package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/RenterGuarantee/*}, the renter's
 * protection: the floating "steward" of the "mine" tab, shown to a user who has one, and the
 * user's protection rights (those of data/mine.json).
 */
final class RenterGuaranteeHandler extends Handler {

    RenterGuaranteeHandler(DataSet data, Accounts accounts) {
        super("RenterGuarantee", data, accounts);
        on("getTubeRabbitBuoyInfo", this::steward);
        on("getMyGuaranteeInfo", this::rights);
    }

    private Object rights(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = data.object("mine").getAsJsonObject("users").getAsJsonObject(DataSet.text(user, "user_id"));
        JsonObject guarantee = own == null ? null : own.getAsJsonObject("guarantee");
        if (guarantee == null) {
            throw ApiError.refused("您还没有租客保障");
        }
        JsonObject result = new JsonObject();
        result.addProperty("head_pic_url", DataSet.text(user, "head_portrait"));
        result.addProperty("guarantee_name_url", "/img/mine/guarantee.png");
        result.addProperty("right_status_desc", DataSet.text(guarantee, "status"));
        result.addProperty("rights_desc", "共" + guarantee.getAsJsonArray("rights").size() + "项权益");
        result.add("rights_list", guarantee.get("rights"));
        return result;
    }

    private Object steward(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject steward = user.has("steward") && user.get("steward").isJsonObject() ? user.getAsJsonObject("steward") : null;
        JsonObject result = new JsonObject();
        result.addProperty("is_show", steward == null ? "0" : "1");
        result.addProperty("url", steward == null ? "" : "/BLTCustomerServiceModule/myRabbitStewardPage");
        result.addProperty("notice", DataSet.text(steward, "notice"));
        result.addProperty("nickname", DataSet.text(steward, "nickname"));
        result.addProperty("pic_url", steward == null ? "" : "/img/steward/" + DataSet.text(user, "user_id") + ".png");
        return result;
    }
}
