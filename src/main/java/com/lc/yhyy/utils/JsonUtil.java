/*
 * Parses server JSON into beans with one shared Gson instance whose String handling is widened.
 * Where a String field meets an object or an array, it receives that value's JSON text. A boolean
 * becomes "true" or "false", and a JSON null stays null.
 */
package com.lc.yhyy.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JsonUtil {

    /** A String field also takes an object or array reply (as its JSON text), so one shape of bean reads every envelope. */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(String.class, new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                return JsonParser.parseReader(in).toString();
            }
            // Numbers also arrive through nextString, so 12.50 becomes the text "12.50".
            return token == JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
        }
    }).create();

    /**
     * Any parse error from Gson goes on to the caller.
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) throws Exception {
        return GSON.fromJson(json, cls);
    }
}
