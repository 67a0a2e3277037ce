// Stand-in for the React package of the React Native library in org.reactnative.camera: this stand-in runs no
// JavaScript, so it has no modules.
package org.reactnative.camera;

import com.facebook.react.ReactPackage;

public class RNCameraPackage implements ReactPackage {
}
