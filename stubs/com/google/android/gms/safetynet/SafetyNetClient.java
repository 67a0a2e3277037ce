// Stand-in for Google Play services' SafetyNet client and the attestation server behind it (a
// Google server, not had here). It signs, with a key of its own, a statement made from the nonce,
// the app's package and the device: basic integrity fails on a build signed with test keys.
// Results come later on the main looper, as from the real service.
package com.google.android.gms.safetynet;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;

public class SafetyNetClient {
    private static final int BASE64URL = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private static PrivateKey serverKey;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        Task<SafetyNetApi.AttestationResponse> task = new Task<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(apiKey)) {
                task.setException(new ApiException("API key is missing"));
                return;
            }
            try {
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
        if (serverKey == null) {
            serverKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        }
        String content = encode("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encode(payload.getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(serverKey);
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return content + "." + encode(signature.sign());
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, BASE64URL);
    }
}
