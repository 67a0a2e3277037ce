// Stand-in for the APIGuard SDK's response (a request-protection SDK with a server behind it, not
// served here).
package com.apiguard3;

import java.util.Map;

public class AGResponse {
    private final Map headers;

    private AGResponse(Map headers) {
        this.headers = headers;
    }

    Map getHeaders() {
        return headers;
    }

    public static class Builder {
        private Map headers;

        public Builder headers(Map headers) {
            this.headers = headers;
            return this;
        }

        public AGResponse build() {
            return new AGResponse(headers);
        }
    }
}
