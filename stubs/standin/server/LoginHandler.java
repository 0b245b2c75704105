package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: the two REST paths of the renter login,
 * {@code user/captcha/renter/send/smsCode} (sends a code to the phone; here the server prints it
 * and keeps it) and {@code user/renter/login} (JSON body: {@code mobile} with {@code smsCode}, or
 * {@code password} with {@code loginType} 2). A phone number the server does not know becomes a
 * new user, who also gets the new-user coupons.
 */
final class LoginHandler extends Handler {

    LoginHandler(DataSet data, Accounts accounts) {
        super("user", data, accounts);
        on("captcha/renter/send/smsCode", this::sendCode);
        on("renter/login", this::login);
    }

    private Object sendCode(Request request) throws ApiError {
        accounts.captchas.check(request);
        String notice = accounts.sendCode(request.param("mobile").trim(), request.intParam("type", 1));
        accounts.captchas.sent(request);
        return notice;
    }

    private Object login(Request request) throws ApiError {
        String mobile = request.param("mobile").trim();
        Accounts.Login login;
        switch (request.param("loginType", "1")) {
            case "2":
                login = accounts.loginByPassword(mobile, request.param("password"));
                break;
            case "3":
                // the carrier's one-tap login service does not stand behind this server
                throw ApiError.refused("一键登录暂不可用，请使用验证码登录");
            default:
                login = accounts.loginByCode(mobile, request.param("smsCode"));
                break;
        }
        JsonObject user = login.entity;
        if (login.registered) {
            user.add("coupon_receive_info", data.object("coupons").getAsJsonObject("new_user"));
        }
        return user;
    }
}
