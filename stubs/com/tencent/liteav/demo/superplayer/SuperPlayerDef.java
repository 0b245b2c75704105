// Stand-in for the Tencent LiteAV SuperPlayer demo module's SuperPlayerDef (never published): the player's
// window modes.
package com.tencent.liteav.demo.superplayer;

public final class SuperPlayerDef {

    private SuperPlayerDef() {
    }

    public enum PlayerMode {
        WINDOW,
        FULLSCREEN,
        FLOAT
    }
}
