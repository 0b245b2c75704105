/*
 * Wraps two blocking HTTP calls for the captcha. checkServer fetches gt, challenge and success for
 * this device and stores them in the instance; the getters then hand them to whoever shows the
 * captcha. submitPostData later posts the answer form to the validate address. Both calls share
 * open for timeouts and read for the body, and read always disconnects.
 */
package com.peldeza.main.geetest;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.peldeza.util.PhoneUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 极验验证码的服务端接口：captchaURL 给出本次验证的 gt、challenge 和 success；验证结果提交到 validateURL。
 * Both calls block, so they run off the main thread (LoginActivity's task).
 */
public class Geetest {

    private final String captchaURL;
    private final String validateURL;
    private String gt;
    private String challenge;
    private boolean success;

    public Geetest(String captchaURL, String validateURL) {
        this.captchaURL = captchaURL;
        this.validateURL = validateURL;
    }

    /**
     * Asks the server for this device's captcha (by its device_id, as the login sends it); true when
     * it answered with a gt and a challenge.
     */
    public boolean checkServer() {
        try {
            String device = PhoneUtil.getDeviceId(BltZukeApplication.getInstance());
            // A null device id is sent as an empty value rather than the text null.
            JSONObject json = new JSONObject(read(open(captchaURL + "?device_id=" + URLEncoder.encode(device == null ? "" : device, "UTF-8"))));
            gt = json.getString("gt");
            challenge = json.getString("challenge");
            // A missing success, or any value other than 1, reads as false. A missing gt or
            // challenge throws, so the method returns false.
            success = json.optInt("success", 0) == 1;
            return true;
        } catch (IOException | JSONException e) {
            return false;
        }
    }

    public String getGt() {
        return gt;
    }

    public String getChallenge() {
        return challenge;
    }

    public boolean getSuccess() {
        return success;
    }

    /** Posts the captcha's answer, form-encoded in the given charset, and gives back the reply. */
    public String submitPostData(Map<String, String> params, String encode) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Only values are URL-encoded; keys go in as given, joined by & in the map's iteration
            // order.
            body.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), encode));
        }
        HttpURLConnection connection = open(validateURL);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // The body bytes use the same charset the values were encoded in.
            out.write(body.toString().getBytes(encode));
        }
        return read(connection);
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Ten seconds for both connect and read, so a stalled server ends in an IOException
        // instead of holding the calling thread indefinitely.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the body in 4 KB chunks until the stream ends. It is decoded as UTF-8
            // whatever charset the server names.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
