/*
 * Subclasses the datepicker WheelView so that this package's listeners receive the kankan type.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of CharacterPickerView: the app's datepicker WheelView, which also takes this
 * package's OnWheelChangedListener.
 */
public class WheelView extends com.bravinix.unicorn.datepicker.wheel.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call registers a new wrapper on the base wheel. The wrapper forwards the old and new
     * indices with this view as the wheel, so adding the same listener twice makes it fire twice.
     */
    public void addChangingListener(final OnWheelChangedListener listener) {
        super.addChangingListener(new com.bravinix.unicorn.datepicker.wheel.OnWheelChangedListener() {
            @Override
            public void onChanged(com.bravinix.unicorn.datepicker.wheel.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }
}
