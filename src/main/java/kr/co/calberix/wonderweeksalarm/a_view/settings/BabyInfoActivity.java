/*
 * Shows the baby-info form, binds it to a BabyProfileViewModel, and switches to MainActivity when
 * the view model reports code 1013. It also switches early when a type-1 launch finds a saved due
 * date. The intent extra "type" selects the mode. Type 1 counts an app start and may skip the
 * form. Type 2 makes Back go to MainActivity instead of the default back action.
 */
package kr.co.calberix.wonderweeksalarm.a_view.settings;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import app.profile.BabyProfileViewModel;
import app.ui.binding.FormBinding;
import app.alarm.core.mvvm.binding.NotificationData;

import java.util.Observable;

import kr.co.calberix.wonderweeksalarm.R;
import kr.co.calberix.wonderweeksalarm.a_view.BaseActivity;
import kr.co.calberix.wonderweeksalarm.a_view.MainActivity;
import kr.co.calberix.wonderweeksalarm.database.PreferenceHelper;

/**
 * 베이비 정보 입력 화면
 */
public class BabyInfoActivity extends BaseActivity {

  private BabyProfileViewModel viewModel = new BabyProfileViewModel();
  private int infoType;

  /**
   * Finishing removes this form from the back stack, so pressing Back in MainActivity does not
   * reopen it.
   */
  private void openMainActivity() {
    Intent intent = new Intent();
    intent.setClass(this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * Only code 1013 acts; any other notification code falls through and is ignored.
   */
  @Override protected void onObservableChanged(Observable o, NotificationData data) {
    switch (data.getInt("noti_code")) {
      case 1013:
        openMainActivity();
        break;
    }
  }

  @Override protected void loadData() {
    Fabric.with(this, new com.crashlytics.android.Crashlytics());
    MobileAds.initialize(this, getString(R.string.ads_app_id));
    MobileAds.initialize(this, getString(R.string.ads_key_banner));
    MobileAds.initialize(this, getString(R.string.ads_key_rewarded));
    MobileAds.initialize(this, getString(R.string.ads_key_interstitial));
    // A launch without the extra is treated as type 1, so a plain start goes through the first-run
    // check below.
    infoType = getIntent().getIntExtra("type", 1);
    if (infoType == 1) {
      // Each launch counts as an app start, which the home screen's rate and share prompts follow.
      PreferenceHelper.setPrefInt(getApplicationContext(), "pref_start_app_count",
          PreferenceHelper.getPrefInt(getApplicationContext(), "pref_start_app_count", 0) + 1);
      // 이미 데이터가 존재한다면 넘어간다.
      long dueDate = PreferenceHelper.getPrefLong(getApplicationContext(), PreferenceHelper.kKey_Due_Date, 0);
      // 0 is the default returned when nothing was saved, so any nonzero value means the form was
      // completed before.
      if (dueDate != 0) {
        openMainActivity();
      }
    }
  }

  @Override public void onBackPressed() {
    // In type-2 mode, Back returns to MainActivity; in any other mode it keeps the default
    // behaviour.
    if (infoType == 2) {
      openMainActivity();
    }
    else {
      super.onBackPressed();
    }
  }

  @Override protected void initLayout() {
    FormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity__baby_info);
    binding.setViewModel(viewModel);
    // Registering the activity as an observer lets onObservableChanged receive the view model's
    // notifications, including 1013.
    viewModel.addObserver(this);
    viewModel.setContext(this);
    viewModel.handleClick(binding.getRoot());
  }
}
