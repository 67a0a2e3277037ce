/*
 * Maps the JSON fields basicIntegrity, nonce and apkPackageName of an attestation payload through
 * @Key.
 */
package com.galberia.models;

import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.util.Base64;
import com.google.api.client.util.Key;

/** The payload of a device attestation result. */
public class AttestationStatement extends JsonWebSignature.Payload {
  @Key
  private boolean basicIntegrity;

  @Key
  private String nonce;

  @Key
  private String apkPackageName;

  public boolean hasBasicIntegrity() {
    return basicIntegrity;
  }

  public byte[] getNonce() {
    // The nonce is kept as base64 text and decoded again on each call.
    return Base64.decodeBase64(nonce);
  }

  public String getApkPackageName() {
    return apkPackageName;
  }
}
