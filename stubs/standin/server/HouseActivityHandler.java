package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Activity/fiveTwoActivity} and
 * {@code fiveTwoShare}, the confession-day lottery of {@code lottery.json}: every user has a number
 * of his own; a user who has booked a viewing (a trip or an on-site viewing) wins its prize.
 */
final class HouseActivityHandler extends Handler {
    private final HouseRecords records;
    private final WishListData wishList;

    HouseActivityHandler(DataSet data, Accounts accounts, HouseRecords records, WishListData wishList) {
        super("Activity", data, accounts);
        this.records = records;
        this.wishList = wishList;
        on("fiveTwoActivity", this::lottery);
        on("fiveTwoShare", request -> {
            JsonObject user = accounts.requireUser(request);
            if (!number(user).equals(request.param("number"))) {
                throw ApiError.refused("抽奖号码不存在");
            }
            records.mark("lottery_shares", DataSet.text(user, "user_id"), number(user), true);
            return "";
        });
    }

    static String number(JsonObject user) {
        return "520" + DataSet.text(user, "user_id");
    }

    private Object lottery(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String userId = DataSet.text(user, "user_id");
        boolean booked = records.list("looks").stream().anyMatch(look -> userId.equals(DataSet.text(look, "user_id")));
        synchronized (wishList) {
            booked |= WishListData.list(wishList.of(user), "trips").size() > 0;
        }
        JsonObject result = data.object("lottery");
        result.addProperty("number", number(user));
        result.addProperty("award_result", booked ? "1" : "0");
        result.addProperty("can_share", "1");
        return result;
    }
}
