/*
 * Adapts an array to the datepicker wheel's adapter interface. getItem and getEmptyItem both get a
 * styled TextView from textView(), reusing one when possible, and only set its text. Observers
 * that register are held in a DataSetObservable.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.unicorn.datepicker.wheel.adapters.WheelViewAdapter;

/**
 * Shows an array's items on a wheel, one centred line of text each (String.valueOf of the item).
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    /**
     * This is the array given to the constructor, not a copy. The item count and each item's text
     * are read from it on every call.
     */
    private final T[] items;
    private final DataSetObservable observable = new DataSetObservable();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView = textView(convertView);
        // The index must lie in 0..length-1, or the array access throws. A null item shows as
        // "null".
        textView.setText(String.valueOf(items[index]));
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = textView(convertView);
        textView.setText("");
        return textView;
    }

    private TextView textView(View convertView) {
        if (convertView instanceof TextView) {
            // A reused view keeps whatever style it already has, and only its text changes.
            return (TextView) convertView;
        }
        TextView textView = new TextView(context);
        // Converts 8 dp to pixels, truncating the result: a density of 1.5 gives 12 and a density
        // of 2.75 gives 22.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF333333);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
