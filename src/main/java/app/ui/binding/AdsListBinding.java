/*
 * Abstract data-binding base for a layout with two AdView banners, their RelativeLayout container
 * and a RecyclerView. The constructor only stores views that a concrete binding has already
 * resolved. Subclasses decide how the PurchaseViewModel and DonationFragment variables are applied
 * to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.billing.PurchaseViewModel;
import kr.co.calberix.wonderweeksalarm.a_view.donation.DonationFragment;

public abstract class AdsListBinding extends ViewDataBinding {
    public final AdView adViewTop;
    public final AdView adViewTopSub;
    public final RecyclerView recyclerView;
    public final RelativeLayout topAdsLayout;

    /**
     * Filled in by subclass setters, such as those in AdsRecyclerBinding, which read them back
     * during executeBindings.
     */
    protected PurchaseViewModel viewModel;
    protected DonationFragment adapter;

    protected AdsListBinding(Object bindingComponent, View root, int localFieldCount, AdView adViewTop, AdView adViewTopSub, RecyclerView recyclerView, RelativeLayout topAdsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.adViewTop = adViewTop;
        this.adViewTopSub = adViewTopSub;
        this.recyclerView = recyclerView;
        this.topAdsLayout = topAdsLayout;
    }

    public abstract void setViewModel(PurchaseViewModel purchaseViewModel);
    public abstract void setAdapter(DonationFragment adapter);
}
