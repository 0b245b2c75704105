// Stand-in for the com.talnobex ad SDK's image request (vendor ad SDK, not served).
package com.talnobex.insightvision.openadsdk.image.util;

import android.content.Context;

public class ImageConfig {
    public final Context context;
    public final String url;

    private ImageConfig(Builder builder) {
        context = builder.context;
        url = builder.url;
    }

    public static class Builder {
        private final Context context;
        private String url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
