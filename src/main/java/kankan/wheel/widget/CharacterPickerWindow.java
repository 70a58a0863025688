/*
 * Inflates character_picker_window, keeps its picker view, and wires the two buttons in the
 * constructor. Callers then fill and preset the picker and set a listener before showing the
 * popup.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bravinix.volunteer.up.R;

/**
 * A bottom popup holding a CharacterPickerView under a 取消 / 确定 bar. The caller fills the
 * picker (getPickerView().setPicker, then optionally setSelectOptions); 确定 hands the three
 * chosen indices to the OnOptionsSelectListener and closes the popup, 取消 just closes it.
 */
public class CharacterPickerWindow extends PopupWindow {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final CharacterPickerView pickerView;
    private OnOptionsSelectListener onOptionsSelectListener;

    public CharacterPickerWindow(Context context) {
        super(context);
        View content = LayoutInflater.from(context).inflate(R.layout.character_picker_window, null);
        pickerView = (CharacterPickerView) content.findViewById(R.id.pickerView);
        content.findViewById(R.id.pickerCancelTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.findViewById(R.id.pickerSubmitTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, submit only closes the popup. The picker must return at least
                // three indices, or items[2] throws.
                if (onOptionsSelectListener != null) {
                    int[] items = pickerView.getCurrentItems();
                    onOptionsSelectListener.onOptionsSelect(items[0], items[1], items[2]);
                }
                dismiss();
            }
        });
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An opaque white background sits behind the content. A non-null background together with
        // focusable and outside-touchable lets a tap outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Focusable lets the popup take key input, so the back key closes it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
    }

    public CharacterPickerView getPickerView() {
        return pickerView;
    }

    /**
     * Delegates to the picker. For example, (0, 2, 1) selects the first item of wheel one, the
     * third of wheel two and the second of wheel three.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        pickerView.setSelectOptions(option1, option2, option3);
    }

    /**
     * Replaces any earlier listener. Passing null turns submit into a plain close.
     */
    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.onOptionsSelectListener = listener;
    }
}
