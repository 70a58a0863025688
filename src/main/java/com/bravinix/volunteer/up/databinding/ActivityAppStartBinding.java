/*
 * Binds an AppStartActivity screen to the activity_app_start layout, where the only bound
 * behaviour is a click on jumpLL passed to the screen. setActivity sets a dirty bit and requests a
 * rebind, and executeBindings then takes and clears the mask and installs or clears that listener.
 * The remaining views are found by id and exposed as fields for the screen to drive directly.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.AppStartActivity;
import com.bravinix.unicorn.views.ProgressWheel;
import com.bravinix.volunteer.up.R;

public class ActivityAppStartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 2 to 6; slot 0 (the root) and slot 1 (jumpLL) are filled from the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.showImg, 3);
        sViewsWithIds.put(R.id.progressWheel, 4);
        sViewsWithIds.put(R.id.img_star, 5);
        sViewsWithIds.put(R.id.jumpTV, 6);
    }
    // views
    public final FrameLayout frame;
    public final ImageView imgStar;
    public final LinearLayout jumpLL;
    public final TextView jumpTV;
    public final ProgressWheel progressWheel;
    public final ImageView showImg;
    public final RelativeLayout view;
    // variables
    private AppStartActivity mActivity;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 0x1 means the activity changed, 0x2 means a full refresh; -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppStartBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 0 means no observable objects are watched, so no field callbacks ever arrive.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frame = (FrameLayout) bindings[2];
        this.imgStar = (ImageView) bindings[5];
        this.jumpLL = (LinearLayout) bindings[1];
        this.jumpLL.setTag(null);
        this.jumpTV = (TextView) bindings[6];
        this.progressWheel = (ProgressWheel) bindings[4];
        this.showImg = (ImageView) bindings[3];
        this.view = (RelativeLayout) bindings[0];
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh reinstalls
                // the click listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((AppStartActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setActivity(AppStartActivity Activity) {
        // The activity is not observed; only another setActivity call marks it dirty.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public AppStartActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.ui.AppStartActivity Activity = mActivity;
        android.view.View.OnClickListener ActivityOnClick = null;

        // Either bit rebuilds the listener. The instance is created once and reused, and a null
        // activity leaves ActivityOnClick null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Activity != null) {
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    ActivityOnClick = mAndroidViewViewOnCl.setValue(Activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null clears any earlier listener on jumpLL.
            this.jumpLL.setOnClickListener(ActivityOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AppStartActivity value;
        public OnClickListenerImpl setValue(AppStartActivity value) {
            this.value = value;
            // A null target yields null, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since a null target never gets this listener attached.
            this.value.onClick(arg0);
        }
    }
    public static ActivityAppStartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppStartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAppStartBinding)android.databinding.DataBindingUtil.<ActivityAppStartBinding>inflate(inflater, R.layout.activity_app_start, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppStartBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppStartBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_app_start, null, false), bindingComponent);
    }
    public static ActivityAppStartBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppStartBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root view not tagged for activity_app_start, naming the tag it found.
        if (!"layout/activity_app_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppStartBinding(bindingComponent, view);
    }
}
