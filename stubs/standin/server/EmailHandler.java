package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App400/Email/sendVerifyEmail}, the work email
 * of the credit page: a well-formed address is kept as waiting for verification (status "1") and
 * the verification mail is sent (here: printed); the mailbox's link is not part of the stand-in,
 * so the address stays waiting.
 */
final class EmailHandler extends Handler {
    private final MineData mine;

    EmailHandler(DataSet data, Accounts accounts, MineData mine) {
        super("Email", data, accounts);
        this.mine = mine;
        on("sendVerifyEmail", this::send);
    }

    private Object send(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String address = request.param("email_address").trim();
        if (!address.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw ApiError.refused("邮箱格式不正确");
        }
        synchronized (mine) {
            if (address.equals(DataSet.text(own, "email_address")) && "2".equals(DataSet.text(own, "email_verify_status"))) {
                throw ApiError.refused("该邮箱已验证");
            }
            own.addProperty("email_address", address);
            own.addProperty("email_verify_status", "1");
        }
        System.out.println("[stand-in server] verification mail to " + address);
        return "验证邮件已发送";
    }
}
