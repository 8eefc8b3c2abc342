/*
 * Binds the comment section of a detail screen, whose root is a RelativeLayout holding twelve
 * required children. These are text labels for degree, counts, name, content and the good, normal
 * and bad filters, plus an avatar ImageView, a divider View, an inner RelativeLayout for the
 * newest comment, an AndRatingBar and a see-all label. inflate builds the view tree and calls
 * bind. bind walks the ids in the same order as the constructor parameters and returns an instance
 * only if each one resolves. The first id that is missing is turned into a resource name and
 * thrown inside a NullPointerException, so no partly bound object ever escapes.
 */
package com.ixsazo.ggzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsazo.ggzj.R;

import per.wsj.library.AndRatingBar;

/**
 * @content:商品详情评论模块
 */
public final class LayoutGoodsDetailCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field name matches its id exactly, capital letter included; bind looks it up through
     * R.id.CommentDegreeText.
     */
    @NonNull
    public final TextView CommentDegreeText;

    @NonNull
    public final TextView badCommentText;

    @NonNull
    public final ImageView commentAvatarImage;

    @NonNull
    public final TextView commentContentText;

    @NonNull
    public final TextView commentCountText;

    /**
     * Typed as a plain View, so any widget class with this id is accepted.
     */
    @NonNull
    public final View commentLine;

    @NonNull
    public final TextView commentNameText;

    @NonNull
    public final TextView goodCommentText;

    /**
     * A RelativeLayout nested inside the root; it is a separate view from rootView, and both must
     * be present.
     */
    @NonNull
    public final RelativeLayout newestCommentLayout;

    @NonNull
    public final TextView normalCommentText;

    /**
     * An AndRatingBar from the per.wsj library; bind looks it up by id just like the standard
     * widgets.
     */
    @NonNull
    public final AndRatingBar ratingBar;

    @NonNull
    public final TextView seeAllCommentText;

    /**
     * Parameters follow the same order as the lookups in bind. Reordering them in one place but
     * not the other would pass views into the wrong fields whenever the types match, for example
     * swapping two TextViews.
     */
    private LayoutGoodsDetailCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView CommentDegreeText, @NonNull TextView badCommentText,
            @NonNull ImageView commentAvatarImage, @NonNull TextView commentContentText,
            @NonNull TextView commentCountText, @NonNull View commentLine,
            @NonNull TextView commentNameText, @NonNull TextView goodCommentText,
            @NonNull RelativeLayout newestCommentLayout, @NonNull TextView normalCommentText,
            @NonNull AndRatingBar ratingBar, @NonNull TextView seeAllCommentText) {
        this.rootView = rootView;
        this.CommentDegreeText = CommentDegreeText;
        this.badCommentText = badCommentText;
        this.commentAvatarImage = commentAvatarImage;
        this.commentContentText = commentContentText;
        this.commentCountText = commentCountText;
        this.commentLine = commentLine;
        this.commentNameText = commentNameText;
        this.goodCommentText = goodCommentText;
        this.newestCommentLayout = newestCommentLayout;
        this.normalCommentText = normalCommentText;
        this.ratingBar = ratingBar;
        this.seeAllCommentText = seeAllCommentText;
    }

    /**
     * Return type narrowed to RelativeLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller through
        // getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGoodsDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attachment is done
        // separately when the flag is true, and that requires the parent to be non-null.
        View root = inflater.inflate(R.layout.layout_goods_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGoodsDetailCommentBinding bind(@NonNull View rootView) {
        // id holds the most recently attempted id throughout the block. With twelve lookups, a
        // missing ratingBar after eleven successful finds leaves id equal to R.id.ratingBar, and
        // that is the name the exception reports.
        int id;
        missingId: {
            id = R.id.CommentDegreeText;
            // findViewById searches the root and its descendants; a view with this id that is not
            // a TextView makes this assignment throw ClassCastException.
            TextView CommentDegreeText = rootView.findViewById(id);
            if (CommentDegreeText == null) {
                break missingId;
            }

            id = R.id.badCommentText;
            TextView badCommentText = rootView.findViewById(id);
            if (badCommentText == null) {
                break missingId;
            }

            id = R.id.commentAvatarImage;
            ImageView commentAvatarImage = rootView.findViewById(id);
            if (commentAvatarImage == null) {
                break missingId;
            }

            id = R.id.commentContentText;
            TextView commentContentText = rootView.findViewById(id);
            if (commentContentText == null) {
                break missingId;
            }

            id = R.id.commentCountText;
            TextView commentCountText = rootView.findViewById(id);
            if (commentCountText == null) {
                break missingId;
            }

            id = R.id.commentLine;
            View commentLine = rootView.findViewById(id);
            if (commentLine == null) {
                break missingId;
            }

            id = R.id.commentNameText;
            TextView commentNameText = rootView.findViewById(id);
            if (commentNameText == null) {
                break missingId;
            }

            id = R.id.goodCommentText;
            TextView goodCommentText = rootView.findViewById(id);
            if (goodCommentText == null) {
                break missingId;
            }

            id = R.id.newestCommentLayout;
            RelativeLayout newestCommentLayout = rootView.findViewById(id);
            if (newestCommentLayout == null) {
                break missingId;
            }

            id = R.id.normalCommentText;
            TextView normalCommentText = rootView.findViewById(id);
            if (normalCommentText == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AndRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.seeAllCommentText;
            TextView seeAllCommentText = rootView.findViewById(id);
            if (seeAllCommentText == null) {
                break missingId;
            }

            // Only reached after all twelve lookups are non-null. The root must be a
            // RelativeLayout here, or the cast throws ClassCastException.
            return new LayoutGoodsDetailCommentBinding((RelativeLayout) rootView,
                    CommentDegreeText, badCommentText, commentAvatarImage, commentContentText,
                    commentCountText, commentLine, commentNameText, goodCommentText,
                    newestCommentLayout, normalCommentText, ratingBar, seeAllCommentText);
        }
        // Reached only through a break, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
