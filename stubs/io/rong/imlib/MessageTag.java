// Stand-in for RongCloud IMLib's io.rong.imlib.MessageTag (vendor SDK, not served): names a message type
// on the wire (value) and says whether it is stored and counted as unread (flag).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Neither stored nor counted. */
    int NONE = 0;
    /** Stored in the local message store. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread when received (includes ISPERSISTED). */
    int ISCOUNTED = 3;

    String value();

    int flag() default NONE;
}
