// Stand-in for RongCloud push's io.rong.push.RongPushClient (vendor SDK, not served): only its conversation
// type names, which the app puts into intents.
package io.rong.push;

public final class RongPushClient {

    private RongPushClient() {
    }

    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
