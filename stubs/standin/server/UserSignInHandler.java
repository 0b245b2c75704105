package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/UserSignIn/SignInList}, the points
 * mall's head: the user's points, the week of daily sign-ins (days already signed marked) and the
 * tasks that earn points.
 */
final class UserSignInHandler extends Handler {
    private final MineData mine;

    UserSignInHandler(DataSet data, Accounts accounts, MineData mine) {
        super("UserSignIn", data, accounts);
        this.mine = mine;
        on("SignInList", this::signIn);
    }

    private Object signIn(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonObject rules = mine.config().getAsJsonObject("sign_in");
        int signed;
        JsonObject result = new JsonObject();
        synchronized (mine) {
            signed = (int) DataSet.number(own, "sign_days");
            result.addProperty("score", String.valueOf((int) DataSet.number(own, "points")));
        }
        JsonArray days = new JsonArray();
        for (int day = 1; day <= DataSet.number(rules, "days"); day++) {
            JsonObject item = new JsonObject();
            item.addProperty("title", "第" + day + "天");
            item.addProperty("score", (int) DataSet.number(rules, "points_per_day"));
            item.addProperty("status", day <= signed ? 1 : 0);
            days.add(item);
        }
        result.addProperty("sign_days", signed);
        result.add("sign_content", days);
        result.add("button_list", rules.get("tasks"));
        result.addProperty("is_remind", 0);
        return result;
    }
}
