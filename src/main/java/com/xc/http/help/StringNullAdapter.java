/*
 * A Gson TypeAdapter for String that reads a JSON null as "" and writes a null value as "", so
 * these fields never come back as null.
 */
package com.xc.http.help;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 把 JSON 中的 null 读成 ""，写出时 null 也写成 ""
 */
public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed before returning, or the reader would stay on it.
            reader.nextNull();
            return "";
        }
        // nextString also takes a number token and returns its text; a boolean, object or array
        // throws IllegalStateException.
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        writer.value(value == null ? "" : value);
    }
}
