package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/RenterGuarantee/*}, the renter's
 * protection; for now the floating "steward" of the "mine" tab, shown to a user who has one.
 */
final class RenterGuaranteeHandler extends Handler {

    RenterGuaranteeHandler(DataSet data, Accounts accounts) {
        super("RenterGuarantee", data, accounts);
        on("getTubeRabbitBuoyInfo", this::steward);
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
