package standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: its captcha rule. A device (the app's {@code device_id})
 * that has had two SMS codes sent within ten minutes must pass a captcha before the next one:
 * {@code Index/getVerifyUrl} then names a captcha page on this server
 * ({@code /captcha/<randstr>}), which hands its ticket and randstr to the app when passed, and the
 * next code is sent only with that ticket and randstr. The v3 login's captcha dialog posts the ticket
 * apart from its next code request ({@link #pass}), which then goes through for that device. A
 * request without a device id can't be told apart from another device's, so it is never asked.
 */
final class Captchas {
    static final long WINDOW_MILLIS = 10 * 60 * 1000;
    static final int CODES_WITHOUT_CAPTCHA = 2;

    private final SecureRandom random = new SecureRandom();
    /** Device id to the times codes were sent to it. */
    private final Map<String, List<Long>> sent = new HashMap<>();
    /** Device id to the captcha it was asked to pass: {randstr, ticket}. */
    private final Map<String, String[]> asked = new HashMap<>();
    /** Devices whose captcha was passed by a ticket posted on its own (the v3 login). */
    private final Set<String> passed = new HashSet<>();

    /** The captcha page's address for the device, or "" when it needs none. */
    synchronized String ask(Request request) {
        String device = request.param("device_id");
        List<Long> times = sent.getOrDefault(device, new ArrayList<>());
        times.removeIf(time -> System.currentTimeMillis() - time > WINDOW_MILLIS);
        if (device.isEmpty() || times.size() < CODES_WITHOUT_CAPTCHA) {
            return "";
        }
        String[] captcha = asked.computeIfAbsent(device, d -> new String[]{token(8), token(24)});
        return request.origin() + "/captcha/" + captcha[0];
    }

    /** Refuses a code request that comes without the ticket of the captcha its device was asked to pass. */
    synchronized void check(Request request) throws ApiError {
        String[] captcha = asked.get(request.param("device_id"));
        if (captcha != null) {
            if (!captcha[0].equals(request.param("randstr")) || !captcha[1].equals(request.param("ticket"))) {
                throw ApiError.refused("请先完成安全验证");
            }
            asked.remove(request.param("device_id"));
        }
    }

    /** A captcha's ticket posted on its own: true when it is that of a captcha asked, whose device then gets its next code. */
    synchronized boolean pass(String randstr, String ticket) {
        for (Map.Entry<String, String[]> captcha : asked.entrySet()) {
            if (captcha.getValue()[0].equals(randstr) && captcha.getValue()[1].equals(ticket)) {
                passed.add(captcha.getKey());
                return true;
            }
        }
        return false;
    }

    /** Whether the device of the request passed its captcha by a ticket posted on its own; the captcha is then spent. */
    synchronized boolean passed(Request request) {
        String device = request.param("device_id");
        if (passed.remove(device)) {
            asked.remove(device);
            return true;
        }
        return false;
    }

    /** Notes that a code went to the device. */
    synchronized void sent(Request request) {
        sent.computeIfAbsent(request.param("device_id"), d -> new ArrayList<>()).add(System.currentTimeMillis());
    }

    /** The captcha page: passing it reports its ticket through the page's prompt, as the app's dialog reads it; null for an unknown randstr. */
    synchronized String page(String randstr) {
        for (String[] captcha : asked.values()) {
            if (captcha[0].equals(randstr)) {
                String result = "{\"ret\":0,\"ticket\":\"" + captcha[1] + "\",\"randstr\":\"" + captcha[0] + "\"}";
                return "<!DOCTYPE html><html><body><p>请点击完成安全验证</p>"
                        + "<button onclick='prompt(JSON.stringify(" + result + "))'>验证</button></body></html>";
            }
        }
        return null;
    }

    private String token(int length) {
        String letters = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(letters.charAt(random.nextInt(letters.length())));
        }
        return token.toString();
    }
}
