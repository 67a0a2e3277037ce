// Stand-in for the React package of the React Native library in com.galberia.rnpc.bridges: this stand-in runs no
// JavaScript, so it has no modules.
package com.galberia.rnpc.bridges;

import com.facebook.react.ReactPackage;

public class BridgesPackage implements ReactPackage {
}
