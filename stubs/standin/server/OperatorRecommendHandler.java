package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/OperatorRecommend/getOperatorRecommendMomentListNew},
 * the agents' posts with a house: the data set holds no posts, so every page is empty.
 */
final class OperatorRecommendHandler extends Handler {

    OperatorRecommendHandler(DataSet data, Accounts accounts) {
        super("OperatorRecommend", data, accounts);
        on("getOperatorRecommendMomentListNew", request -> {
            JsonObject result = new JsonObject();
            result.add("list", new JsonArray());
            return result;
        });
    }
}
