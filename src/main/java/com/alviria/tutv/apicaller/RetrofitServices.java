/*
 * Declares one Retrofit GET call that sends an address query parameter and returns the raw
 * response as a Gson JsonObject.
 */
package com.alviria.tutv.apicaller;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitServices {
    @GET("/api/macaddress")
    Call<JsonObject> isMacRegistered(@Query("address") String address);
}
