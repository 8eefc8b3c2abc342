/*
 * Binds the seventeen children of the activity_exhibition_star layout to typed fields under a
 * RelativeLayout root: a banner pager, three ranked slots, a rank container, a list, a title bar
 * and a back text. inflate builds the view tree, and bind resolves every child by id in a single
 * pass before calling the private constructor. No field is reassigned after construction, and bind
 * either returns a fully populated instance or throws.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityExhibitionStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * The first, second and third slots each hold the same four views (rounded image, container,
   * name text, views text), which are stored as parallel groups.
   */
  @NonNull
  public final RoundedImageView firstImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView firstViewsText;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView secondImageView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondNameText;

  @NonNull
  public final TextView secondViewsText;

  @NonNull
  public final RoundedImageView thirdImageView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView thirdNameText;

  @NonNull
  public final TextView thirdViewsText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvBack;

  /**
   * Many parameters share a type, such as six TextViews and three RoundedImageViews, so swapping
   * two arguments still compiles but binds the wrong views; the order here must match the call in
   * bind.
   */
  private ActivityExhibitionStarBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull RoundedImageView firstImageView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstNameText,
      @NonNull TextView firstViewsText, @NonNull RelativeLayout rankLayout,
      @NonNull RecyclerView recyclerView, @NonNull RoundedImageView secondImageView,
      @NonNull LinearLayout secondLayout, @NonNull TextView secondNameText,
      @NonNull TextView secondViewsText, @NonNull RoundedImageView thirdImageView,
      @NonNull LinearLayout thirdLayout, @NonNull TextView thirdNameText,
      @NonNull TextView thirdViewsText, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.firstImageView = firstImageView;
    this.firstLayout = firstLayout;
    this.firstNameText = firstNameText;
    this.firstViewsText = firstViewsText;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.secondImageView = secondImageView;
    this.secondLayout = secondLayout;
    this.secondNameText = secondNameText;
    this.secondViewsText = secondViewsText;
    this.thirdImageView = thirdImageView;
    this.thirdLayout = thirdLayout;
    this.thirdNameText = thirdNameText;
    this.thirdViewsText = thirdViewsText;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view to display or attach; the child fields all point
    // into this tree.
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so root stays the
    // inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_exhibition_star, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionStarBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // With seventeen lookups in field order, only the first missing id is reported; a layout
    // missing both secondLayout and tvBack fails on secondLayout, and tvBack is never checked.
    missingId: {
      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      RoundedImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = rootView.findViewById(id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.firstViewsText;
      TextView firstViewsText = rootView.findViewById(id);
      if (firstViewsText == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      RelativeLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      RoundedImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.secondNameText;
      TextView secondNameText = rootView.findViewById(id);
      if (secondNameText == null) {
        break missingId;
      }

      id = R.id.secondViewsText;
      TextView secondViewsText = rootView.findViewById(id);
      if (secondViewsText == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      RoundedImageView thirdImageView = rootView.findViewById(id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      TextView thirdNameText = rootView.findViewById(id);
      if (thirdNameText == null) {
        break missingId;
      }

      id = R.id.thirdViewsText;
      TextView thirdViewsText = rootView.findViewById(id);
      if (thirdViewsText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The resource id is tv_back while the field is tvBack, so a search for the field name will
      // not find the layout entry.
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise ClassCastException
      // follows the successful lookups.
      return new ActivityExhibitionStarBinding((RelativeLayout) rootView, bannerView,
          firstImageView, firstLayout, firstNameText, firstViewsText, rankLayout, recyclerView,
          secondImageView, secondLayout, secondNameText, secondViewsText, thirdImageView,
          thirdLayout, thirdNameText, thirdViewsText, titleLayout, tvBack);
    }
    // The numeric id is turned into a readable resource name, so the message names the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
