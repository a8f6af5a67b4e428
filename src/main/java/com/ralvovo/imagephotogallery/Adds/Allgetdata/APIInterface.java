package com.ralvovo.imagephotogallery.Adds.Allgetdata;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The "more apps" endpoint: the promoted apps of one developer account.
 */
public interface APIInterface {

    @GET("apps")
    Call<All_app> getAll_list(@Query("ac_name") String ac_name);
}
