package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Part of the stand-in for the app's server: {@code App401/UserAccount/*}, the user's money and
 * identity: the wallet and its withdrawals, the bank cards and the bound Alipay account, the
 * real-name state and the list of checks the user can complete; the real-name submission, the
 * bank branches a card can be opened at, adding, changing, removing a card and the sign that the
 * Alipay login needs to bind an account.
 */
final class UserAccountHandler extends Handler {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final MineData mine;

    UserAccountHandler(DataSet data, Accounts accounts, MineData mine) {
        super("UserAccount", data, accounts);
        this.mine = mine;
        on("getWalletInfo", this::wallet);
        on("commissionWithdrawal", this::withdraw);
        on("getBankCardList", this::bankCards);
        on("userCertInfo", this::certInfo);
        on("getPersonAuthList", this::authList);
        on("unBindAlipay", this::unbindAlipay);
        on("userCert", this::certify);
        on("searchBank", this::searchBank);
        on("saveUserAccount", this::saveCard);
        on("setUserAccount", this::setCard);
        on("getAliSign", this::alipaySign);
    }

    /**
     * A real-name submission: the name and a well-formed document number (an ID card's check digit
     * must hold) are kept, the check then waits for the face verification, whose page is answered
     * (the verification service is a vendor's: it never reports, so the check stays in progress).
     */
    private Object certify(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String name = request.param("name").trim();
        String number = request.param("idcard").trim().toUpperCase();
        String type = request.param("card_type", "0");
        if (name.isEmpty()) {
            throw ApiError.refused("请输入您的真实姓名");
        }
        if ("0".equals(type) ? !isIdCard(number) : !number.matches("[A-Z0-9]{5,20}")) {
            throw ApiError.refused("证件号码有误，请核对后重新输入");
        }
        synchronized (mine) {
            JsonObject cert = own.has("cert") ? own.getAsJsonObject("cert") : new JsonObject();
            if (DataSet.number(cert, "is_auth") == 1) {
                throw ApiError.refused("您已完成实名认证");
            }
            cert.addProperty("name", name);
            cert.addProperty("idcard", number.substring(0, 3) + "*".repeat(number.length() - 7) + number.substring(number.length() - 4));
            cert.addProperty("card_type", type);
            cert.addProperty("is_auth", 2);
            cert.addProperty("is_upload", 0);
            own.add("cert", cert);
        }
        JsonObject result = new JsonObject();
        result.addProperty("url", "/img/cert/face-verify.html?order_no=" + request.param("orderNo") + "&card_type=" + type);
        return result;
    }

    /** An 18-character mainland ID card number whose last character is its check digit. */
    static boolean isIdCard(String number) {
        if (!number.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == number.charAt(17);
    }

    /** The branches whose name holds the words searched (data/mine.json bank_branches). */
    private Object searchBank(Request request) throws ApiError {
        accounts.requireUser(request);
        String words = request.param("search_text").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : mine.config().getAsJsonArray("bank_branches")) {
            if (!words.isEmpty() && DataSet.text(e.getAsJsonObject(), "bank_name").contains(words)) {
                JsonObject branch = new JsonObject();
                branch.addProperty("id", DataSet.text(e.getAsJsonObject(), "id"));
                branch.addProperty("bank_name", DataSet.text(e.getAsJsonObject(), "bank_name"));
                list.add(branch);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /**
     * Adds a card (or changes {@code account_id}): the holder, a number of 12 to 19 digits (the
     * app sends it grouped by spaces) that the user has not added yet, an 11-digit phone number
     * and a branch of the data. The first card becomes the default. The answer is the card, as JSON
     * text.
     */
    private Object saveCard(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        String holder = request.param("account_name").trim();
        String number = request.param("bank_account").replace(" ", "");
        if (holder.isEmpty()) {
            throw ApiError.refused("请输入持卡人姓名");
        }
        if (!number.matches("\\d{12,19}")) {
            throw ApiError.refused("银行卡号有误");
        }
        if (!request.param("mobile").trim().matches("1\\d{10}")) {
            throw ApiError.refused("请输入正确的银行预留手机号");
        }
        JsonObject branch = null;
        for (JsonElement e : mine.config().getAsJsonArray("bank_branches")) {
            if (DataSet.text(e.getAsJsonObject(), "id").equals(request.param("bank_line_no_id"))) {
                branch = e.getAsJsonObject();
            }
        }
        if (branch == null) {
            throw ApiError.refused("请选择支行信息");
        }
        String accountId = request.param("account_id");
        synchronized (mine) {
            JsonArray cards = MineData.list(own, "bank_cards");
            JsonObject card = accountId.isEmpty() ? null : cardOf(own, accountId);
            if (!accountId.isEmpty() && card == null) {
                throw ApiError.refused("银行卡不存在");
            }
            int next = 1;
            for (JsonElement e : cards) {
                JsonObject other = e.getAsJsonObject();
                next = Math.max(next, Integer.parseInt(DataSet.text(other, "user_account_id")) + 1);
                if (other != card && DataSet.text(other, "bank_account").equals(number)) {
                    throw ApiError.refused("该银行卡已添加");
                }
            }
            if (card == null) {
                card = new JsonObject();
                card.addProperty("user_account_id", String.valueOf(next));
                card.addProperty("card_type", "储蓄卡");
                card.addProperty("is_default", cards.size() == 0 ? "1" : "0");
                cards.add(card);
            }
            card.addProperty("account_name", holder);
            card.addProperty("bank_account", number);
            card.addProperty("idcard", request.param("idcard").trim());
            card.addProperty("mobile", request.param("mobile").trim());
            card.addProperty("bank_name", DataSet.text(branch, "bank"));
            card.addProperty("bank_branch_name", DataSet.text(branch, "bank_name"));
            card.addProperty("bank_line_no_id", DataSet.text(branch, "id"));
            card.addProperty("bank_image", DataSet.text(branch, "bank_image"));
            return card.toString();
        }
    }

    /** {@code type} "1" removes the card {@code account_id}; any other type makes it the default. */
    private Object setCard(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            JsonObject card = cardOf(own, request.param("account_id"));
            if (card == null) {
                throw ApiError.refused("银行卡不存在");
            }
            JsonArray cards = MineData.list(own, "bank_cards");
            if ("1".equals(request.param("type"))) {
                cards.remove(card);
                if (cards.size() > 0 && "1".equals(DataSet.text(card, "is_default"))) {
                    cards.get(0).getAsJsonObject().addProperty("is_default", "1");
                }
                return "删除成功";
            }
            for (JsonElement e : cards) {
                e.getAsJsonObject().addProperty("is_default", e == card ? "1" : "0");
            }
            return "设置成功";
        }
    }

    /**
     * The auth info the Alipay login takes (its query form): the app's id in the data, the user as
     * the target, signed with a digest of the rest (the payment provider's key is not here).
     */
    private Object alipaySign(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        String info = "apiname=com.alipay.account.auth&app_id=" + DataSet.text(mine.config(), "alipay_app_id")
                + "&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get"
                + "&pid=" + DataSet.text(mine.config(), "alipay_pid") + "&product_id=APP_FAST_LOGIN&scope=kuaijie"
                + "&sign_type=RSA2&target_id=" + DataSet.text(user, "user_id") + "T" + System.currentTimeMillis();
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(info.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return info + "&sign=" + java.net.URLEncoder.encode(java.util.Base64.getEncoder().encodeToString(digest), "UTF-8");
        } catch (java.security.NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object unbindAlipay(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            if (!"1".equals(DataSet.text(own, "is_bind_alipay"))) {
                throw ApiError.refused("未绑定支付宝");
            }
            own.addProperty("is_bind_alipay", "0");
        }
        return "解绑成功";
    }

    private Object wallet(Request request) throws ApiError {
        JsonObject user = accounts.requireUser(request);
        JsonObject own = mine.of(user);
        synchronized (mine) {
            JsonObject result = new JsonObject();
            result.addProperty("wallet_balance", balanceOf(own));
            result.addProperty("head_portrait", DataSet.text(user, "head_portrait"));
            result.addProperty("nickname", DataSet.text(user, "nickname"));
            result.addProperty("is_bind_alipay", DataSet.text(own, "is_bind_alipay"));
            result.add("wallet_flow", MineData.list(own, "wallet_flow").deepCopy());
            result.add("withdrawal_channel_list", mine.config().get("withdrawal_channels"));
            return result;
        }
    }

    /**
     * The whole balance goes out: to the bound Alipay account (channel "1") or to one of the
     * user's bank cards (channel "2"); an empty balance, an unbound Alipay or an unknown card is
     * refused. The withdrawal is recorded in the wallet's records.
     */
    private Object withdraw(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            String balance = balanceOf(own);
            if (Double.parseDouble(balance) <= 0) {
                throw ApiError.refused("余额不足无法提现");
            }
            String to;
            switch (request.param("withdrawal_channel_id")) {
                case "1":
                    if (!"1".equals(DataSet.text(own, "is_bind_alipay"))) {
                        throw ApiError.refused("请先绑定支付宝");
                    }
                    to = "提现到支付宝";
                    break;
                case "2":
                    JsonObject card = cardOf(own, request.param("user_account_id"));
                    if (card == null) {
                        throw ApiError.refused("请选择提现银行卡");
                    }
                    String account = DataSet.text(card, "bank_account");
                    to = "提现到" + DataSet.text(card, "bank_name") + "(" + account.substring(Math.max(0, account.length() - 4)) + ")";
                    break;
                default:
                    throw ApiError.refused("暂不支持此提现方式");
            }
            JsonObject flow = new JsonObject();
            flow.addProperty("icon", "/img/mine/flow-out.png");
            flow.addProperty("title", to);
            flow.addProperty("amount_desc", "-" + balance);
            flow.addProperty("time", LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(MINUTE));
            MineData.list(own, "wallet_flow").add(flow);
            own.addProperty("wallet_balance", "0.00");
            return "提现申请已提交";
        }
    }

    private Object bankCards(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            JsonObject result = new JsonObject();
            JsonArray cards = MineData.list(own, "bank_cards").deepCopy();
            for (JsonElement e : cards) {
                // the card face: the number's last four digits and the bank's colours
                JsonObject card = e.getAsJsonObject();
                String number = DataSet.text(card, "bank_account");
                card.addProperty("desc", "**** **** **** " + number.substring(Math.max(0, number.length() - 4)));
                JsonObject colours = mine.config().getAsJsonObject("bank_colors");
                String bank = DataSet.text(card, "bank_name");
                card.add("bank_color", colours.has(bank) ? colours.get(bank) : colours.get("default"));
            }
            result.add("bank_card_list", cards);
            if ("1".equals(DataSet.text(own, "is_bind_alipay"))) {
                JsonObject alipay = new JsonObject();
                alipay.addProperty("alipay_user_nickname", DataSet.text(own, "alipay_nickname"));
                alipay.addProperty("alipay_head_portrait", "");
                result.add("alipay_account_info", alipay);
            }
            result.addProperty("is_withholding", "0");
            result.addProperty("daikou_enable", "0");
            return result;
        }
    }

    private Object certInfo(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        synchronized (mine) {
            return own.has("cert") ? own.getAsJsonObject("cert").deepCopy() : new JsonObject();
        }
    }

    /** The checks of the user's credit page, each done or still to do. */
    private Object authList(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonArray list = new JsonArray();
        synchronized (mine) {
            list.add(check("实名认证", "/BLTUserCenterModule/realNameAuthPage",
                    DataSet.number(own.getAsJsonObject("cert"), "is_auth") == 1));
            list.add(check("信用认证", "/BLTUserCenterModule/promiseCertifyMainPage", false));
            list.add(check("绑定银行卡", "/BLTPayModule/bankCardListPage", MineData.list(own, "bank_cards").size() > 0));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private static JsonObject check(String title, String moduleUrl, boolean done) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("module_url", moduleUrl);
        item.addProperty("is_finish", done ? "1" : "0");
        return item;
    }

    private static String balanceOf(JsonObject own) {
        return String.format("%.2f", DataSet.number(own, "wallet_balance"));
    }

    private static JsonObject cardOf(JsonObject own, String accountId) {
        for (JsonElement element : MineData.list(own, "bank_cards")) {
            if (DataSet.text(element.getAsJsonObject(), "user_account_id").equals(accountId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
