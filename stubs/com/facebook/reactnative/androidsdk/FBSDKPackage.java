// Stand-in for the React package of the React Native library in com.facebook.reactnative.androidsdk: this stand-in runs no
// JavaScript, so it has no modules.
package com.facebook.reactnative.androidsdk;

import com.facebook.CallbackManager;
import com.facebook.react.ReactPackage;

public class FBSDKPackage implements ReactPackage {
    public FBSDKPackage(CallbackManager callbackManager) {
    }
}
