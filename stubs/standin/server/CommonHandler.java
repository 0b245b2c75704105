package standin.server;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the stand-in for the app's server: {@code App401/Common/createTencentOcrOrder}, the
 * signed order an ID-card scan opens with. The order is the server's part only; the recognition
 * itself is the vendor's cloud service, which the OCR stand-in reports as not available.
 */
final class CommonHandler extends Handler {

    CommonHandler(DataSet data, Accounts accounts) {
        super("Common", data, accounts);
        on("createTencentOcrOrder", this::ocrOrder);
    }

    private Object ocrOrder(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject result = new JsonObject();
        result.addProperty("orderNo", "ocr" + DataSet.text(user, "user_id") + "-" + System.currentTimeMillis());
        result.addProperty("appId", "standin");
        result.addProperty("version", "1.0.0");
        result.addProperty("nonce", UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("sign", "");
        result.addProperty("cardClarity", "");
        result.addProperty("cardWarning", "");
        return result;
    }
}
