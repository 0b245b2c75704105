// Stand-in for RongCloud IMLib's io.rong.imlib.typingmessage.TypingStatus (vendor SDK, not served): which
// kind of message the other side is typing (the object name of its type, e.g. "RC:TxtMsg"). Typing
// statuses come from the IM server, which this stand-in does not reach.
package io.rong.imlib.typingmessage;

public class TypingStatus {
    private final String typingContentType;

    public TypingStatus(String typingContentType) {
        this.typingContentType = typingContentType;
    }

    public String getTypingContentType() {
        return typingContentType;
    }
}
