package app.core.base.application;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * Application base of the app: hosts React Native with the packages the subclass lists, and keeps
 * the app's signing hashes, package name and integrity-check flag.
 */
public abstract class BaseReactApplication extends Application implements ReactApplication {
    /**
     * This is set only in onCreate, so getInstance() returns null until the application's onCreate
     * has run.
     */
    private static BaseReactApplication instance;

    /**
     * It is built with the application, and getPackages() asks the subclass again each time the
     * host requests packages.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return getReactPackages();
        }
    };

    /**
     * Only the protected setters below assign these four fields. They stay null or false until a
     * subclass calls them.
     */
    private String signatureHash;
    private String publicKeyHash;
    private String packageName;
    private boolean integrityCheckEnabled;

    public static BaseReactApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    protected abstract List<ReactPackage> getReactPackages();

    protected void setSignatureHash(String signatureHash) {
        this.signatureHash = signatureHash;
    }

    protected void setPublicKeyHash(String publicKeyHash) {
        this.publicKeyHash = publicKeyHash;
    }

    protected void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    protected void setIntegrityCheckEnabled(boolean integrityCheckEnabled) {
        this.integrityCheckEnabled = integrityCheckEnabled;
    }

    /** Whether the integrity check is on; with it on, emulators are attested too. */
    public boolean isIntegrityCheckEnabled() {
        return integrityCheckEnabled;
    }
}
