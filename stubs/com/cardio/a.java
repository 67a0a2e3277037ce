// Stand-in for the React package of the React Native library in com.cardio: this stand-in runs no
// JavaScript, so it has no modules.
package com.cardio;

import com.facebook.react.ReactPackage;

public class a implements ReactPackage {
}
