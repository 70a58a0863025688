/*
 * Links three WheelView columns so that the second column lists options2Items at the first
 * column's index and the third lists options3Items at the first two indices. setPicker must run
 * before any other method: it finds the wheels inside the given view, registers this object on
 * each wheel, stores the nested lists and fills every column. A wheel change refills only the
 * columns after it, resets them to item 0, then passes the three current indices to the listener
 * if one is set.
 */
package kankan.wheel.widget;

import android.view.View;

import com.bravinix.volunteer.up.R;

import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Three linked wheels where each wheel's items depend on the selection of the previous ones.
 */
@SuppressWarnings("ALL")
final class MWheelOptions implements OnWheelChangedListener {

    private final CharacterPickerView view;
    private WheelView wv_option1;
    private WheelView wv_option2;
    private WheelView wv_option3;

    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;

    public View getView() {
        return view;
    }

    public MWheelOptions(CharacterPickerView view) {
        this.view = view;
    }

    private CharacterPickerView.OnOptionChangedListener mOnOptionChangedListener;
    public void setOnOptionChangedListener(CharacterPickerView.OnOptionChangedListener listener) {
        this.mOnOptionChangedListener = listener;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Wheels are matched by identity. Changing column 1 refills columns 2 and 3, because
        // updateCities ends by calling updateAreas. Changing column 2 refills only column 3.
        if (wheel == wv_option1) {
            updateCities();
            doItemChange();
        } else if (wheel == wv_option2) {
            updateAreas();
            doItemChange();
        } else if (wheel == wv_option3) {
            doItemChange();
        }
    }

    /**
     * 城市选择
     */
    private void updateCities() {
        int pCurrent1 = wv_option1.getCurrentItem();
        // options2Items needs an entry for every index of options1Items, or get throws
        // IndexOutOfBoundsException.
        List<String> list = options2Items.get(pCurrent1);
        String[] cities = getStringsByList(list);
        System.out.println("=======citys========" + Arrays.toString(cities));
        // An empty sublist becomes one blank item, so the column shows a single entry and index 0
        // below points at it.
        if(cities.length == 0) {
            cities = new String[]{""};
        }
        wv_option2.setViewAdapter(new ArrayWheelAdapter<>(this.view.getContext(), cities));
        // The reset is needed because the old index may be past the new list. For example, if city
        // 2 was selected and the new province has one city, options3Items.get(p).get(2) would
        // fail.
        wv_option2.setCurrentItem(0);
        updateAreas();
    }
    /**
     * 地区
     */
    private void updateAreas() {
        int pCurrent1 = wv_option1.getCurrentItem();
        int pCurrent2 = wv_option2.getCurrentItem();
        // If a province has no cities, pCurrent2 is 0, so options3Items.get(p) still needs an
        // element at index 0.
        List<String> list = options3Items.get(pCurrent1).get(pCurrent2);
        String[] areas = getStringsByList(list);
        System.out.println("=======areas========" + Arrays.toString(areas));
        if (areas.length == 0) {
            areas = new String[]{""};
        }
        wv_option3.setViewAdapter(new ArrayWheelAdapter<>(this.view.getContext(), areas));
        wv_option3.setCurrentItem(0);
    }

    /**
     * 设置选项数据
     */
    public void setPicker(List<String> options1Items,
                          List<List<String>> options2Items,
                          List<List<List<String>>> options3Items) {
        wv_option1 = (WheelView)view.findViewById(R.id.j_options1);
        wv_option2 = (WheelView)view.findViewById(R.id.j_options2);
        wv_option3 = (WheelView)view.findViewById(R.id.j_options3);

        wv_option1.addChangingListener(this);
        wv_option2.addChangingListener(this);
        wv_option3.addChangingListener(this);

        wv_option1.setVisibleItems(7);
        wv_option2.setVisibleItems(7);
        wv_option3.setVisibleItems(7);

        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;

        wv_option1.setViewAdapter(new ArrayWheelAdapter<>(view.getContext(), getStringsByList(options1Items)));

        // This fills column 2 for column 1's current item, and through updateCities it also fills
        // column 3.
        updateCities();
        updateAreas();
    }

    /**
     * 联动处理
     */
    private void doItemChange(){
        // The listener is optional, so with none set, changes only refill the columns.
        if (mOnOptionChangedListener != null){
            int option1 = wv_option1.getCurrentItem();
            int option2 = wv_option2.getCurrentItem();
            int option3 = wv_option3.getCurrentItem();
            mOnOptionChangedListener.onOptionChanged(view, option1, option2, option3);
        }
    }


    /**
     * 设置是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wv_option1.setCyclic(cyclic);
        wv_option2.setCyclic(cyclic);
        wv_option3.setCyclic(cyclic);
    }

    /**
     * 返回当前选中的结果数组
     */
    public int[] getCurrentItems() {
        // The order matches the arguments passed to onOptionChanged: column 1, column 2, column 3.
        int[] currentItems = new int[3];
        currentItems[0] = wv_option1.getCurrentItem();
        currentItems[1] = wv_option2.getCurrentItem();
        currentItems[2] = wv_option3.getCurrentItem();
        return currentItems;
    }


    public void setCurrentItems(int option1, int option2, int option3) {

        // Indices are applied in column order, and each is read against the list its wheel holds
        // at that moment.
        wv_option1.setCurrentItem(option1);
        wv_option2.setCurrentItem(option2);
        wv_option3.setCurrentItem(option3);
    }

    public String[] getStringsByList(List<String> list) {
        // Copies in list order. An empty list yields a zero-length array, which both update
        // methods swap for one blank item.
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i);
        }
        return strings;
    }
}
