/* Stand-in for BannerViewPager 3.x (not served): a RelativeLayout holding a ViewPager2 that shows one page per
 * item, inflated and bound through the BaseBannerAdapter, with an indicator over its bottom edge. create() sets
 * the pager up, refreshData() gives it its items; with auto-play on, it moves to the next page every interval
 * (back to the first after the last when it can loop) while attached. A tap on a page goes to the
 * OnPageClickListener. setScrollDuration is accepted and not used (ViewPager2 has no scroll duration). */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.constants.IndicatorGravity;
import com.zhpan.bannerview.constants.PageStyle;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {

    private final ViewPager2 viewPager;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private IIndicator indicator;
    private BaseBannerAdapter<T, VH> bannerAdapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private int indicatorGravity = IndicatorGravity.CENTER;
    private int indicatorVisibility = View.VISIBLE;
    private final int[] indicatorMargin;
    private int pageStyle = PageStyle.NORMAL;
    private int revealWidth;
    private int pageMargin;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getData().size();
            if (count < 2) return;
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                if (!canLoop) return;
                viewPager.setCurrentItem(0, false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        indicatorOptions.normalSliderWidth = (int) (8 * density);
        indicatorOptions.checkedSliderWidth = (int) (8 * density);
        indicatorOptions.sliderHeight = (int) (8 * density);
        indicatorOptions.sliderGap = (int) (8 * density);
        int margin = (int) (10 * density);
        indicatorMargin = new int[]{margin, margin, margin, margin};
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    // ---- adapter and data ----

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.bannerAdapter = adapter;
        return this;
    }

    public BannerViewPager<T, VH> create() {
        if (bannerAdapter == null) throw new IllegalStateException("setAdapter must be called before create");
        setupPageStyle();
        setupIndicator();
        viewPager.setAdapter(new PageAdapter());
        return this;
    }

    public BannerViewPager<T, VH> create(List<T> data) {
        create();
        refreshData(data);
        return this;
    }

    public void refreshData(List<T> data) {
        if (bannerAdapter == null) return;
        List<T> items = new ArrayList<>(data);
        bannerAdapter.mList.clear();
        bannerAdapter.mList.addAll(items);
        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        indicatorOptions.pageSize = items.size();
        if (indicator != null) {
            indicator.notifyDataChanged();
            indicator.onPageSelected(viewPager.getCurrentItem());
        }
        startLoop();
    }

    public List<T> getData() {
        return bannerAdapter == null ? new ArrayList<T>() : bannerAdapter.mList;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    // ---- looping ----

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T, VH> setScrollDuration(int scrollDuration) {
        return this;
    }

    public void startLoop() {
        removeCallbacks(loopTask);
        if (autoPlay && isAttachedToWindow() && getData().size() > 1) postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    // ---- pages ----

    public BannerViewPager<T, VH> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    private void setupPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle != PageStyle.NORMAL) {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            int padding = revealWidth + pageMargin;
            if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(padding, 0, padding, 0);
            } else {
                recyclerView.setPadding(0, padding, 0, padding);
            }
            recyclerView.setClipToPadding(false);
            viewPager.setOffscreenPageLimit(1);
            if (pageStyle == PageStyle.MULTI_PAGE_SCALE) {
                transformer.addTransformer((page, position) -> {
                    float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                });
            }
        }
        viewPager.setPageTransformer(transformer);
    }

    // ---- indicator ----

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View) removeView((View) this.indicator);
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        indicatorOptions.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        indicatorOptions.slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.normalColor = normalColor;
        indicatorOptions.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.normalSliderWidth = normalWidth;
        indicatorOptions.checkedSliderWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        return setIndicatorSliderWidth(normalRadius * 2, checkedRadius * 2);
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicatorOptions.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicatorOptions.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
        if (indicator instanceof View) ((View) indicator).setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    private void setupIndicator() {
        if (indicator == null) indicator = new IndicatorView(getContext());
        indicator.setIndicatorOptions(indicatorOptions);
        View view = (View) indicator;
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        if (indicatorGravity == IndicatorGravity.START) {
            lp.addRule(ALIGN_PARENT_START);
        } else if (indicatorGravity == IndicatorGravity.END) {
            lp.addRule(ALIGN_PARENT_END);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        lp.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        view.setVisibility(indicatorVisibility);
        addView(view, lp);
    }

    private class PageAdapter extends RecyclerView.Adapter<VH> {

        @Override
        public int getItemCount() {
            // The count here is always the plain item count, even with looping on, so in this stub
            // a hand swipe stops at the first and last page; BannerViewPager's own adapter reports
            // a far larger count when it can loop and has more than one item, so its pages wrap
            // round both ways.
            return bannerAdapter.mList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return bannerAdapter.getViewType(position);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(bannerAdapter.getLayoutId(viewType), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final VH holder = bannerAdapter.createViewHolder(itemView, viewType);
            itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                    pageClickListener.onPageClick(position);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            bannerAdapter.onBind(holder, bannerAdapter.mList.get(position), position, bannerAdapter.mList.size());
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
