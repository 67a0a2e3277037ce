/*
 * Hosts the React Native root component "App" inside a gesture-handler root view and passes the
 * device navigation bar height, in dp, as launch options. It also forwards activity results to the
 * application's shared Facebook callback manager, and it rebroadcasts configuration changes as an
 * "onConfigurationChanged" intent that carries the new Configuration.
 */
package com.dalvaren;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.RootCheckActivity;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;

public class MainActivity extends RootCheckActivity {

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "App";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected ReactRootView createRootView() {
        return new com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView(MainActivity.this);
      }

      @Nullable
      @Override
      protected Bundle getLaunchOptions() {
        Resources res = getResources();
        // The framework's "navigation_bar_height" dimension may be absent; getIdentifier then
        // returns 0 and no launch options are sent.
        int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
          int heightInDp = pxToDp(res.getDimensionPixelSize(resId));
          Bundle bundle = new Bundle();
          bundle.putInt("navBarHeight", heightInDp);
          return bundle;
        } else {
          return null;
        }
      }

    };
  }

  @Override
  public void onActivityResult(int requestCode,int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // This is the same CallbackManager instance that MainApplication hands to the Facebook SDK
    // package, so results meant for that package reach it.
    MainApplication.getCallbackManager().onActivityResult(requestCode,resultCode,data);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Intent configurationIntent = new Intent("onConfigurationChanged");
    configurationIntent.putExtra("newConfig", newConfig);
    this.sendBroadcast(configurationIntent);
  }

  /**
   * Divides by the system display density and truncates the result; for example, 126 px at density
   * 3.0 gives 42 dp, and 127 px also gives 42.
   */
  public int pxToDp(int px) {
    Resources resources = Resources.getSystem();
    return (int) (px / resources.getDisplayMetrics().density);
  }

  @Override
  public void onReactContextReady(ReactContext reactContext) {
  }
}
