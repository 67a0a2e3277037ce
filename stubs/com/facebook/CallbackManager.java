// Stand-in for the Facebook sign-in SDK's callback manager (a sign-in service, not rebuilt here):
// no sign-in callback is registered, so no activity result is taken.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
