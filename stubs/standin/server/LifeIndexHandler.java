package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: the {@code App401/Index/*} actions the life module
 * sends. {@code getRsPermissionDenied}: before signing, the app reports whether it may read the
 * phone's contacts and how many there are (type 2); the server keeps it on the user.
 */
final class LifeIndexHandler extends Handler {
    LifeIndexHandler(DataSet data, Accounts accounts) {
        super("Index", data, accounts);
        on("getRsPermissionDenied", this::permissionCheck);
    }

    private Object permissionCheck(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        if (!"2".equals(request.param("type", ""))) {
            throw ApiError.refused("type无效");
        }
        synchronized (user) {
            user.addProperty("phone_book_contact_number", request.intParam("phone_book_contact_number", 0));
        }
        return "";
    }
}
