/*
 * Checks what MainApplication sets up: its React package list, the native modules those packages
 * create, the integrity-check flag and the networking client factory held by React Native's
 * OkHttpClientProvider.
 */
package com.dalvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.base.services.ApiOkHttpClientFactory;
import app.extras.react.ExtraReactPackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.OkHttpClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startsWithAllPackagesTheIntegrityCheckAndTheNetworkingClient() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(application);

        List<ReactPackage> packages = application.getReactPackages();
        List<String> modules = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            // Each package builds its modules with a fresh context, and each module is recorded as
            // "package simple name:module simple name".
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.add(reactPackage.getClass().getSimpleName() + ":" + module.getClass().getSimpleName());
            }
        }
        // There are 22 packages, and the last two are checked by their class names as they stand.
        assertEquals(22, packages.size());
        assertEquals("com.cardio.a", packages.get(20).getClass().getName());
        assertEquals("com.beefe.picker.a", packages.get(21).getClass().getName());
        // Across all packages only two modules are created. The first entry also shows that
        // APIGuardModule was built without failure.
        assertEquals(List.of("ExtraReactPackage:APIGuardModule", "RNBridgePackage:RNBridge"), modules);

        assertTrue(application.isIntegrityCheckEnabled());
        // The provider's private static factory field is read by reflection, and createClient then
        // builds a client through it.
        assertTrue(ReflectionHelpers.getStaticField(OkHttpClientProvider.class, "factory") instanceof ApiOkHttpClientFactory);
        assertTrue(OkHttpClientProvider.createClient() != null);
    }
}
