package kankan.wheel.widget;

/**
 * Told the old and new current item each time a kankan WheelView's current item changes.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
