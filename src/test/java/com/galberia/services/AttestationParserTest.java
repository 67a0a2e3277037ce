package com.galberia.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AttestationParserTest {
    private static String jws(String payload) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(new byte[] {1, 2, 3});
    }

    @Test
    public void readsBasicIntegrityAndRejectsMalformedResults() {
        AttestationParser parser = new AttestationParser();
        assertTrue(parser.parseAttestation(jws("{\"nonce\":\"bm9uY2U=\",\"basicIntegrity\":true}")).hasBasicIntegrity());
        assertFalse(parser.parseAttestation(jws("{\"nonce\":\"bm9uY2U=\",\"basicIntegrity\":false}")).hasBasicIntegrity());
        assertNull(parser.parseAttestation("not a signed result"));
    }
}
