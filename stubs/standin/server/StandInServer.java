package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * STAND-IN for the app's own server (its API host), which is not part of this project: a small
 * HTTP server on 127.0.0.1 that answers the endpoints the app calls, in the app's envelope
 * {@code {code, msg, result, redirect_url, showNo}} ({@code code} 0 = success). Each answer is
 * computed from the request and from the data set under {@code standin/server/data/}; the app's
 * login, SMS codes and saved houses live in its memory ({@link Accounts}). Pictures named in the
 * data are served by the same server ({@code /img/...}).
 *
 * The app reaches it only through its own environment setting: the base URL that
 * {@code EnvironmentData} keeps (SharedPreferences "environment_data", key "base_url") and
 * {@code BaseUrlHelper.initEnvironment} hands to {@code RetrofitUtil.apiHost}. Set it to
 * {@link #baseUrl()}.
 *
 * Start it in-process with {@link #start(int)} (0 = any free port, see {@link #port()}) and stop it
 * with {@link #stop()}; or by hand: {@code java -cp <classes and dependencies> standin.server.StandInServer [port]}.
 * A handler per controller ({@link Handler}) is registered by path; an endpoint with no handler
 * answers HTTP 404 and is logged.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService workers;
    private final DataSet data = new DataSet();
    private final Accounts accounts = new Accounts(data);
    private final Leases leases = new Leases(data, accounts);
    private final Images images = new Images();
    private final MineData mine = new MineData(data);
    private final WishListData wishList = new WishListData(data);
    private final HouseRecords houseRecords = new HouseRecords();
    private final Map<String, Handler.Action> routes = new LinkedHashMap<>();
    /** The v3 client's own answers (by full path), tried first for its signed requests. */
    private final Map<String, Handler.Action> v3Routes = new LinkedHashMap<>();
    /** The requests taken and not yet answered. */
    private final AtomicInteger open = new AtomicInteger();

    private StandInServer(int port) throws IOException {
        for (Handler handler : handlers()) {
            for (Map.Entry<String, Handler.Action> action : handler.actions().entrySet()) {
                routes.put(handler.controller + "/" + action.getKey(), action.getValue());
            }
        }
        JsonObject v3 = data.object("v3");
        for (Handler handler : Arrays.asList(new V3HouseHandler(data, accounts, v3, routes.get("HouseMap/getLocation378")),
                new V3LeaseHandler(data, accounts, v3, routes.get("User/getDetail"), mine), new V3ContractHandler(data, accounts, v3))) {
            v3Routes.putAll(handler.actions());
        }
        // the v3 login's captcha dialog asks for its captcha and posts its answer without the v3 client's cookies
        routes.put("Index/fail_back", v3Routes.get("Index/fail_back"));
        routes.put("Index/yanzheng", v3Routes.get("Index/yanzheng"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(workers);
        http.createContext("/", this::serve).getFilters().add(counted());
        // core: the lock cloud of the BLE lock SDK, on this server under its own path
        http.createContext("/lockcloud/", new LockCloud()::serve).getFilters().add(counted());
    }

    /** The handlers, one per controller of the app's API. */
    private List<Handler> handlers() {
        return Arrays.asList(
                new IndexHandler(data, accounts),
                new VersionHandler(data, accounts),
                new HomesHandler(data, accounts, houseRecords),
                new HouseHandler(data, accounts, houseRecords),
                new NewHouseHandler(data, accounts, houseRecords),
                new HotSubdistrictHandler(data, accounts),
                new CreateHouseHandler(data, accounts, houseRecords),
                new HouseMapHandler(data, accounts, houseRecords),
                new OperatorRecommendHandler(data, accounts, houseRecords),
                new PublicHandler(data, accounts, houseRecords),
                new CollectHandler(data, accounts),
                new UserHandler(data, accounts, mine),
                new LoginHandler(data, accounts),
                new RongCloudHandler(data, accounts),
                new PersonHandler(data, accounts, leases, mine),
                new ContractHandler(data, accounts),
                new RenterGuaranteeHandler(data, accounts, mine),
                new UserAccountHandler(data, accounts, mine),
                new CouponHandler(data, accounts, mine),
                new UserSignInHandler(data, accounts, mine),
                new UserPointsHandler(data, accounts, mine),
                new IntegralMallHandler(data, accounts, mine),
                new EvalHandler(data, accounts, mine, wishList),
                new MineUserHandler(data, accounts, mine),
                new CommonHandler(data, accounts),
                new TopicHandler(data, accounts),
                new FindRoommateHandler(data, accounts),
                new ThemePostHandler(data, accounts),
                new ApartmentHandler(data, accounts),
                // the life module: leases, bills and payment, repairs, devices
                new LeaseHandler(data, accounts, leases),
                new BillHandler(data, accounts, leases, mine),
                new PayHandler(data, accounts, leases),
                new LifeUserHandler(data, accounts, leases),
                new RepairHandler(data, accounts, leases),
                new DeviceLockHandler(data, accounts, leases),
                new StewardHandler(data, accounts, leases),
                new StewardHandler.Eval(data, accounts, leases),
                new CheckoutHandler(data, accounts, leases),
                new CheckoutHandler.Eval(data, accounts, leases),
                new TripHandler(data, accounts, wishList),
                new SubdistrictFocusHandler(data, accounts, wishList),
                new SubAreaFocusHandler(data, accounts, wishList),
                new TripEvalHandler(data, accounts, wishList),
                new WishListPublicHandler(data, accounts, wishList),
                new WishListHouseHandler(data, accounts, wishList),
                new WishListUserHandler(data, accounts, wishList),
                new RenewHandler(data, accounts, leases),
                new LifeIndexHandler(data, accounts),
                // core: the share panel's texts
                new ShareHandler(data, accounts),
                // the house module: community pages, viewings, searches, agents' and renters' posts
                new SubdistrictHandler(data, accounts, houseRecords, wishList),
                new LandlordHandler(data, accounts),
                new SearchHandler(data, accounts),
                new HouseLookHandler(data, accounts, houseRecords),
                new SubAreaHandler(data, accounts, wishList),
                new HouseIndexHandler(data, accounts),
                new HouseSquareHandler(data, accounts, houseRecords),
                new HouseProblemHandler(data, accounts, houseRecords),
                new WeixinMsgHandler(data, accounts),
                new HouseActivityHandler(data, accounts, houseRecords, wishList),
                // life: the lease page of the lease card, signing, check-in, changing, subletting, mediation
                new NewContractHandler(data, accounts, leases),
                new ProtocolHandler(data, accounts, leases),
                new RoomFacilityHandler(data, accounts, leases),
                new ContractChangeHandler(data, accounts, leases),
                new ContractChangeHandler.Sign(data, accounts, leases),
                new ContractSubletHandler(data, accounts, leases),
                new MediateProtocolHandler(data, accounts, leases),
                // the mine part: credit documents, email, complaints and suggestions, broadcasts, the service centre
                new CreditHandler(data, accounts, mine),
                new EmailHandler(data, accounts, mine),
                new FeedbackHandler(data, accounts, mine),
                new FeedbackHandler.Mine(data, accounts, mine),
                new BroadcastHandler(data, accounts, mine),
                new CustomerServiceHandler(data, accounts, mine));
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app's environment setting, e.g. {@code http://127.0.0.1:4711/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** How many requests the server has taken and not yet answered. */
    public int openRequests() {
        return open.get();
    }

    private Filter counted() {
        return new Filter() {
            @Override
            public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                open.incrementAndGet();
                try {
                    chain.doFilter(exchange);
                } finally {
                    open.decrementAndGet();
                }
            }

            @Override
            public String description() {
                return "counts the open requests";
            }
        };
    }

    /** The SMS code last sent to a phone and still valid, or null: what that phone would show. */
    public String codeSentTo(String mobile) {
        return accounts.codeSentTo(mobile);
    }

    /**
     * Publishes a release in place of the data set's (version.json): its version, the oldest version
     * still served (older apps must update) and where it is downloaded.
     */
    public void release(String version, String minVersion, String url) {
        JsonObject latest = data.object("version");
        latest.addProperty("version", version);
        latest.addProperty("min_version", minVersion);
        latest.addProperty("url", url);
        data.replace("version", latest);
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stand-in server] listening on " + server.baseUrl());
        System.out.println("[stand-in server] endpoints: " + server.routes.keySet());
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            if (request.path.startsWith("/img/")) {
                send(exchange, 200, "image/png", images.png(request.path));
                return;
            }
            // core: the app's own files outside its API envelope: the hosts its web pages may
            // trust (this server's own) and the captcha pages
            if (request.path.equals("/app_config/appCheckHost.json")) {
                send(exchange, 200, "{\"enable\":\"1\",\"list\":[\"" + URI.create(request.origin()).getHost() + "\"]}");
                return;
            }
            String captcha = request.path.startsWith("/captcha/") ? accounts.captchas.page(request.path.substring("/captcha/".length())) : null;
            if (captcha != null) {
                send(exchange, 200, "text/html;charset=UTF-8", captcha.getBytes(StandardCharsets.UTF_8));
                return;
            }
            // life: the face check's page (the face verification vendor's, stood in)
            String face = request.path.startsWith("/face/") ? LifeUserHandler.facePage(leases, request) : null;
            if (face != null) {
                send(exchange, 200, (face.startsWith("{") ? "application/json" : "text/html") + ";charset=UTF-8", face.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler.Action action = request.fromV3() && v3Routes.containsKey(routeOf(request.path))
                    ? v3Routes.get(routeOf(request.path)) : routes.get(routeOf(request.path));
            if (action == null) {
                System.err.println("[stand-in server] not covered: " + request.method + " " + request.path);
                send(exchange, 404, envelope(404, "not covered by the stand-in server: " + request.path, null, request));
                return;
            }
            Object result;
            try {
                result = action.answer(request);
            } catch (ApiError error) {
                send(exchange, 200, envelope(error.code, error.getMessage(), null, request));
                return;
            }
            // no message unless the handler gives one (beside its result)
            send(exchange, 200, envelope(0, "", result, request));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            exchange.close();
        }
    }

    /**
     * The route of a path: without the leading slash, the {@code App401}/{@code App400} prefix and
     * a {@code .html} suffix, e.g. {@code /App401/Index/getCurrentVersion.html} gives
     * {@code Index/getCurrentVersion} and {@code /user/renter/login} stays {@code user/renter/login}.
     */
    static String routeOf(String path) {
        String route = path.startsWith("/") ? path.substring(1) : path;
        if (route.matches("App4\\d\\d/.*")) {
            route = route.substring(route.indexOf('/') + 1);
        }
        return route.endsWith(".html") ? route.substring(0, route.length() - ".html".length()) : route;
    }

    private static String envelope(int code, String msg, Object result, Request request) {
        JsonObject envelope = new JsonObject();
        if (request.fromV3()) {
            // the v3 client compares its code as text ("0") and shows a refusal's text from result
            envelope.addProperty("code", String.valueOf(code));
            result = code != 0 && result == null ? msg : result;
            if (code != 0) {
                // the v3 login page reads its refusal from errormsg
                envelope.addProperty("errormsg", msg);
            }
        } else {
            envelope.addProperty("code", code);
        }
        if (result instanceof V3Reply) {
            for (Map.Entry<String, JsonElement> member : ((V3Reply) result).beside.entrySet()) {
                envelope.add(member.getKey(), member.getValue());
            }
            result = ((V3Reply) result).result;
        }
        if (!envelope.has("msg")) {
            envelope.addProperty("msg", msg);
        }
        envelope.add("result", onThisServer(toJson(result), request.origin()));
        envelope.addProperty("redirect_url", "");
        envelope.addProperty("showNo", "");
        return GSON.toJson(envelope);
    }

    private static JsonElement toJson(Object result) {
        if (result == null) {
            return JsonNull.INSTANCE;
        }
        if (result instanceof JsonElement) {
            return (JsonElement) result;
        }
        return new JsonPrimitive(String.valueOf(result));
    }

    /** Picture paths of the data ({@code /img/...}) become addresses on this server. */
    private static JsonElement onThisServer(JsonElement element, String origin) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(origin + element.getAsString());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, onThisServer(array.get(i), origin));
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                member.setValue(onThisServer(member.getValue(), origin));
            }
        }
        return element;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
