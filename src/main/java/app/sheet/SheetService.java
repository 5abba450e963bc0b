/*
 * Declares one GET that returns the sheet query response as plain text.
 */
package app.sheet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface SheetService {
    @Headers("Content-Type: text/plain")
    @GET("/tq?key=YOUR_SHEET_KEY&sheet=adsWW")
    Call<String> fetchSheetText();
}
