package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * Three linked wheels (layout character_picker): the second wheel lists what belongs to the
 * first wheel's choice and the third what belongs to the second's, as MWheelOptions keeps them.
 */
public class CharacterPickerView extends FrameLayout {

    /**
     * Told the three current indices whenever the user's turn of a wheel changes them.
     */
    public interface OnOptionChangedListener {
        void onOptionChanged(CharacterPickerView view, int option1, int option2, int option3);
    }

    private final MWheelOptions wheelOptions;

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.character_picker, this);
        wheelOptions = new MWheelOptions(this);
    }

    public void setPicker(List<String> options1Items,
                          List<List<String>> options2Items,
                          List<List<List<String>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheelOptions.setCurrentItems(option1, option2, option3);
    }

    /** option1, option2, option3 */
    public int[] getCurrentItems() {
        return wheelOptions.getCurrentItems();
    }
}
