/*
 * Gives the base Firebase messaging service the two app-specific values it needs: an intent that
 * opens MainActivity and the drawable used as its large icon.
 */
package com.dalvaren;

import android.content.Intent;

import app.core.base.services.BaseFirebaseMessagingService;

import com.olo.chebahut.R;

public class CustomFirebaseMessagingService extends BaseFirebaseMessagingService {

    @Override
    protected Intent getLaunchIntent() {
        return new Intent(CustomFirebaseMessagingService.this, MainActivity.class);
    }

    @Override
    protected int getLargeIconResource() {
        return R.drawable.large_icon;
    }
}
