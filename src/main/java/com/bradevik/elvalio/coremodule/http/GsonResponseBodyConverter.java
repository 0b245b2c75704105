/*
 * Parses a response body into the target type with the given adapter, reading in lenient mode. The
 * body is closed whether parsing succeeds or throws.
 */
package com.bradevik.elvalio.coremodule.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @Description Gson Converter for response body
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            // Lenient mode lets the reader accept non-strict JSON such as unquoted names instead
            // of failing.
            jsonReader.setLenient(true);
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
