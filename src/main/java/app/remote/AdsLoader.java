/*
 * Starts an asynchronous sheet fetch whose base URL can be overridden through the sheet.base.url
 * system property.
 */
package app.remote;

import android.content.Context;

import app.sheet.SheetFetcher;

public class AdsLoader extends ResultNotifier {

    public void loadAds(Context context){
        SheetFetcher.createService(System.getProperty("sheet.base.url", "https://spreadsheets.google.com")).fetchSheetText()
                .enqueue(new AdsCallback(this, context));
    }
}
