package standin.server;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Part of the stand-in for the app's server: {@code App401/Common/createTencentOcrOrder}, the
 * signed order an ID-card scan opens with. The order is the server's part only; the recognition
 * itself is the vendor's cloud service, which the OCR stand-in reports as not available. And
 * {@code getObjectStorageConfig}: a half-hour session of the object storage (type 1, Tencent COS),
 * whose stand-in keeps the uploads in the app's files folder.
 */
final class CommonHandler extends Handler {

    CommonHandler(DataSet data, Accounts accounts) {
        super("Common", data, accounts);
        on("createTencentOcrOrder", this::ocrOrder);
        on("getObjectStorageConfig", this::objectStorageConfig);
    }

    private Object objectStorageConfig(Request request) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject result = new JsonObject();
        result.addProperty("type", 1);
        result.addProperty("bucket", "elvalio-upload");
        result.addProperty("end_point", "ap-shanghai");
        result.addProperty("secret_id", "standin" + UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("secret_key", UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("token", UUID.randomUUID().toString());
        result.addProperty("start_date", String.valueOf(now));
        result.addProperty("expiration", String.valueOf(now + 30 * 60));
        result.addProperty("upload_all", "1");
        return result;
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
