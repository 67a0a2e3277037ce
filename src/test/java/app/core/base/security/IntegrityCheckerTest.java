/*
 * Checks usesDefaultSigning against certificate files from the test resources' certs folder. Each
 * file is installed as one of the app's signatures through Robolectric's package manager shadow.
 */
package app.core.base.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class IntegrityCheckerTest {
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Replaces the package's signatures with one Signature per named file, in the given order,
     * then runs the check. With no names the array is empty rather than null.
     */
    private boolean signedWith(String... certificates) throws IOException {
        Signature[] signatures = new Signature[certificates.length];
        for (int i = 0; i < certificates.length; i++) {
            try (InputStream in = getClass().getResourceAsStream("/certs/" + certificates[i])) {
                // getResourceAsStream returns null for a missing file, so a wrong name fails here
                // with a NullPointerException.
                signatures[i] = new Signature(in.readAllBytes());
            }
        }
        shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName()).signatures = signatures;
        return IntegrityChecker.usesDefaultSigning(application);
    }

    @Test
    public void onlyTheAndroidDebugCertificateCountsAsDefaultSigning() throws IOException {
        assertEquals(true, signedWith("debug.der"));
        assertEquals(false, signedWith("release.der"));
        // An empty signature array leaves the loop in usesDefaultSigning with nothing to check, so
        // the result is false.
        assertEquals(false, signedWith());
    }
}
