package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's server: one request as the app sends it. The parameters are
 * read from the query (GET), from a form-encoded, multipart or JSON body (POST), merged into one
 * map; uploaded files are kept apart. The app's interceptors add the common parameters to every
 * request: {@code v} (app version), {@code from}, {@code device_id}, {@code user_id},
 * {@code contract_id}, {@code ut} (login token), {@code city_id}; where the caller already sent
 * one of them (another user's {@code user_id}), its own value counts: the first in a query or a
 * form, which the common ones follow, the last in a multipart body, which they open.
 */
public final class Request {

    /** One uploaded file of a multipart request. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    public final String method;
    /** The path as sent, without the query, e.g. {@code /App401/Index/getCurrentVersion.html}. */
    public final String path;
    private final String host;
    private String cookies = "";
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** Whether the URL's query carried parameters (Retrofit's {@code @QueryMap}), not the body alone. */
    boolean queried;

    private Request(String method, String path, String host) {
        this.method = method;
        this.path = path;
        this.host = host;
    }

    static Request read(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), host);
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        request.cookies = cookies == null ? "" : cookies;
        request.readForm(exchange.getRequestURI().getRawQuery());
        request.queried = !request.params.isEmpty();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            String type = contentType == null ? "" : contentType.toLowerCase();
            if (type.startsWith("multipart/")) {
                request.readMultipart(body, boundaryOf(contentType));
            } else if (type.startsWith("application/json")) {
                request.readJson(new String(body, StandardCharsets.UTF_8));
            } else {
                request.readForm(new String(body, StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    /** A parameter, or "" when the request does not carry it. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double doubleParam(String name, double fallback) {
        try {
            return Double.parseDouble(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean has(String name) {
        return !param(name).isEmpty();
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    public Map<String, Upload> uploads() {
        return Collections.unmodifiableMap(uploads);
    }

    /** The login token the app keeps after logging in. */
    public String token() {
        return param("ut");
    }

    /** Whether the v3 client (com.peldeza.util.HttpUtil) sent it: it signs each request with a shield cookie. */
    public boolean fromV3() {
        return cookies.matches("(.*;\\s*)?shield=.*");
    }

    /** The app's version name. */
    public String version() {
        return param("v");
    }

    /** The city the app has chosen; the app's own default is "1" (Shanghai). */
    public String cityId() {
        return param("city_id", "1");
    }

    /** The address the app reached this server under, e.g. {@code http://127.0.0.1:4711}. */
    public String origin() {
        return "http://" + host;
    }

    private void readForm(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(decode(name), decode(value));
        }
    }

    private void readJson(String text) {
        JsonElement root = JsonParser.parseString(text);
        if (!root.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) root).entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // "--" after the delimiter closes the body
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                return;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                return;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                int contentEnd = Math.max(headerEnd + 4, next - 2); // CRLF before the next delimiter
                byte[] content = new byte[contentEnd - (headerEnd + 4)];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                readPart(headers, content);
            }
            start = next;
        }
    }

    private void readPart(String headers, byte[] content) {
        String disposition = null;
        String type = "text/plain";
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            if (name.equalsIgnoreCase("Content-Disposition")) {
                disposition = line.substring(colon + 1).trim();
            } else if (name.equalsIgnoreCase("Content-Type")) {
                type = line.substring(colon + 1).trim();
            }
        }
        if (disposition == null) {
            return;
        }
        Matcher name = PART_NAME.matcher(disposition);
        if (!name.find()) {
            return;
        }
        Matcher file = PART_FILE.matcher(disposition);
        if (file.find()) {
            uploads.put(name.group(1), new Upload(decode(file.group(1)), type, content));
        } else {
            params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String trimmed = piece.trim();
            if (trimmed.startsWith("boundary=")) {
                String boundary = trimmed.substring("boundary=".length());
                return boundary.startsWith("\"") ? boundary.substring(1, boundary.length() - 1) : boundary;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
