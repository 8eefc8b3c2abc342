/* Stand-in for AndRatingBar (not served): a rating bar, read and set through RatingBar's rating. */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Draws as a plain AppCompatRatingBar and ignores any custom attributes, unlike the library, which
 * reads its own star drawable, color and spacing attributes.
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
