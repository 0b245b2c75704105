// Stand-in for RongCloud push's io.rong.push.PushType (vendor SDK, not served): the channel a push
// notification came through.
package io.rong.push;

public enum PushType {
    RONG
}
