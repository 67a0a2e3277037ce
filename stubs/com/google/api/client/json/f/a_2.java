// Stand-in for the JSON factory that the app was built against under an obfuscated name: hands on
// to google-http-client's Gson factory.
package com.google.api.client.json.f;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;

public class a_2 {
    public static JsonFactory j() {
        return GsonFactory.getDefaultInstance();
    }
}
