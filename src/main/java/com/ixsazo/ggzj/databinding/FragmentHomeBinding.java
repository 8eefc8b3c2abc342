/*
 * Binds the views of the fragment_home layout to typed, final fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated view to bind. Both paths end in bind, which looks up every
 * expected ID under the root and passes the results to the private constructor. Lookup fails fast:
 * if any one of the listed IDs is absent, no binding is built and a NullPointerException naming
 * the first absent ID is thrown.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.ui.home.view.HomeBannerView;
import com.ixsazo.ggzj.ui.home.view.HomeDemandView;
import com.ixsazo.ggzj.ui.home.view.HomeLiveView;
import com.ixsazo.ggzj.ui.home.view.HomeMessageTypeView;
import com.ixsazo.ggzj.ui.home.view.HomeMessageView;
import com.ixsazo.ggzj.ui.home.view.HomePurchaseView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is assigned exactly once, in the constructor, and is non-null whenever an
 * instance exists. This holds because bind refuses to construct the object unless every lookup
 * returned a view.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed through getRoot. bind casts the passed view to
     * RelativeLayout, so the top element of the layout must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adImageView;

    @NonNull
    public final FrameLayout bgHeaderImage;

    @NonNull
    public final TextView cityText;

    /**
     * bind assigns the view with this ID to a ConsecutiveViewPager from the consecutivescroller
     * library, so the layout element must be that class or a subclass.
     */
    @NonNull
    public final ConsecutiveViewPager feedsViewPager;

    /**
     * Looked up under the resource ID float_ad_close_btn, whose spelling differs from the field
     * name. Renaming either the field or the ID means updating the lookup in bind.
     */
    @NonNull
    public final ImageView floatAdCloseBtn;

    @NonNull
    public final TextView fromBeginText;

    @NonNull
    public final HomeBannerView homeBannerView;

    @NonNull
    public final HomeDemandView homeDemandView;

    /**
     * Looked up under the resource ID home_float_layout rather than a name matching the field.
     */
    @NonNull
    public final FrameLayout homeFloatLayout;

    @NonNull
    public final ImageView homeHeaderLeft;

    @NonNull
    public final ImageView homeHeaderRight;

    @NonNull
    public final HomeLiveView homeLiveView;

    @NonNull
    public final HomeMessageTypeView homeMessageTypeView;

    @NonNull
    public final HomeMessageView homeMessageView;

    /**
     * Looked up under the resource ID home_refresh_layout; the element must be a
     * SmartRefreshLayout or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout homeRefreshLayout;

    /**
     * Declared as a plain View, so bind accepts any widget type under this ID. Callers needing a
     * specific subtype must cast it themselves.
     */
    @NonNull
    public final View introExhibitionView;

    @NonNull
    public final TextView loginButton;

    /**
     * Looked up under the resource ID login_layout. It is a RelativeLayout nested somewhere under
     * the root, distinct from rootView itself.
     */
    @NonNull
    public final RelativeLayout loginLayout;

    @NonNull
    public final ImageView messageImage;

    /**
     * The type is HomePurchaseView although the field and ID are named promotionLayout. The
     * assignment in bind requires the element with this ID to be that class or a subclass;
     * otherwise a ClassCastException is raised.
     */
    @NonNull
    public final HomePurchaseView promotionLayout;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final ImageView toTopImage;

    @NonNull
    public final TextView unreadText;

    /**
     * Private so that instances come only from bind, which guarantees every argument was found. It
     * stores each reference as given, without further checks.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImageView,
                                @NonNull FrameLayout bgHeaderImage, @NonNull TextView cityText,
                                @NonNull ConsecutiveViewPager feedsViewPager,
                                @NonNull ImageView floatAdCloseBtn, @NonNull TextView fromBeginText,
                                @NonNull HomeBannerView homeBannerView,
                                @NonNull HomeDemandView homeDemandView,
                                @NonNull FrameLayout homeFloatLayout, @NonNull ImageView homeHeaderLeft,
                                @NonNull ImageView homeHeaderRight,
                                @NonNull HomeLiveView homeLiveView,
                                @NonNull HomeMessageTypeView homeMessageTypeView,
                                @NonNull HomeMessageView homeMessageView,
                                @NonNull SmartRefreshLayout homeRefreshLayout,
                                @NonNull View introExhibitionView, @NonNull TextView loginButton,
                                @NonNull RelativeLayout loginLayout, @NonNull ImageView messageImage,
                                @NonNull HomePurchaseView promotionLayout,
                                @NonNull ConsecutiveScrollerLayout scrollerLayout,
                                @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout,
                                @NonNull LinearLayout titleBarLayout, @NonNull ImageView toTopImage,
                                @NonNull TextView unreadText) {
        this.rootView = rootView;
        this.adImageView = adImageView;
        this.bgHeaderImage = bgHeaderImage;
        this.cityText = cityText;
        this.feedsViewPager = feedsViewPager;
        this.floatAdCloseBtn = floatAdCloseBtn;
        this.fromBeginText = fromBeginText;
        this.homeBannerView = homeBannerView;
        this.homeDemandView = homeDemandView;
        this.homeFloatLayout = homeFloatLayout;
        this.homeHeaderLeft = homeHeaderLeft;
        this.homeHeaderRight = homeHeaderRight;
        this.homeLiveView = homeLiveView;
        this.homeMessageTypeView = homeMessageTypeView;
        this.homeMessageView = homeMessageView;
        this.homeRefreshLayout = homeRefreshLayout;
        this.introExhibitionView = introExhibitionView;
        this.loginButton = loginButton;
        this.loginLayout = loginLayout;
        this.messageImage = messageImage;
        this.promotionLayout = promotionLayout;
        this.scrollerLayout = scrollerLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.titleBarLayout = titleBarLayout;
        this.toTopImage = toTopImage;
        this.unreadText = unreadText;
    }

    /**
     * Satisfies ViewBinding with the return type narrowed to RelativeLayout, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes from the XML are not resolved
     * against any container and the view is left detached.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout parameters for the root, and the call returns the inflated root itself rather
        // than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws a
        // NullPointerException. The view is appended as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any expected ID missing from the inflated layout makes this call throw rather than
        // return a partial binding.
        return bind(root);
    }

    /**
     * Works on any view whose own type is RelativeLayout and whose subtree contains all 26
     * expected IDs, including views inflated elsewhere.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a failed check it still names the view
        // that was not found when control leaves the block.
        int id;
        // The labeled block is the common exit for every failed check. Falling out of the nested
        // ifs lands on the throw below.
        missingId:
        {
            id = R.id.adImageView;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID. A view with the ID but of an unrelated type makes this assignment throw
            // ClassCastException instead of reaching the null check.
            ImageView adImageView = rootView.findViewById(id);
            if (adImageView != null) {
                // Each step repeats one pattern: set id, look up, test. The order of these checks
                // decides which ID the error reports when several are missing. Example: if
                // bgHeaderImage and cityText are both absent, id holds R.id.bgHeaderImage when its
                // test fails, so only that name appears in the message.
                id = R.id.bgHeaderImage;
                FrameLayout bgHeaderImage = rootView.findViewById(id);
                if (bgHeaderImage != null) {
                    id = R.id.cityText;
                    TextView cityText = rootView.findViewById(id);
                    if (cityText != null) {
                        id = R.id.feedsViewPager;
                        ConsecutiveViewPager feedsViewPager = rootView.findViewById(id);
                        if (feedsViewPager != null) {
                            // The ID spelling float_ad_close_btn differs from the field name, so a
                            // search by field name will not find this lookup.
                            id = R.id.float_ad_close_btn;
                            ImageView floatAdCloseBtn = rootView.findViewById(id);
                            if (floatAdCloseBtn != null) {
                                id = R.id.fromBeginText;
                                TextView fromBeginText = rootView.findViewById(id);
                                if (fromBeginText != null) {
                                    id = R.id.homeBannerView;
                                    HomeBannerView homeBannerView = rootView.findViewById(id);
                                    if (homeBannerView != null) {
                                        id = R.id.homeDemandView;
                                        HomeDemandView homeDemandView = rootView.findViewById(id);
                                        if (homeDemandView != null) {
                                            id = R.id.home_float_layout;
                                            FrameLayout homeFloatLayout = rootView.findViewById(id);
                                            if (homeFloatLayout != null) {
                                                id = R.id.homeHeaderLeft;
                                                ImageView homeHeaderLeft = rootView.findViewById(id);
                                                if (homeHeaderLeft != null) {
                                                    id = R.id.homeHeaderRight;
                                                    ImageView homeHeaderRight = rootView.findViewById(id);
                                                    if (homeHeaderRight != null) {
                                                        id = R.id.homeLiveView;
                                                        HomeLiveView homeLiveView = rootView.findViewById(id);
                                                        if (homeLiveView != null) {
                                                            id = R.id.homeMessageTypeView;
                                                            HomeMessageTypeView homeMessageTypeView = rootView.findViewById(id);
                                                            if (homeMessageTypeView != null) {
                                                                id = R.id.homeMessageView;
                                                                HomeMessageView homeMessageView = rootView.findViewById(id);
                                                                if (homeMessageView != null) {
                                                                    id = R.id.home_refresh_layout;
                                                                    SmartRefreshLayout homeRefreshLayout = rootView.findViewById(id);
                                                                    if (homeRefreshLayout != null) {
                                                                        id = R.id.introExhibitionView;
                                                                        // Only presence is checked for this ID, because the
                                                                        // target type is View and any widget satisfies the
                                                                        // assignment.
                                                                        View introExhibitionView = rootView.findViewById(id);
                                                                        if (introExhibitionView != null) {
                                                                            id = R.id.loginButton;
                                                                            TextView loginButton = rootView.findViewById(id);
                                                                            if (loginButton != null) {
                                                                                id = R.id.login_layout;
                                                                                RelativeLayout loginLayout = rootView.findViewById(id);
                                                                                if (loginLayout != null) {
                                                                                    id = R.id.messageImage;
                                                                                    ImageView messageImage = rootView.findViewById(id);
                                                                                    if (messageImage != null) {
                                                                                        id = R.id.promotionLayout;
                                                                                        // This assignment enforces that the element with ID
                                                                                        // promotionLayout is a HomePurchaseView.
                                                                                        HomePurchaseView promotionLayout = rootView.findViewById(id);
                                                                                        if (promotionLayout != null) {
                                                                                            id = R.id.scrollerLayout;
                                                                                            ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
                                                                                            if (scrollerLayout != null) {
                                                                                                id = R.id.searchLayout;
                                                                                                LinearLayout searchLayout = rootView.findViewById(id);
                                                                                                if (searchLayout != null) {
                                                                                                    id = R.id.tabLayout;
                                                                                                    TabLayout tabLayout = rootView.findViewById(id);
                                                                                                    if (tabLayout != null) {
                                                                                                        id = R.id.titleBarLayout;
                                                                                                        LinearLayout titleBarLayout = rootView.findViewById(id);
                                                                                                        if (titleBarLayout != null) {
                                                                                                            id = R.id.toTopImage;
                                                                                                            ImageView toTopImage = rootView.findViewById(id);
                                                                                                            if (toTopImage != null) {
                                                                                                                id = R.id.unreadText;
                                                                                                                TextView unreadText = rootView.findViewById(id);
                                                                                                                if (unreadText != null) {
                                                                                                                    // Reached only when all 26 lookups succeeded. The
                                                                                                                    // cast means a root of any type other than
                                                                                                                    // RelativeLayout fails with ClassCastException, not
                                                                                                                    // with the missing-view error.
                                                                                                                    return new FragmentHomeBinding((RelativeLayout) rootView, adImageView,
                                                                                                                            bgHeaderImage, cityText, feedsViewPager, floatAdCloseBtn, fromBeginText,
                                                                                                                            homeBannerView, homeDemandView, homeFloatLayout, homeHeaderLeft,
                                                                                                                            homeHeaderRight, homeLiveView, homeMessageTypeView, homeMessageView,
                                                                                                                            homeRefreshLayout, introExhibitionView, loginButton, loginLayout,
                                                                                                                            messageImage, promotionLayout, scrollerLayout, searchLayout, tabLayout,
                                                                                                                            titleBarLayout, toTopImage, unreadText);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check, since the success path returns from inside the block.
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message identifies which layout entry is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
