// Stand-in for the React package of the React Native library in com.swmansion.gesturehandler.react: this stand-in runs no
// JavaScript, so it has no modules.
package com.swmansion.gesturehandler.react;

import com.facebook.react.ReactPackage;

public class RNGestureHandlerPackage implements ReactPackage {
}
