package com.galberia.services;

import com.google.api.client.json.webtoken.JsonWebSignature;
import com.galberia.models.AttestationStatement;

class AttestationParser {

  AttestationStatement parseAttestation(String jwsResult) {
    try {
      JsonWebSignature.Parser parser = JsonWebSignature.parser(com.google.api.client.json.f.a_2.j());
      parser.setPayloadClass(AttestationStatement.class);
      return (AttestationStatement) parser.parse(jwsResult).getPayload();
    } catch (Exception e) {
      return null;
    }
  }
}
