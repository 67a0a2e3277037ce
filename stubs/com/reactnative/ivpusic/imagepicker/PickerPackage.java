// Stand-in for the React package of the React Native library in com.reactnative.ivpusic.imagepicker: this stand-in runs no
// JavaScript, so it has no modules.
package com.reactnative.ivpusic.imagepicker;

import com.facebook.react.ReactPackage;

public class PickerPackage implements ReactPackage {
}
