/*
 * Builds a fixed list of five donation entries, each from an icon resource and three string
 * resources. Each entry is numbered by its position, 0 to 4, in list order. The list is then
 * published to observers under notification code 4001.
 */
package app.donation;

import android.content.Context;

import app.model.WeekItem;
import app.alarm.core.mvvm.binding.NotificationData;
import app.remote.ResultNotifier;

import java.util.ArrayList;

import kr.co.calberix.wonderweeksalarm.R;

public class DonationLoader extends ResultNotifier {

    public void loadDonations(Context context){
        ArrayList<WeekItem> temp = new ArrayList<>();
        // One variable is reused, but each entry is built and added before the next assignment, so
        // the list holds five separate objects.
        WeekItem item;
        item = new WeekItem(R.mipmap.baseline_subscriptions_white_36,
                context.getString(R.string.button_donate_video_ad_title),
                context.getString(R.string.button_donate_video_ad),
                context.getString(R.string.button_donate_video_ad_price)
        );
        // Positions equal list indices, so an entry inserted in the middle needs the later
        // positions shifted.
        item.setPosition(0);
        temp.add(item);

        item = new WeekItem(R.mipmap.baseline_local_drink_white_36,
                context.getString(R.string.button_donate_water_title),
                context.getString(R.string.button_donate_water),
                context.getString(R.string.button_donate_water_price)
        );
        item.setPosition(1);
        temp.add(item);

        item = new WeekItem(R.mipmap.baseline_local_cafe_white_36,
                context.getString(R.string.button_donate_coffee_title),
                context.getString(R.string.button_donate_coffee),
                context.getString(R.string.button_donate_coffee_price)
        );
        item.setPosition(2);
        temp.add(item);

        item = new WeekItem(R.mipmap.baseline_fastfood_white_36,
                context.getString(R.string.button_donate_meal_title),
                context.getString(R.string.button_donate_meal),
                context.getString(R.string.button_donate_meal_price)
        );
        item.setPosition(3);
        temp.add(item);

        item = new WeekItem(R.mipmap.baseline_local_dining_white_36,
                context.getString(R.string.button_donate_steak_title),
                context.getString(R.string.button_donate_steak),
                context.getString(R.string.button_donate_steak_price)
        );
        item.setPosition(4);
        temp.add(item);

        // The result code 1 and the list travel in one NotificationData under the same keys the
        // other loaders use.
        NotificationData data = new NotificationData();
        data.put("noti_code", 4001);
        data.put("noti_code_result", 1);
        data.put("noti_code_data", temp);
        publish(data);
    }
}
