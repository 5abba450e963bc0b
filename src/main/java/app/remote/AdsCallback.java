/*
 * Handles the sheet response by parsing the body and storing its first JSON object, as a string,
 * under the preference key pre_ads.
 */
package app.remote;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;

import app.util.AppUtils;
import app.util.LogUtil;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

class AdsCallback implements Callback<String> {
    final AdsLoader loader;
    final Context context;

    AdsCallback(AdsLoader loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        LogUtil.logError("response", response.body() +"");
        // Any exception, such as getJSONObject(0) on an empty array, is logged and leaves the
        // stored value unchanged.
        try {
            JSONArray res = AppUtils.parseSheetJson(response.body());
            LogUtil.logError("responseData", res.toString());
            PreferenceHelper.setPrefString(context, "pre_ads", res.getJSONObject(0).toString());
        }catch (Exception e){
            LogUtil.logException(e);
        }
    }

    /**
     * Failures are ignored, so whatever is already stored stays in place.
     */
    @Override
    public void onFailure(Call<String> call, Throwable t) {

    }
}
