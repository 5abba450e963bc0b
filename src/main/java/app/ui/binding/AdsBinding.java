/*
 * Declares the abstract binding for a layout with two ad banners, three buttons, a list and a top
 * layout. Each view is a public final field set once in the constructor. Subclasses keep a list
 * source and a presenter through the two setters and decide how each one is bound to these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.items.ShuffleViewModel;
import kr.co.calberix.wonderweeksalarm.a_view.musiclist.MusicListFragment;

abstract public class AdsBinding extends ViewDataBinding {

    protected MusicListFragment adsData;
    protected ShuffleViewModel presenter;
    public final AdView adViewTop;
    public final AdView adViewTopSub;
    public final AppCompatButton firstButton;
    public final RecyclerView adsList;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final RelativeLayout topAdsLayout;

    /**
     * The views are stored as given and never reassigned. localFieldCount tells the base class how
     * many observable slots the subclass will register.
     */
    protected AdsBinding(Object bindingComponent, View root, int localFieldCount, AdView adViewTop, AdView adViewTopSub, AppCompatButton firstButton, RecyclerView adsList, AppCompatButton secondButton, AppCompatButton thirdButton, RelativeLayout topAdsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adViewTop = adViewTop;
        this.adViewTopSub = adViewTopSub;
        this.firstButton = firstButton;
        this.adsList = adsList;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.topAdsLayout = topAdsLayout;
    }

    public abstract void setPresenter(ShuffleViewModel Presenter);

    public abstract void setAdsData(MusicListFragment AdsData);

}
