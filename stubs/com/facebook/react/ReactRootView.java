// Stand-in for React Native's root view: keeps the component and launch options it was started
// with and has the instance manager create the React context.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        appProperties = initialProperties;
        reactInstanceManager.createReactContextInBackground((Activity) getContext());
    }

    public Bundle getAppProperties() {
        return appProperties;
    }
}
