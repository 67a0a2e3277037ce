/*
 * Registers RNBridge as the only native module of this package and supplies no view managers.
 */
package com.dalvaren;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class RNBridgePackage implements ReactPackage {
    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // A new list and a new RNBridge are created for each React context passed in.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new RNBridge(reactContext));
        return modules; }

    @Override
    @Nonnull public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
