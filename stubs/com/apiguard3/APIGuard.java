// Stand-in for the APIGuard SDK (a request-protection SDK with a server behind it, not served
// here). The config names its headers, one per line: requestHeader, the HMAC-SHA256 of the
// request's URL and the last token under the client secret; tokenHeader, the token that the last
// response carried, which the next requests carry too.
package com.apiguard3;

import android.app.Application;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class APIGuard {

    public interface Callback {
        void log(String msg);

        void checkCertificates(List<Certificate> certChain, String domain);
    }

    private Properties config;
    private String secret;
    private String token = "";

    public void initialize(Application application, Callback callback, String config, int logLevel, String secret) {
        Properties properties = new Properties();
        try {
            properties.load(new StringReader(config));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        this.config = properties;
        this.secret = secret;
        callback.log("APIGuard initialized for " + application.getPackageName());
    }

    public void transformRequest(AGRequest request) throws GeneralSecurityException {
        checkInitialized();
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] digest = mac.doFinal((request.getUrl() + "\n" + token).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        request.getHeaders().put(config.getProperty("requestHeader"), hex.toString());
        if (!token.isEmpty()) {
            request.getHeaders().put(config.getProperty("tokenHeader"), token);
        }
    }

    public void parseResponse(AGResponse response) {
        checkInitialized();
        Object value = response.getHeaders().get(config.getProperty("tokenHeader"));
        if (value != null) {
            token = value.toString();
        }
    }

    private void checkInitialized() {
        if (config == null) {
            throw new IllegalStateException("APIGuard is not initialized");
        }
    }
}
