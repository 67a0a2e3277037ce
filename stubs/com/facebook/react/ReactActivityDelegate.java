// Stand-in for React Native's activity delegate: loading creates the root view, starts the
// React application on it and makes it the activity's content view.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected ReactRootView createRootView() {
        return new ReactRootView(activity);
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    void loadApp() {
        ReactRootView rootView = createRootView();
        ReactInstanceManager manager = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
        rootView.startReactApplication(manager, mainComponentName, getLaunchOptions());
        activity.setContentView(rootView);
    }
}
