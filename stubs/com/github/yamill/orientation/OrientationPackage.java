// Stand-in for the React package of the React Native library in com.github.yamill.orientation: this stand-in runs no
// JavaScript, so it has no modules.
package com.github.yamill.orientation;

import com.facebook.react.ReactPackage;

public class OrientationPackage implements ReactPackage {
}
