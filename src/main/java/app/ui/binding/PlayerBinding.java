/*
 * Abstract data-binding base for the player screen. It exposes sixteen views as final fields:
 * three ad banners, the loading and progress overlays, a media controller, the track RecyclerView
 * and the toolbar. It also declares two variables, the PlayerActivity and the AlarmListViewModel,
 * that a concrete subclass applies. The constructor passes binding bookkeeping to ViewDataBinding
 * and stores each view unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.model.AlarmListViewModel;

import com.google.android.gms.ads.AdView;

import kr.co.calberix.wonderweeksalarm.a_view.music.player.PlayerActivity;

public abstract class PlayerBinding extends ViewDataBinding {
  public final AdView adView;

  public final AdView adViewTop;

  public final AdView adViewTopSub;

  public final RelativeLayout bannerAdLayout;

  public final LinearLayout banner_container;

  public final RelativeLayout loadingLayout;

  public final View loadingTouchView;

  public final LinearLayout mainLayout;

  public final MediaController mediaController;

  public final RecyclerView playerList;

  public final ProgressBar progressBar;

  public final RelativeLayout progressLayout;

  public final AppCompatTextView progressTextView;

  public final Toolbar toolbar;

  public final RelativeLayout topAdsLayout;

  public final View touchView;

  /**
   * Passed along with the list items each time the track list is bound, so a subclass must rebind
   * the list when the activity changes.
   */
  protected PlayerActivity mActivity;

  /**
   * Supplies the observable items list and the flag that shows or hides loadingLayout.
   */
  protected AlarmListViewModel mViewModel;

  /**
   * Callers pass views already cast from the mapped layout array, and each one is stored exactly
   * as given.
   */
  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView,
      AdView adViewTop, AdView adViewTopSub, RelativeLayout bannerAdLayout,
      LinearLayout banner_container, RelativeLayout loadingLayout, View loadingTouchView,
      LinearLayout mainLayout, MediaController mediaController, RecyclerView playerList,
      ProgressBar progressBar, RelativeLayout progressLayout,
      AppCompatTextView progressTextView, Toolbar toolbar, RelativeLayout topAdsLayout,
      View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewTop = adViewTop;
    this.adViewTopSub = adViewTopSub;
    this.bannerAdLayout = bannerAdLayout;
    this.banner_container = banner_container;
    this.loadingLayout = loadingLayout;
    this.loadingTouchView = loadingTouchView;
    this.mainLayout = mainLayout;
    this.mediaController = mediaController;
    this.playerList = playerList;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTextView = progressTextView;
    this.toolbar = toolbar;
    this.topAdsLayout = topAdsLayout;
    this.touchView = touchView;
  }

  public abstract void setActivity(PlayerActivity activity);

  public abstract void setViewModel(AlarmListViewModel viewModel);
}
