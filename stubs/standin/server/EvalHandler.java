package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/Eval/getUserBillEval}, the user's paid
 * bills by month, each with its review (or the invitation to write one), paged by {@code P}/{@code S}.
 */
final class EvalHandler extends Handler {
    private final MineData mine;

    EvalHandler(DataSet data, Accounts accounts, MineData mine) {
        super("Eval", data, accounts);
        this.mine = mine;
        on("getUserBillEval", this::billEvals);
    }

    private Object billEvals(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        int page = Math.max(1, request.intParam("P", 1));
        int size = Math.max(1, request.intParam("S", 10));
        JsonArray all;
        synchronized (mine) {
            all = MineData.list(own, "bill_evals").deepCopy();
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            result.add(all.get(i));
        }
        return result;
    }
}
