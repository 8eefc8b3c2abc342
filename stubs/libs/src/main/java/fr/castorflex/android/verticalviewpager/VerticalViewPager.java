/* Stand-in for castorflex's VerticalViewPager (not served for androidx): a FrameLayout around an androidx
 * ViewPager whose pages are stacked and swiped vertically (touch coordinates swapped, pages moved by a page
 * transformer), with the ViewPager calls the code makes passed on. */
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The library's view is a ViewGroup holding the pages; here its only child is the inner ViewPager.
 */
public class VerticalViewPager extends FrameLayout {

    private final ViewPager pager;
    private ViewPager.PageTransformer pageTransformer;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new VerticalPager(context);
        pager.setId(generateViewId());
        pager.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setPageTransformer(false, null);
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) pager.addOnPageChangeListener(listener);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        this.pageTransformer = transformer;
        pager.setPageTransformer(reverseDrawingOrder, (page, position) -> {
            // undo the horizontal paging and stack the pages vertically instead
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
            // The stacking lives in the page translations, so a transformer setting translationX
            // or translationY overwrites it, unlike the library, which lays pages out vertically.
            if (pageTransformer != null) pageTransformer.transformPage(page, position);
        });
    }

    private static class VerticalPager extends ViewPager {

        VerticalPager(Context context) {
            super(context);
        }

        private MotionEvent swapXY(MotionEvent ev) {
            float width = getWidth();
            float height = getHeight();
            if (width > 0 && height > 0) {
                ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
            }
            return ev;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            swapXY(ev);
            return intercepted;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return super.onTouchEvent(swapXY(ev));
        }
    }
}
