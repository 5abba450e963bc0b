/*
 * Binds the mail screen's action button to the current FeedbackViewModel so that each click calls
 * sendEmail. The binding observes no fields, so only setViewModel and invalidateBinding mark
 * dirtyFlags. executeBindings then binds a cached MailClickHandler to the model and sets it as the
 * button's listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import app.feedback.FeedbackViewModel;
import kr.co.calberix.wonderweeksalarm.R;

public class MailAdsBinding extends ContentBinding {

    private final LinearLayout rootLayout;
    private final AppCompatButton actionButton;

    private MailClickHandler clickListener;
    /**
     * Bit 1 is the view model and bit 2 a forced rebind; the mask 3 covers both.
     */
    private long dirtyFlags = -1L;

    public MailAdsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0, the root, and 1, the action button, are found by tag; 2-6 are found by
        // id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MailAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (AdView)bindings[3], (AdView)bindings[4], (AppCompatImageView)bindings[5], (LinearLayout)bindings[6], (RelativeLayout)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (AppCompatButton)bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateBinding();
    }

    @Override
    public void setViewModel(FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FeedbackViewModel viewModel;
        MailClickHandler handler;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // Example: setViewModel(null) sets bit 1, the model is null, so handler is null and the
        // button's listener is removed. With a model, the handler is created once and then
        // rebound.
        handler = (dirtyFlags & 3L) == 0L || viewModel == null ? null : (clickListener == null ? (clickListener = new MailClickHandler()) : clickListener).bind(viewModel);

        if ((dirtyFlags & 3L) != 0L) {
            actionButton.setOnClickListener(handler);
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topAdsLayout, 2);
        sViewsWithIds.put(R.id.adViewTop, 3);
        sViewsWithIds.put(R.id.adViewTopSub, 4);
        sViewsWithIds.put(R.id.mailImageView, 5);
        sViewsWithIds.put(R.id.textLayout, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }
    public void invalidateBinding() {
        synchronized (this) {
            // Overwriting pending bits does no harm, because bit 2 alone reapplies the listener
            // from the current model.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public static class MailClickHandler implements View.OnClickListener {
        private FeedbackViewModel viewModel;

        /**
         * Returns null for a null model, so such a model never becomes a click target.
         */
        public MailClickHandler bind(FeedbackViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.sendEmail(view);
        }
    }
}
