/*
 * Parses a SafetyNet JWS attestation result into an AttestationStatement. It returns null unless
 * the signature verifies and the signing certificate is issued for attest.android.com.
 */
package com.galberia.services;

import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.galberia.models.AttestationStatement;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

class AttestationParser {

  AttestationStatement parseAttestation(String jwsResult) {
    try {
      JsonWebSignature.Parser parser = JsonWebSignature.parser(GsonFactory.getDefaultInstance());
      parser.setPayloadClass(AttestationStatement.class);
      JsonWebSignature jws = parser.parse(jwsResult);
      // The signature must verify against a trusted chain whose certificate is attest.android.com's.
      X509Certificate certificate = jws.verifySignature();
      Collection<List<?>> names = certificate == null ? null : certificate.getSubjectAlternativeNames();
      // Subject alternative names come as [type, value] lists, and in X.509 type 2 is a DNS name,
      // so this matches only a DNS entry equal to attest.android.com.
      if (names == null || !names.contains(Arrays.asList(2, "attest.android.com"))) {
        return null;
      }
      return (AttestationStatement) jws.getPayload();
    } catch (Exception e) {
      // Parse, verification and certificate errors all become null, which the caller reports as an
      // invalid signature.
      return null;
    }
  }
}
