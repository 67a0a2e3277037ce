// Stand-in for React Native's instance manager. No JavaScript engine runs here: it creates the
// React context with every package's native modules, later on the main looper as React Native
// does from its background thread, then tells each listener.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {

    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Context applicationContext;
    private final List<ReactPackage> packages;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private ReactContext currentReactContext;

    ReactInstanceManager(Context applicationContext, List<ReactPackage> packages) {
        this.applicationContext = applicationContext;
        this.packages = packages;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    /**
     * Each call builds a new context and replaces the current one, unlike React Native, which
     * creates its first context only once.
     */
    void createReactContextInBackground(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ReactApplicationContext context = new ReactApplicationContext(applicationContext);
            context.setCurrentActivity(activity);
            for (ReactPackage reactPackage : packages) {
                context.addNativeModules(reactPackage.createNativeModules(context));
            }
            currentReactContext = context;
            for (ReactInstanceEventListener listener : new ArrayList<>(listeners)) {
                listener.onReactContextInitialized(context);
            }
        });
    }
}
