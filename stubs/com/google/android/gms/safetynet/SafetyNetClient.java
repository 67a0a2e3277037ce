// Stand-in for Google Play services' SafetyNet client and the attestation server behind it (a
// Google server, not had here). It signs, with a key and certificate for attest.android.com of its
// own (the tests' trust store, src/test/resources/certs/attest.p12, trusts that certificate), a
// statement made from the nonce, the app's package and the device: basic integrity fails on a build
// signed with test keys. Without an API key or a connected network the call fails with an
// ApiException. Results come later on the main looper, as from the real service.
package com.google.android.gms.safetynet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SafetyNetClient {
    private static final int BASE64URL = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private static final String SERVER_KEY = """
            MIIEvAIBADANBgkqhkiG9w0BAQEFAASCBKYwggSiAgEAAoIBAQCkuDwC2rmZmuJR
            qXVr/wVD2Ctls7Euk9GNNZ0dOlTsQ+F33wMALLPv7KyN8TzCN+FxTBCKB2nWxnk1
            GqWmcKjEzcG/TFSvpy3b3ypwHeztCP68tV2LJppSwptdzlN6ykaUZ/6XuBh4L6dk
            nfG5X+ezmZmqtGfWjYQWfmQMfWgONKOe8XqXp6Clv1Orytr+3FTe83aXJXQWL4MS
            Le9qQLRfP3Ls8Hk1Wo0ceOaXACDVxdnBau3WHzIAsatx7vy5IT6MpL3zyb2qF06O
            SIDyowyBhuj/jRuOY3tocrFsnKWsy8m2N/DIpHogiT3AbFYbMc1ffNAbqnXbUhNB
            aaouIq2HAgMBAAECggEAGli3jJNUnXuXGI280N3VB0GDy3we6n7NRUNekoa6f6Hp
            5eT/U19TFpyqCvgbiksq3ZbXjGRcKvTK/VH6TfF2JShuBX2djAz2+lSrMoyu0Ukf
            iaqOwEuX4oXrGOmAE8NX37P0lmrlSxAAO8lBmS98XY9Dc3jwpPI0vu5PbWn/o0nJ
            RTacuzfVfI4c+4RRMXXIjdt7ez2HXOFlIdbeszn5YGE0HchHaEBGrx6DIv6lxnWn
            f24MVLeh98hrEeYK7cqUgf21uvL3su0hKn9IG000HO7cXALI4Q9LsjVCR/2TpQJj
            WnEbn6L8Fy+MplPYFdr4kdUcFvmrYehz7OrWAQ0fQQKBgQDdFdJApsuPbMJLc7h4
            BXxxVSAEe9DCyoTO6DvpMHALymLqUFcFf2JTjDrtNOax8xBEF7OtJ9PU6Mz5ydl6
            zHIA5eGo0jcv0yRJR0mvIL9rly5s32m6f91uLMv/K+uX8jF5BVw7NuQqfSV/9gIF
            7sB6nAyq4rWJtnozgGLi2CXcwQKBgQC+u6D63SZXOuDvH2LskjfTIsQD4uqjlcSd
            Zasjtm887zUZT3Q3b/wiR6sYmAozHGg+BhbxSrEJ5yzHMFFFgmnaAmMDuhGUZkJ/
            prFjYhRKcnwb4gfJDEXHpLbW2su04X5U0oABHJwvl8YRJRGRJ542TgbN8xq+KxMm
            QzMhW1t0RwKBgGpES9xxj9SvtTBpPhjKokcjYJFnJjALAg0mCW4Lrz+rlyIDXeCx
            mwSHmedcjyqnp4DjV6T6SNLE14mVISjqTj3qQS5RZN9jAMUMM/mupvPDJjiEpqBT
            R47mj2NmrAZMDsWZ8vwvZTqbDsRT7iMF4JTOnzQgZpv8Dv7kTiO1O3XBAoGAIGCP
            aiZiXMpk5pKoY0pK6a9sINDDTfOdha59h7lvVqOwmtRPAR4kadlKpQkiKhz3YRf9
            iwZH2UuB4WpFUYxa1aQ0FKzgURWu0iaE1D8Q/LZEdSNAeRN5QPOoCf7oN5NTs6hs
            DERECxwzhjOJsN9NzyAdrZZIAuIjBQrBQjdU5f8CgYBVxXQzmPctQXYHYDUCLl68
            4AXtGtZiBG5tz5jEdeDNImmmfTwI+5zQs26jb43D588jj1OYFq+Xp8Sj71Gp2QMh
            U+Cu7+lNR8eRhLsek9/lkpkv5l46mza95BHPUEfCutJbwnDh+HJtqzlNAundvdkE
            5uzVMp8gzypWOhgThwK2XA==
            """;
    private static final String SERVER_CERTIFICATE = """
            MIIDPDCCAiSgAwIBAgIUI++oMLEadMCa1sOsIfIriwVMzAcwDQYJKoZIhvcNAQEL
            BQAwHTEbMBkGA1UEAwwSYXR0ZXN0LmFuZHJvaWQuY29tMCAXDTI2MTIxMzA1NDE0
            N1oYDzIxMjYxMTE5MDU0MTQ3WjAdMRswGQYDVQQDDBJhdHRlc3QuYW5kcm9pZC5j
            b20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCkuDwC2rmZmuJRqXVr
            /wVD2Ctls7Euk9GNNZ0dOlTsQ+F33wMALLPv7KyN8TzCN+FxTBCKB2nWxnk1GqWm
            cKjEzcG/TFSvpy3b3ypwHeztCP68tV2LJppSwptdzlN6ykaUZ/6XuBh4L6dknfG5
            X+ezmZmqtGfWjYQWfmQMfWgONKOe8XqXp6Clv1Orytr+3FTe83aXJXQWL4MSLe9q
            QLRfP3Ls8Hk1Wo0ceOaXACDVxdnBau3WHzIAsatx7vy5IT6MpL3zyb2qF06OSIDy
            owyBhuj/jRuOY3tocrFsnKWsy8m2N/DIpHogiT3AbFYbMc1ffNAbqnXbUhNBaaou
            Iq2HAgMBAAGjcjBwMB0GA1UdDgQWBBSIrIZyVkZrmDeFxGP7uZlTcnQ2ADAfBgNV
            HSMEGDAWgBSIrIZyVkZrmDeFxGP7uZlTcnQ2ADAPBgNVHRMBAf8EBTADAQH/MB0G
            A1UdEQQWMBSCEmF0dGVzdC5hbmRyb2lkLmNvbTANBgkqhkiG9w0BAQsFAAOCAQEA
            FcV7VbUP3Qjp23tbocfRI4iHcBrQZqXJ9e5Am/sj2s5AvWL86eXaCY6v76RUwp9c
            sM3nrrHwRzUQeTih8Z5pCcWdqhPfc9gnpYVSgBz35000DLwZwBD/WGr9PSy0oLGB
            qJOjT1ufiqbU8vrm37Tib2SEuSSQtiMNRHYkxW83bvJZe1UDlaDtt93lUhNAZNdX
            TLxew5yy3LbnkKIIVBgzPcEzbhwjoUQYUH2rRt9160DqMlgKOy+bN9vjn8oFJ9iy
            Pkemj/Iiona+a/f2WpeOWnw1pDashkM0cYL5RDJ1+j1Z8G4dfqrZka8oruidoXh3
            FXb5/BaDpIq27eI3W/w8Ng==
            """;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        Task<SafetyNetApi.AttestationResponse> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            // Any non-empty API key passes here, while the real service also rejects keys that are
            // not valid for the calling project.
            if (TextUtils.isEmpty(apiKey) || network == null || !network.isConnected()) {
                task.setException(new ApiException(TextUtils.isEmpty(apiKey) ? "API key is missing" : "Network error"));
                return;
            }
            try {
                // This payload has only these four fields; the real statement can also carry
                // ctsProfileMatch and digests of the APK and its signing certificates.
                JSONObject payload = new JSONObject()
                        .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
                        .put("timestampMs", System.currentTimeMillis())
                        .put("apkPackageName", context.getPackageName())
                        .put("basicIntegrity", Build.TAGS == null || !Build.TAGS.contains("test-keys"));
                task.setResult(new SafetyNetApi.AttestationResponse(sign(payload.toString())));
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    private static String sign(String payload) throws Exception {
        // The x5c header holds one self-signed certificate here; real attestations carry the leaf
        // certificate followed by its issuing intermediate.
        String header = "{\"alg\":\"RS256\",\"x5c\":[\"" + SERVER_CERTIFICATE.replaceAll("\\s", "") + "\"]}";
        String content = encode(header.getBytes(StandardCharsets.UTF_8)) + "."
                + encode(payload.getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.decode(SERVER_KEY, Base64.DEFAULT))));
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return content + "." + encode(signature.sign());
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, BASE64URL);
    }
}
