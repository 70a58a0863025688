/*
 * Connects the change-phone screen's layout to its activity and to the old number shown on it.
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later
 * reads the bits and writes only the views whose inputs changed: the click listener on three views
 * for the activity, and the text view for the number. The input fields are exposed as plain fields
 * for the activity to read. The inflate and bind methods create the binding, checking the root's
 * layout tag first.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.personal.ChangePhoneActivity;
import com.bravinix.unicorn.views.ClearableEditText;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_change_phone. The back icon, the code button and the submit text send their
 * clicks to the activity's onClick, and the oldModile text ("原手机号：...") is shown above the
 * inputs, which are found by id.
 */
public class ActivityChangePhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views with an id but no binding expression are listed. Their slots, 5 to 7, follow
        // the four bound views in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordET, 5);
        sViewsWithIds.put(R.id.newMobileET, 6);
        sViewsWithIds.put(R.id.codeET, 7);
    }

    // views
    public final ImageView backIV;
    public final CustomTextView codeBtn;
    public final EditText codeET;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final ClearableEditText newMobileET;
    public final ClearableEditText passwordET;
    public final CustomTextView submitTV;
    // variables
    private ChangePhoneActivity mActivity;
    private String mOldModile;
    // listeners
    private OnClickListenerImpl mActivityOnClickListener;
    /**
     * Bits: 0x1 activity, 0x2 oldModile, 0x4 rebind everything. All bits are set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, four bound views and the three id-only inputs.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backIV = (ImageView) bindings[1];
        this.backIV.setTag(null);
        this.codeBtn = (CustomTextView) bindings[3];
        this.codeBtn.setTag(null);
        this.codeET = (EditText) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newMobileET = (ClearableEditText) bindings[6];
        this.passwordET = (ClearableEditText) bindings[5];
        this.submitTV = (CustomTextView) bindings[4];
        this.submitTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone stands for every input, so the next pass writes all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 145 are the generated ids for activity and oldModile. Any other id returns
        // false and leaves the binding untouched, while a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setActivity((ChangePhoneActivity) variable);
                break;
            case 145:
                setOldModile((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(ChangePhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that id 2 changed; the view update
        // itself waits for the next pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ChangePhoneActivity getActivity() {
        return mActivity;
    }

    public void setOldModile(String OldModile) {
        this.mOldModile = OldModile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public String getOldModile() {
        return mOldModile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneActivity activity = mActivity;
        String oldModile = mOldModile;
        View.OnClickListener activityOnClickListener = null;

        // 0x5 means activity or full rebind. After only setOldModile the flags are 0x2; 0x2 & 0x5
        // is 0, so the listeners are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                // read activity::onClick
                activityOnClickListener = ((mActivityOnClickListener == null) ? (mActivityOnClickListener = new OnClickListenerImpl()) : mActivityOnClickListener).setValue(activity);
            }
            // One listener serves the three views; the activity tells them apart by id. With no
            // activity the listener is null and the clicks are removed.
            this.backIV.setOnClickListener(activityOnClickListener);
            this.codeBtn.setOnClickListener(activityOnClickListener);
            this.submitTV.setOnClickListener(activityOnClickListener);
        }
        // 0x6 means oldModile or full rebind. For flags 0x2 this gives 0x2, so only the text is
        // rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, oldModile);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener {

        private ChangePhoneActivity value;

        public OnClickListenerImpl setValue(ChangePhoneActivity value) {
            this.value = value;
            // Returning null for a null activity makes the three views lose their click listener
            // rather than hold one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged, so the activity sees which of the three views
            // was pressed.
            this.value.onClick(arg0);
        }
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangePhoneBinding>inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the same tag check in bind.
        return bind(inflater.inflate(R.layout.activity_change_phone, null, false), bindingComponent);
    }

    public static ActivityChangePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/activity_change_phone_0 with a RuntimeException
        // naming the tag found.
        if (!"layout/activity_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePhoneBinding(bindingComponent, view);
    }
}
