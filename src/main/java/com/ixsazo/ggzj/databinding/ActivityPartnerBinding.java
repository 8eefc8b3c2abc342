/*
 * Binds the activity_partner layout, which mixes platform widgets with views from external
 * libraries (a rounded image view and two banner pagers) and one nested title binding. inflate
 * builds the tree and passes its root to bind, which looks up 13 child views by id in a fixed
 * order and hands them to the private constructor. The first id that cannot be found stops the
 * lookups and is reported in a NullPointerException; the root must be a LinearLayout.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;
import com.rishabhharit.roundedimageview.RoundedImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RoundedImageView, so the view at this id in the layout must be that
   * class or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * bannerView and marqueeBannerView are both BannerViewPager instances, told apart only by their
   * ids bannerView and marqueeBannerView.
   */
  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Bound from the id cb_agreement; underscores in the id become camel case in the field name, as
   * with confirm_button and confirmButton.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BannerViewPager marqueeBannerView;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView rightThreeText;

  /**
   * title and titleText are separate TextViews with the distinct ids title and titleText.
   */
  @NonNull
  public final TextView title;

  /**
   * Binding of the included title layout rather than a single view; the views inside that include
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView titleText;

  private ActivityPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull BannerViewPager bannerView,
      @NonNull CheckBox cbAgreement, @NonNull EditText codeEdit, @NonNull Button confirmButton,
      @NonNull ImageView icon, @NonNull BannerViewPager marqueeBannerView,
      @NonNull ImageView notice, @NonNull TextView phoneText, @NonNull TextView rightThreeText,
      @NonNull TextView title, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.bannerView = bannerView;
    this.cbAgreement = cbAgreement;
    this.codeEdit = codeEdit;
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.marqueeBannerView = marqueeBannerView;
    this.notice = notice;
    this.phoneText = phoneText;
    this.rightThreeText = rightThreeText;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only, since the inflater is told not to attach; with
   * attachToParent true, parent must not be null because addView is called on it before bind runs.
   */
  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is preceded by an assignment to id, so when a lookup returns null and control
   * breaks out, id names the view that was missing. For example, if notice were absent, the seven
   * lookups before it succeed, id becomes R.id.notice, and the error message names notice.
   * findViewById searches the whole subtree under rootView, so views may sit at any depth.
   */
  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarImage;
      RoundedImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.codeEdit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.marqueeBannerView;
      BannerViewPager marqueeBannerView = rootView.findViewById(id);
      if (marqueeBannerView == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.rightThreeText;
      TextView rightThreeText = rootView.findViewById(id);
      if (rightThreeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built from the found title view before titleText is looked up; any exception raised inside
      // LayoutTitleWhiteBinding.bind is not caught here and bypasses this block's missing-id
      // message.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after every lookup has already succeeded.
      return new ActivityPartnerBinding((LinearLayout) rootView, avatarImage, bannerView,
          cbAgreement, codeEdit, confirmButton, icon, marqueeBannerView, notice, phoneText,
          rightThreeText, title, binding_titleLayout, titleText);
    }
    // Reached only by a break; getResourceName converts the failed id to its full resource name so
    // the message names the missing view, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
