// Stand-in for JPush's cn.jpush.android.api.JPushMessage (vendor push SDK, not served): the result of an
// alias or tag operation, handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
