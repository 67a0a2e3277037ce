/*
 * Checks that AttestationParser.parseAttestation returns null for input that is not a properly
 * signed attestation result.
 */
package com.galberia.services;

import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AttestationParserTest {
    private static String jws(String payload) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // Builds a compact JWS: URL-safe base64 without padding of an RS256 header with no
        // certificate chain, of the payload, and of three arbitrary bytes as the signature, joined
        // by dots.
        return encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(new byte[] {1, 2, 3});
    }

    @Test
    public void rejectsUnsignedAndMalformedResults() {
        AttestationParser parser = new AttestationParser();
        // Even a well-formed payload with basicIntegrity true must give null when the signature
        // cannot be verified.
        assertNull(parser.parseAttestation(jws("{\"nonce\":\"bm9uY2U=\",\"basicIntegrity\":true}")));
        // Text that is not in the three-part JWS form must also give null rather than throw.
        assertNull(parser.parseAttestation("not a signed result"));
    }
}
