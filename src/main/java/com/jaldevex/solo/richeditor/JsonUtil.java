/*
 * Parses a JSON string and writes it back with pretty printing; malformed input makes the Gson
 * parser throw.
 */
package com.jaldevex.solo.richeditor;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class JsonUtil {

    /**
     * Returns the given JSON indented for reading.
     */
    public String getFormatJson(String json) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
    }
}
