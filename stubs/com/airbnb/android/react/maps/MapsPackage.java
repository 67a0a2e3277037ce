// Stand-in for the React package of the React Native library in com.airbnb.android.react.maps: this stand-in runs no
// JavaScript, so it has no modules.
package com.airbnb.android.react.maps;

import com.facebook.react.ReactPackage;

public class MapsPackage implements ReactPackage {
}
