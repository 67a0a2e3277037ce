/*
 * Decides whether the installed app is signed with the Android debug certificate. It asks the
 * package manager for the package's signatures, parses each one as an X.509 certificate and
 * compares its subject with the fixed debug subject. A missing package, a null signature array or
 * an unparsable certificate all give false.
 */
package app.core.base.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public final class IntegrityChecker {
    /**
     * The comparison uses X500Principal.equals against each certificate's subject, so only this
     * exact subject counts as debug signing.
     */
    private static final X500Principal DEBUG_SUBJECT = new X500Principal("CN=Android Debug,O=Android,C=US");

    private IntegrityChecker() {
    }

    /** True when the installed app is signed with the Android debug certificate. */
    public static boolean usesDefaultSigning(Context context) {
        try {
            // GET_SIGNATURES returns the signing certificates as raw bytes, and the loop below
            // parses each of them.
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return false;
            }
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            // When the array is empty the loop does nothing and the method falls through to false.
            for (Signature signature : signatures) {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(signature.toByteArray()));
                // One matching certificate is enough, so the method returns on the first match
                // even when there are several signatures.
                if (DEBUG_SUBJECT.equals(certificate.getSubjectX500Principal())) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException | CertificateException e) {
            // A failed lookup or parse is reported as not debug-signed and is not passed to the
            // caller.
            return false;
        }
        return false;
    }
}
