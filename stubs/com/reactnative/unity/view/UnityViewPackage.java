// Stand-in for the React package of the React Native library in com.reactnative.unity.view: this stand-in runs no
// JavaScript, so it has no modules.
package com.reactnative.unity.view;

import com.facebook.react.ReactPackage;

public class UnityViewPackage implements ReactPackage {
}
