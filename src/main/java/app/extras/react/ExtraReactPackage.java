/*
 * Gives React Native the APIGuard native module. If building it throws IllegalAccessException or
 * NoSuchMethodException, the package gives no module, so the app still starts without it.
 */
package app.extras.react;

import android.util.Log;

import com.dalvaren.APIGuardModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

/** Registers the APIGuard native module. */
public class ExtraReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        try {
            modules.add(new APIGuardModule(reactContext));
        } catch (IllegalAccessException | NoSuchMethodException e) {
            // The failure is only logged, and the list below is returned empty.
            Log.e("ExtraReactPackage", "APIGuard is not available", e);
        }
        return modules;
    }
}
