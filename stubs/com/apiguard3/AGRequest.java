// Stand-in for the APIGuard SDK's request (a request-protection SDK with a server behind it, not
// served here).
package com.apiguard3;

import java.util.HashMap;
import java.util.Map;

public class AGRequest {
    private final String url;
    private final Map<String, String> headers = new HashMap<>();

    private AGRequest(String url) {
        this.url = url;
    }

    String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public AGRequest build() {
            return new AGRequest(url);
        }
    }
}
