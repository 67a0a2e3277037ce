// Stand-in for the React package of the React Native library in com.beefe.picker: this stand-in runs no
// JavaScript, so it has no modules.
package com.beefe.picker;

import com.facebook.react.ReactPackage;

public class a implements ReactPackage {
}
