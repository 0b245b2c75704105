package com.zenbevio.secure;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int icon = 0x7f080549;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int main = 0x7f0d0581;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120157;

        public static final int hello = 0x7f120440;

        private string() {
        }
    }
}
