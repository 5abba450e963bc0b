/*
 * Keeps a bindable list of donation items and opens BillingActivity for a chosen item. The
 * constructor registers this view model as an observer of its DonationLoader. startBilling asks
 * the loader to load donations with the context inherited from BaseNotifier. The loader's result
 * with request code 4001 then arrives in handleSuccess and is appended to donationItems.
 */
package app.billing;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableArrayList;

import java.util.ArrayList;

import app.donation.DonationLoader;
import app.model.WeekItem;
import app.alarm.core.mvvm.binding.NotificationData;
import notify.BaseNotifier;
import kr.co.calberix.wonderweeksalarm.a_view.billing.BillingActivity;

/**
 * Collects the donation items from DonationLoader results and opens the billing screen for a
 * chosen item.
 */
public class PurchaseViewModel extends BaseNotifier {


    public final ObservableArrayList<WeekItem> donationItems = new ObservableArrayList<>();
    private DonationLoader donationLoader = new DonationLoader();


    public PurchaseViewModel() {

        donationLoader.addObserver(this);
    }


    public static void bindImage(AppCompatImageView view, int resId) {
        view.setImageResource(resId);
    }

    public void startBilling(){
        donationLoader.loadDonations(context);
    }

    @Override
    protected boolean canHandle(int requestCode, NotificationData data) {
        return true;
    }

    @Override
    protected void handleSuccess(int requestCode, NotificationData data) {

        switch (requestCode) {

            case 4001:

                ArrayList<WeekItem> list = (ArrayList<WeekItem>) data.get("noti_code_data");
                // Items are appended, not replaced, so each further 4001 result adds its whole
                // list again.
                donationItems.addAll(list);

                break;

        }

    }


    public void openBilling(String itemId) {

        Intent intent = new Intent();
        intent.setClass(context, BillingActivity.class);
        // The chosen id travels under the extra key "itemId".
        intent.putExtra("itemId", itemId);

        context.startActivity(intent);
    }


}
