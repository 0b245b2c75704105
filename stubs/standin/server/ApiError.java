package standin.server;

/**
 * Part of the stand-in for the app's server: an answer that is not a success. It goes out in the
 * same envelope as a success, with the code and message the app reads (90003 = login missing or
 * expired, 90001 = account banned, anything else = a message to show).
 */
public final class ApiError extends Exception {
    /** The app clears its login and shows its login flow on this code. */
    public static final int LOGIN_EXPIRED = 90003;
    /** The app shows its banned-account dialog on this code. */
    public static final int ACCOUNT_BANNED = 90001;
    /** A request the server refuses (wrong code, bad phone number, ...): the app shows the message. */
    public static final int REFUSED = 1;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError refused(String msg) {
        return new ApiError(REFUSED, msg);
    }
}
