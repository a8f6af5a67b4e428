package com.ralvovo.imagephotogallery.Adds.Allgetdata;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the "more apps" server. An empty or malformed base URL makes
 * Retrofit throw IllegalArgumentException, which the caller handles.
 */
public class APIClient {

    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
