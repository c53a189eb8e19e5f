/*
 * Lazily builds one Retrofit instance on the shared OkHttp client, using Const.BASE_URL, Gson
 * conversion and RxJava call adapters, then returns ApiService proxies from it.
 */
package com.ixvafen.wuhuhui.network;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;

public class Net {
    public static Retrofit retrofit;
    private static OkHttpClient client = new OkHttpClient();

    public static ApiService getService() {
        if (retrofit == null) {
            // The client gets its timeouts only on the first call, before it is attached: 20
            // minutes to read and 30 to write.
            client.setReadTimeout(20, TimeUnit.MINUTES);
            client.setWriteTimeout(30, TimeUnit.MINUTES);
            retrofit = new Retrofit.Builder()
                    .baseUrl(Const.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(ApiService.class);
    }
}
