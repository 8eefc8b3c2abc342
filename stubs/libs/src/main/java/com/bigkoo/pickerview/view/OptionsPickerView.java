/* Stand-in for PickerView (not served): one to three linked wheels (level 2 follows level 1, level 3 follows
 * level 2); confirm gives the listener the three positions. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic1);
        wheel2 = addWheel(options.cyclic2);
        wheel3 = addWheel(options.cyclic3);
        // Turning level 1 resets levels 2 and 3 to position 0 in this stub; by default PickerView
        // keeps level 2's position, capped at the new list's last item.
        wheel1.setOnItemSelectedListener(index -> {
            fillLevel2(index, 0);
            fillLevel3(index, 0, 0);
        });
        // Level 3 likewise restarts at 0 here, where PickerView by default keeps its position
        // within the new list.
        wheel2.setOnItemSelectedListener(index -> fillLevel3(wheel1.getCurrentItem(), index, 0));
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ListAdapter<T>(options1Items));
        wheel1.setCurrentItem(options.option1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fillLevel2(wheel1.getCurrentItem(), options.option2);
        fillLevel3(wheel1.getCurrentItem(), wheel2.getCurrentItem(), options.option3);
    }

    private void fillLevel2(int index1, int selected) {
        if (items2 != null) {
            wheel2.setAdapter(new ListAdapter<T>(index1 < items2.size() ? items2.get(index1) : null));
            wheel2.setCurrentItem(selected);
        }
    }

    private void fillLevel3(int index1, int index2, int selected) {
        if (items3 != null) {
            List<? extends List<? extends T>> level = index1 < items3.size() ? items3.get(index1) : null;
            wheel3.setAdapter(new ListAdapter<T>(level != null && index2 < level.size() ? level.get(index2) : null));
            wheel3.setCurrentItem(selected);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
        }
    }

    private static class ListAdapter<E> implements WheelAdapter<E> {

        private final List<? extends E> items;

        ListAdapter(List<? extends E> items) {
            this.items = items == null ? Collections.<E>emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public E getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }

        @Override
        public int indexOf(E o) {
            return items.indexOf(o);
        }
    }
}
