package standin.server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: the answers of one controller. A handler serves
 * {@code App401/<controller>/<action>} (and the same under {@code App400/}, with or without
 * {@code .html}); the REST paths register their controller as the first path segments, e.g.
 * {@code user} for {@code user/renter/login}. Each action computes its result from the request
 * and the data set; the server wraps it in the app's envelope.
 */
public abstract class Handler {

    /** Computes one action's {@code result} (a JsonElement, a String or null). */
    public interface Action {
        Object answer(Request request) throws ApiError;
    }

    public final String controller;
    protected final DataSet data;
    protected final Accounts accounts;
    private final Map<String, Action> actions = new LinkedHashMap<>();

    protected Handler(String controller, DataSet data, Accounts accounts) {
        this.controller = controller;
        this.data = data;
        this.accounts = accounts;
    }

    protected final void on(String action, Action answer) {
        actions.put(action, answer);
    }

    final Map<String, Action> actions() {
        return Collections.unmodifiableMap(actions);
    }
}
