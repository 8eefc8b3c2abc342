/* Stand-in for LikeButton's OnLikeListener (not served): the button was clicked into the liked or unliked state. */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
