// Stand-in for the React package of the React Native library in com.oblador.vectoricons: this stand-in runs no
// JavaScript, so it has no modules.
package com.oblador.vectoricons;

import com.facebook.react.ReactPackage;

public class VectorIconsPackage implements ReactPackage {
}
