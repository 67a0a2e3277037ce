/*
 * Checks device integrity with the SafetyNet attestation API as soon as it is constructed and
 * reports the outcome through a RootDetectionCallback. The flow runs from a Play services
 * availability check, to an emulator shortcut, to a network check, and then to an attestation
 * request with a fresh nonce. AttestationParser parses the response, which is then judged against
 * that nonce and the app's package name. When Play services is unavailable, or parsing, the
 * integrity check or the API call fails, an event is logged under the root detection key before
 * the failure callback. A missing network only calls onNetworkUnavailable.
 */
package com.galberia.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.StringResources;
import app.core.callbacks.RootDetectionCallback;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.galberia.models.AttestationStatement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;

public class DeviceRootDetector {

  private RootDetectionCallback callback;
  private Context context;

  /**
   * The check starts inside the constructor, so on the emulator, Play services and network paths
   * the callback runs before the constructor returns. Attestation results arrive later through
   * task listeners.
   */
  public DeviceRootDetector(Context context, RootDetectionCallback callback, boolean attestOnEmulator) {
    this.callback = callback;
    this.context = context;
    checkDeviceIntegrity(attestOnEmulator);
  }

  private void checkDeviceIntegrity(boolean attestOnEmulator) {
    // if google play services is not available, fail
    if (GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context, 13000000)
        == ConnectionResult.SUCCESS) {
      if (isEmulator() && !attestOnEmulator) {
        // emulators pass without attestation unless it is requested
        callback.onVerificationPassed();
      } else {
        requestAttestation(context);
      }
    } else {
      callback.logEvent(context.getString(StringResources.str_root_detection_key), context.getString(StringResources.str_play_services_not_avail));
      callback.onPlayServicesUnavailable(context.getString(StringResources.str_play_services_not_avail), false);
    }
  }

  /**
   * Called only with a non-null statement from parseAttestation. Besides the nonce and package
   * checks, the statement must report basic integrity. A failure here passes false as the second
   * argument, while the parse and API failures pass true.
   */
  private void handleAttestationResult(AttestationStatement attestationStatement, byte[] nonce) {
    // A statement counts only for this request's nonce and this app's package.
    if (attestationStatement.hasBasicIntegrity() && Arrays.equals(nonce, attestationStatement.getNonce())
        && context.getPackageName().equals(attestationStatement.getApkPackageName())) {
      callback.onVerificationPassed();
    } else {
      callback.logEvent(context.getString(StringResources.str_root_detection_key), context.getString(StringResources.str_root_failed_event_message));
      callback.onVerificationFailed(context.getString(StringResources.str_device_verification_failed), false);
    }
  }

  /**
   * Builds the nonce from 24 random bytes followed by the current time in milliseconds as decimal
   * text; a 13-digit timestamp gives 37 bytes. Null is returned only if writing to the in-memory
   * stream throws.
   */
  private static byte[] generateNonce() {
    String nonceData = String.valueOf(System.currentTimeMillis());
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] nonce = new byte[24];
    new SecureRandom().nextBytes(nonce);
    try {
      bytes.write(nonce);
      bytes.write(nonceData.getBytes());
    } catch (IOException e) {
      return null;
    }
    return bytes.toByteArray();
  }

  private boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = null;
    if (connectivityManager != null) {
      activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    }
    // A network that is still connecting counts as available.
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
  }

  private boolean isEmulator() {
    // Treats the device as an emulator when any of these common emulator build values matches.
    return Build.FINGERPRINT.startsWith("generic")
      || Build.FINGERPRINT.startsWith("unknown")
      || Build.MODEL.contains("google_sdk")
      || Build.MODEL.contains("Emulator")
      || Build.MODEL.contains("Android SDK built for x86")
      || Build.MANUFACTURER.contains("Genymotion")
      || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
      || "google_sdk".equals(Build.PRODUCT);
  }

  private void requestAttestation(Context context) {
    boolean connected = isNetworkAvailable(context);
    if (connected) {
      byte[] nonce = generateNonce();
      if (nonce != null) {
        SafetyNetClient safetyNetClient = SafetyNet.getClient(context);
        // The success listener captures the nonce, so the response is compared with the exact
        // bytes that were sent; the API key comes from the string resources.
        safetyNetClient.attest(nonce, context.getString(StringResources.device_verification_key))
          .addOnSuccessListener(new OnSuccessListener<SafetyNetApi.AttestationResponse>() {
            @Override
            public void onSuccess(SafetyNetApi.AttestationResponse attestationResponse) {
              /**
               * Successfully communicated with SafetyNet API.
               */
              String jwsResult = attestationResponse.getJwsResult();
              AttestationParser parser = new AttestationParser();
              AttestationStatement attestationStatement = parser.parseAttestation(jwsResult);
              // A null statement means parsing, signature verification or the host name check
              // failed, so it is reported as an invalid signature.
              if (attestationStatement != null) {
                handleAttestationResult(attestationStatement, nonce);
              } else {
                callback.logEvent(context.getString(StringResources.str_root_detection_key), context.getString(StringResources.str_invalid_signature));
                callback.onVerificationFailed(context.getString(StringResources.str_invalid_signature), true);
              }
            }
          })
          .addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
              /**
               * An error occurred while communicating with SafetyNet.
               */
              if (e instanceof ApiException) {
                // API errors fail the check like any other failure
                callback.logEvent(context.getString(StringResources.str_root_detection_key), context.getString(StringResources.str_api_failure));
                callback.onVerificationFailed(context.getString(StringResources.str_api_failure), true);
              } else {
                // Other exceptions use their localized message when it is not empty, and otherwise
                // fall back to the generic API failure string.
                String errorMessage;
                if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                  errorMessage = e.getLocalizedMessage();
                } else {
                  errorMessage = context.getString(StringResources.str_api_failure);
                }
                callback.logEvent(context.getString(StringResources.str_root_detection_key), errorMessage);
                callback.onVerificationFailed(errorMessage, true);
              }
            }
          });
      }
    } else {
      callback.onNetworkUnavailable();
    }
  }
}
