package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Part of the stand-in for the app's server: {@code App401/UserSignIn/SignInList}, the points
 * mall's head, which signs the user in for the day: the first visit of a day adds the day's points
 * and a day to the run (a run broken by a day without a visit starts again, a full week too) and
 * answers the sign-in's notice ({@code alert_info}); then the user's points, the week of daily
 * sign-ins (days already signed marked), the tasks that earn points and the sign-in rule
 * (data/mine.json {@code sign_in.rule}). A run in the data with no date was last signed yesterday.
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
            LocalDate today = LocalDate.now(ZoneId.of("Asia/Shanghai"));
            String last = DataSet.text(own, "last_sign_date");
            LocalDate lastDay = last.isEmpty() ? today.minusDays(1) : LocalDate.parse(last);
            signed = (int) DataSet.number(own, "sign_days");
            if (lastDay.isBefore(today)) {
                signed = lastDay.equals(today.minusDays(1)) && signed < DataSet.number(rules, "days") ? signed + 1 : 1;
                int points = (int) DataSet.number(rules, "points_per_day");
                own.addProperty("sign_days", signed);
                own.addProperty("last_sign_date", today.toString());
                MineData.addPoints(own, points, "每日签到", "连续签到第" + signed + "天");
                JsonObject alert = new JsonObject();
                alert.addProperty("title", "签到成功");
                alert.addProperty("desc", "+" + points + "积分，已连续签到" + signed + "天");
                result.add("alert_info", alert);
            }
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
        result.add("sign_in_rule", rules.get("rule"));
        result.addProperty("is_remind", 0);
        return result;
    }
}
