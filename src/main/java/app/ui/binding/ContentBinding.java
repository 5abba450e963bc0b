/*
 * Abstract data-binding base for a content layout. It exposes two ad banners, a command image and
 * two containers as final view fields, and holds the FeedbackViewModel that a concrete subclass
 * applies through setViewModel. The constructor only forwards binding bookkeeping to
 * ViewDataBinding and stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.feedback.FeedbackViewModel;

import com.google.android.gms.ads.AdView;

public abstract class ContentBinding extends ViewDataBinding {
  public final AdView adViewBottom;

  public final AdView adViewTop;

  public final AppCompatImageView commandImage;

  public final LinearLayout contentBox;

  public final RelativeLayout mainBox;

  protected FeedbackViewModel viewModel;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewBottom, AdView adViewTop, AppCompatImageView commandImage,
      LinearLayout contentBox, RelativeLayout mainBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewBottom = adViewBottom;
    this.adViewTop = adViewTop;
    this.commandImage = commandImage;
    this.contentBox = contentBox;
    this.mainBox = mainBox;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);
}
