/*
 * Binds the add-group screen's layout to an AddGroupGkActivity, so that one shared click listener
 * sends clicks on backBtn, clearBtn, searchTV and submitBtn to the activity's onClick. The
 * spinner, search field and XRecyclerView carry ids but no binding expressions, so they are only
 * exposed as fields. setActivity and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads and clears those bits under the lock before rewiring the listeners.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.ui.org.AddGroupGkActivity;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityAddGroupGkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views go to slots 5 to 7; the clickable views fill slots 1 to 4 from their
        // binding tags, and the root is slot 0.
        sViewsWithIds.put(R.id.titleSpinner, 5);
        sViewsWithIds.put(R.id.searchET, 6);
        sViewsWithIds.put(R.id.xRecyclerView, 7);
    }
    // views
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final ImageView clearBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText searchET;
    @NonNull
    public final TextView searchTV;
    @NonNull
    public final CustomTextView submitBtn;
    @NonNull
    public final Spinner titleSpinner;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private AddGroupGkActivity mActivity;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityAddGroupGkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means this binding tracks no observable objects.
        super(bindingComponent, root, 0);
        // Scans the tree for 8 views; each cast below must match the index given.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backBtn = (AppCompatImageView) bindings[1];
        // Drops the binding marker tag once the view is located; the id-only views never had one.
        this.backBtn.setTag(null);
        this.clearBtn = (ImageView) bindings[3];
        this.clearBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchET = (EditText) bindings[6];
        this.searchTV = (TextView) bindings[4];
        this.searchTV.setTag(null);
        this.submitBtn = (CustomTextView) bindings[2];
        this.submitBtn.setTag(null);
        this.titleSpinner = (Spinner) bindings[5];
        this.xRecyclerView = (XRecyclerView) bindings[7];
        setRootTag(root);
        // Queues the first pass; until an activity is set, that pass installs null listeners.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for the activity and 0x2 for a full refresh; all bits start set until the
     * constructor calls this.
     */
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask in executeBindings, so replacing the bits with it
                // is enough to rewire all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the activity variable (id 2, as marked); a wrong type for it throws
     * ClassCastException, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 : // activity
                setActivity((AddGroupGkActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the activity, marks 0x1 and notifies property 2 before requesting a rebind; the views
     * change only when executeBindings runs.
     */
    public void setActivity(@Nullable AddGroupGkActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AddGroupGkActivity getActivity() {
        return mActivity;
    }

    /**
     * Nothing is observed, so field changes never require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits in one locked step, so a setActivity racing with this pass
     * leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.ui.org.AddGroupGkActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        // Example: after setActivity(a) the bits are 0x1, and 0x1 & 0x3 = 0x1, so the reused
        // listener now targets a. With a null activity this block is skipped and the listener
        // variable stays null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // read activity::onClick
            mAndroidViewViewOnCl = (mAndroidViewViewOnCl == null) ? new OnClickListenerImpl() : mAndroidViewViewOnCl;
            androidViewViewOnCli = mAndroidViewViewOnCl.setValue(activity);

        }
        // All four views share one listener; a null value removes their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backBtn.setOnClickListener(androidViewViewOnCli);
            this.clearBtn.setOnClickListener(androidViewViewOnCli);
            this.searchTV.setOnClickListener(androidViewViewOnCli);
            this.submitBtn.setOnClickListener(androidViewViewOnCli);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravinix.unicorn.ui.org.AddGroupGkActivity value;
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.AddGroupGkActivity value) {
            this.value = value;
            // Yields null for a null activity, so the views receive no listener.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }


    @NonNull
    public static ActivityAddGroupGkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGroupGkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddGroupGkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.activity_add_group_gk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddGroupGkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        
    }
    @NonNull
    public static ActivityAddGroupGkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag and binds the
        // root.
        return bind(inflater.inflate(R.layout.activity_add_group_gk, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddGroupGkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddGroupGkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, naming the tag found, when the view was not inflated from this layout.
        if (!"layout/activity_add_group_gk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGroupGkBinding(bindingComponent, view);
    }
}
