package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/UserPoints/*}, the points mall's goods
 * and the user's points records and redemptions.
 */
final class UserPointsHandler extends Handler {
    private final MineData mine;

    UserPointsHandler(DataSet data, Accounts accounts, MineData mine) {
        super("UserPoints", data, accounts);
        this.mine = mine;
        on("exchangeShop", request -> mine.config().get("shop"));
        on("getList", this::pointFlow);
        on("exchangeHistory", this::exchanges);
    }

    /** What the user redeemed with his points, newest first. */
    private Object exchanges(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            return MineData.list(own, "exchange_history").deepCopy();
        }
    }

    private Object pointFlow(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            return MineData.list(own, "point_flow").deepCopy();
        }
    }
}
