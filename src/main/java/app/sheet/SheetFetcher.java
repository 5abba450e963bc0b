/*
 * Builds the Retrofit proxy for SheetService: an OkHttp client that logs each request and response
 * body, plus converters that return String results unparsed. Each call makes a new client and
 * proxy, so a caller that wants one shared service must keep the returned instance.
 */
package app.sheet;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class SheetFetcher {

    public static final SheetService createService(String url) {
        // Client that logs full request and response bodies
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
        // Retrofit rejects a base URL that does not end in '/'. Scalars is added before Gson
        // because Retrofit uses the first converter that accepts a type, so Call<String> gets the
        // raw body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(SheetService.class);
    }
}
