// Stand-in for the React package of the React Native library in com.airbnb.android.react.lottie: this stand-in runs no
// JavaScript, so it has no modules.
package com.airbnb.android.react.lottie;

import com.facebook.react.ReactPackage;

public class LottiePackage implements ReactPackage {
}
