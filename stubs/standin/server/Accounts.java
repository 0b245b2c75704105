package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: the users (from {@code users.json}, plus those who
 * register by logging in with a new phone number), the SMS codes sent, the login tokens handed out
 * and each user's saved houses. All of it lives in memory: a restarted server has forgotten its
 * tokens, so the app's next request that needs a login gets 90003.
 */
public final class Accounts {
    static final long CODE_VALID_MILLIS = 5 * 60 * 1000;
    static final long RESEND_AFTER_MILLIS = 60 * 1000;
    static final int CODE_ATTEMPTS = 5;

    /** A login: the app's UserEntity (with the new token) and whether the user was just registered. */
    public static final class Login {
        public final JsonObject entity;
        public final boolean registered;

        Login(JsonObject entity, boolean registered) {
            this.entity = entity;
            this.registered = registered;
        }
    }

    private static final class SentCode {
        final String code;
        final long sentAt;
        int wrongAttempts;

        SentCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final Map<String, SentCode> codes = new LinkedHashMap<>();
    private final Map<String, Set<String>> saved = new LinkedHashMap<>();
    /** Which devices must pass a captcha before their next code (the login's code requests). */
    final Captchas captchas = new Captchas();
    private int nextUserId = 1;

    Accounts(DataSet data) {
        for (JsonElement element : data.array("users")) {
            JsonObject user = element.getAsJsonObject();
            String id = DataSet.text(user, "user_id");
            users.put(id, user);
            Set<String> houses = new LinkedHashSet<>();
            if (user.has("saved_house_ids")) {
                for (JsonElement house : user.getAsJsonArray("saved_house_ids")) {
                    houses.add(house.getAsString());
                }
            }
            saved.put(id, houses);
            nextUserId = Math.max(nextUserId, Integer.parseInt(id) + 1);
        }
    }

    /** The logged-in user of a request (by its {@code ut}), or null; a copy, free to edit. */
    public synchronized JsonObject userOf(Request request) {
        String userId = sessions.get(request.token());
        return userId == null ? null : users.get(userId).deepCopy();
    }

    /** A user of the data by id (a copy), or null. */
    public synchronized JsonObject byId(String userId) {
        JsonObject user = users.get(userId);
        return user == null ? null : user.deepCopy();
    }

    /** The logged-in user, or the app's "log in again" (90003) / "banned" (90001) answer. */
    public synchronized JsonObject requireUser(Request request) throws ApiError {
        JsonObject user = userOf(request);
        if (user == null) {
            throw new ApiError(ApiError.LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        if ("1".equals(DataSet.text(user, "is_banned"))) {
            throw new ApiError(ApiError.ACCOUNT_BANNED, "账号存在违规行为，已被限制使用");
        }
        return user;
    }

    /** Sends (here: prints) a new code to a phone and remembers it; returns the app's notice. */
    public synchronized String sendCode(String mobile, int type) throws ApiError {
        checkMobile(mobile);
        long now = System.currentTimeMillis();
        SentCode last = codes.get(mobile);
        if (last != null && now - last.sentAt < RESEND_AFTER_MILLIS) {
            throw ApiError.refused("验证码已发送，请" + ((RESEND_AFTER_MILLIS - (now - last.sentAt)) / 1000 + 1) + "秒后再试");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new SentCode(code, now));
        System.out.println("[stand-in server] " + (type == 2 ? "voice call" : "SMS") + " to " + mobile + ": code " + code);
        return (type == 2 ? "语音验证码将以电话形式通知到" : "验证码已发送至") + masked(mobile);
    }

    /** The code last sent to a phone and still valid, or null: what the phone would have shown. */
    public synchronized String codeSentTo(String mobile) {
        SentCode sent = codes.get(mobile);
        return sent == null || System.currentTimeMillis() - sent.sentAt > CODE_VALID_MILLIS ? null : sent.code;
    }

    /**
     * Logs in by the code sent to the phone; a phone number the server does not know yet becomes
     * a new user.
     */
    public synchronized Login loginByCode(String mobile, String code) throws ApiError {
        spendCode(mobile, code);
        JsonObject user = userByMobile(mobile);
        boolean registered = user == null;
        if (registered) {
            user = newUser(mobile);
        }
        return session(user, registered);
    }

    /**
     * Registers a phone number with a password ({@code reset} false), or sets a new password on a
     * registered one that forgot it ({@code reset} true), by the code sent to it; then logs in.
     */
    public synchronized Login register(String mobile, String password, String code, boolean reset) throws ApiError {
        checkMobile(mobile);
        JsonObject user = userByMobile(mobile);
        if (reset && user == null) {
            throw ApiError.refused("该手机号尚未注册");
        }
        if (!reset && user != null) {
            throw ApiError.refused("该手机号已注册，请直接登录");
        }
        checkPassword(password);
        spendCode(mobile, code);
        if (user == null) {
            user = newUser(mobile);
        }
        user.addProperty("password", password);
        return session(user, !reset);
    }

    /** The logged-in user changes the password, giving the old one. */
    public synchronized void changePassword(Request request, String old, String password, String again) throws ApiError {
        JsonObject user = users.get(DataSet.text(requireUser(request), "user_id"));
        if (!DataSet.text(user, "password").equals(old)) {
            throw ApiError.refused("原密码错误");
        }
        if (!password.equals(again)) {
            throw ApiError.refused("新密码与确认密码不一致");
        }
        checkPassword(password);
        user.addProperty("password", password);
    }

    /** The logged-in user sets a password by the code sent to the account's own phone. */
    public synchronized void setPassword(Request request, String mobile, String code, String password) throws ApiError {
        JsonObject user = users.get(DataSet.text(requireUser(request), "user_id"));
        if (!DataSet.text(user, "mobile").equals(mobile)) {
            throw ApiError.refused("请使用当前账号绑定的手机号");
        }
        checkPassword(password);
        spendCode(mobile, code);
        user.addProperty("password", password);
    }

    /**
     * The logged-in user moves to a new phone number, proven by the code sent to it and, when the
     * account has one, by its password.
     */
    public synchronized void changeMobile(Request request, String mobile, String code, String password) throws ApiError {
        JsonObject user = users.get(DataSet.text(requireUser(request), "user_id"));
        String stored = DataSet.text(user, "password");
        if (!stored.isEmpty() && !stored.equals(password)) {
            throw ApiError.refused("登录密码错误");
        }
        checkMobile(mobile);
        if (userByMobile(mobile) != null) {
            throw ApiError.refused("该手机号已绑定其他账号");
        }
        spendCode(mobile, code);
        user.addProperty("mobile", mobile);
    }

    public synchronized Login loginByPassword(String mobile, String password) throws ApiError {
        checkMobile(mobile);
        JsonObject user = userByMobile(mobile);
        String stored = DataSet.text(user, "password");
        if (user == null || stored.isEmpty() || !stored.equals(password)) {
            throw ApiError.refused("手机号或密码错误");
        }
        return session(user, false);
    }

    /** The houses a user saved, newest first. */
    public synchronized Set<String> savedHouses(String userId) {
        Set<String> houses = saved.computeIfAbsent(userId, id -> new LinkedHashSet<>());
        Set<String> newestFirst = new LinkedHashSet<>();
        Object[] ids = houses.toArray();
        for (int i = ids.length - 1; i >= 0; i--) {
            newestFirst.add((String) ids[i]);
        }
        return newestFirst;
    }

    /** Saves or forgets a house; false when nothing changed. */
    public synchronized boolean setSaved(String userId, String houseId, boolean save) {
        Set<String> houses = saved.computeIfAbsent(userId, id -> new LinkedHashSet<>());
        return save ? houses.add(houseId) : houses.remove(houseId);
    }

    /** Checks a code against the one last sent to the phone; a right code is used up. */
    void spendCode(String mobile, String code) throws ApiError {
        checkMobile(mobile);
        SentCode sent = codes.get(mobile);
        if (sent == null) {
            throw ApiError.refused("请先获取验证码");
        }
        if (System.currentTimeMillis() - sent.sentAt > CODE_VALID_MILLIS) {
            codes.remove(mobile);
            throw ApiError.refused("验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code.trim())) {
            if (++sent.wrongAttempts >= CODE_ATTEMPTS) {
                codes.remove(mobile);
                throw ApiError.refused("验证码错误次数过多，请重新获取");
            }
            throw ApiError.refused("验证码错误");
        }
        codes.remove(mobile);
    }

    private JsonObject newUser(String mobile) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(nextUserId++);
        user.addProperty("user_id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("head_portrait", "/img/avatar/" + id + ".png");
        user.addProperty("is_blacklist", "0");
        user.addProperty("has_valid_contract", "0");
        users.put(id, user);
        saved.put(id, new LinkedHashSet<>());
        return user;
    }

    /** The app's rule: 6 to 16 characters. */
    private static void checkPassword(String password) throws ApiError {
        if (password.length() < 6 || password.length() > 16) {
            throw ApiError.refused("密码需为6-16位");
        }
    }

    private Login session(JsonObject user, boolean registered) throws ApiError {
        if ("1".equals(DataSet.text(user, "is_banned"))) {
            throw new ApiError(ApiError.ACCOUNT_BANNED, "账号存在违规行为，已被限制使用");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), DataSet.text(user, "user_id"));
        // the app's UserEntity: the user's own fields, the new token, no password
        JsonObject entity = new JsonObject();
        for (String field : new String[]{"user_id", "mobile", "nickname", "head_portrait", "is_blacklist",
                "contract_id", "contract_status", "has_valid_contract", "setting_recommend", "setting_message"}) {
            if (user.has(field)) {
                entity.add(field, user.get(field));
            }
        }
        entity.addProperty("ut", token.toString());
        return new Login(entity, registered);
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (mobile.equals(DataSet.text(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    private static void checkMobile(String mobile) throws ApiError {
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.refused("请输入正确的手机号");
        }
    }

    static String masked(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The ids of a user's items listed in a data array member (e.g. the user's contracts). */
    static JsonArray listOf(JsonObject user, String member) {
        JsonElement list = user == null ? null : user.get(member);
        return list != null && list.isJsonArray() ? list.getAsJsonArray().deepCopy() : new JsonArray();
    }
}
