package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: an answer of the v3 client whose reply carries members
 * beside {@code result} at the top of the envelope (as the lock's key list does).
 */
final class V3Reply {
    final Object result;
    final JsonObject beside;

    V3Reply(Object result, JsonObject beside) {
        this.result = result;
        this.beside = beside;
    }
}
