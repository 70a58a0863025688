/*
 * Binds the member-management layout to a Group bean and a MemberManageActivity, and keeps the
 * views in step through a bit mask of dirty flags. The setters and the observed Group's property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the mask under the lock and pushes only the affected values: role-based visibility, two
 * formatted counts and one shared click listener. The constructor maps the inflated hierarchy into
 * a flat array whose indices fix each view field. The static inflate and bind methods check the
 * root's layout tag before building an instance.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.ui.org.MemberManageActivity;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityMemberManageBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get array slots 10–12 here, so
        // mapBindings can still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultLL, 10);
        sViewsWithIds.put(R.id.xRecyclerView, 11);
        sViewsWithIds.put(R.id.searchListView, 12);
    }
    // views
    @NonNull
    public final LinearLayout defaultLL;
    @NonNull
    public final CustomTextView recruitTV;
    @NonNull
    public final CustomTextView recruitVerifyTV;
    @NonNull
    public final LinearLayout recruitVerifyll;
    @NonNull
    public final XRecyclerView searchListView;
    @NonNull
    public final TextView sharkTV;
    @NonNull
    public final CustomTextView waitVerifyTV;
    @NonNull
    public final LinearLayout waitVerifyll;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    private MemberManageActivity mActivity;
    private Group mBean;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    // runtime
    private long mDirtyFlags = -1;
    public ActivityMemberManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setBean registers the Group
        // under.
        super(bindingComponent, root, 1);
        // Slots 0–9 hold views with expressions and 10–12 the id-only views; each expression-bound
        // view has its marker tag cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.defaultLL = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recruitTV = (CustomTextView) bindings[8];
        this.recruitTV.setTag(null);
        this.recruitVerifyTV = (CustomTextView) bindings[5];
        this.recruitVerifyTV.setTag(null);
        this.recruitVerifyll = (LinearLayout) bindings[4];
        this.recruitVerifyll.setTag(null);
        this.searchListView = (XRecyclerView) bindings[12];
        this.sharkTV = (TextView) bindings[9];
        this.sharkTV.setTag(null);
        this.waitVerifyTV = (CustomTextView) bindings[2];
        this.waitVerifyTV.setTag(null);
        this.waitVerifyll = (LinearLayout) bindings[1];
        this.waitVerifyll.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[11];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-dirty bit; each mask tested in executeBindings (0x29, 0x31,
                // 0x25, 0x22) contains it, so one call refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 39 for the bean and id 2 for the activity; any other id returns false,
     * and an object of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setBean((Group) variable);
                return true;
            case 2 :
                setActivity((MemberManageActivity) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable Group Bean) {
        // Moves observation in slot 0 to the new Group, so its property changes reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its bean variable changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public Group getBean() {
        return mBean;
    }
    public void setActivity(@Nullable MemberManageActivity Activity) {
        // Only the reference is tracked; the activity is not registered for field changes.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MemberManageActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((Group) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every property changed, so the whole-bean bit is set. The other ids map to
     * single bits, which executeBindings reads as follows: 176 sets 0x4 (role visibility), 212
     * sets 0x10 (recruit count) and 213 sets 0x8 (verifier count). Unknown ids return false, so no
     * rebind is scheduled.
     */
    private boolean onChangeBean(Group Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 176: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 213: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanWaiteVerifersString = null;
        int beanWaiteVerifers = 0;
        java.lang.String beanWaiteRecruitsString = null;
        int beanWaiteRecruits = 0;
        com.bravinix.unicorn.entity.Group Bean = mBean;
        int beanRoleVisibility = 0;
        int beanRole = 0;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        com.bravinix.unicorn.ui.org.MemberManageActivity activity = mActivity;

        // 0x3d joins every bean-related bit (0x1, 0x4, 0x8, 0x10, 0x20). A lone verifier change,
        // 0x8, passes 0x29 but fails 0x31 and 0x25, so only the waitVerifyTV text is rebuilt.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                // With a null bean the count stays 0 and the string is still formatted, so the
                // view shows the format with 0.
                if (Bean != null) {
                    beanWaiteVerifers = Bean.getWaiteVerifers();
                }
                beanWaiteVerifersString = waitVerifyTV.getResources().getString(R.string.verify, beanWaiteVerifers);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (Bean != null) {
                    beanWaiteRecruits = Bean.getWaiteRecruits();
                }
                beanWaiteRecruitsString = recruitVerifyTV.getResources().getString(R.string.recruit_verify, beanWaiteRecruits);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (Bean != null) {
                    beanRole = Bean.getRole();
                }
                // A null bean leaves the role at 0 before it is passed to showRole.
                boolean beanRoleShow = StringXmlFormat.showRole(beanRole);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (beanRoleShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // GONE also removes the views from layout, not just from sight.
                beanRoleVisibility = beanRoleShow ? View.VISIBLE : View.GONE;
            }
        }
        // The single OnClickListenerImpl is created lazily and reused. A null activity leaves the
        // listener null, which clears the click handlers below.
        if ((dirtyFlags & 0x22L) != 0 && activity != null) {
            androidViewViewOnCl = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity);
        }
        // One role decision drives the visibility of all five views.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView3.setVisibility(beanRoleVisibility);
            this.mboundView6.setVisibility(beanRoleVisibility);
            this.mboundView7.setVisibility(beanRoleVisibility);
            this.recruitVerifyll.setVisibility(beanRoleVisibility);
            this.waitVerifyll.setVisibility(beanRoleVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // All four views share one listener that forwards to the activity's onClick, so the
            // activity must tell them apart by the View it receives.
            this.recruitTV.setOnClickListener(androidViewViewOnCl);
            this.recruitVerifyll.setOnClickListener(androidViewViewOnCl);
            this.sharkTV.setOnClickListener(androidViewViewOnCl);
            this.waitVerifyll.setOnClickListener(androidViewViewOnCl);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.recruitVerifyTV, beanWaiteRecruitsString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.waitVerifyTV, beanWaiteVerifersString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MemberManageActivity value;
        /**
         * Returning null for a null activity lets the caller install no listener at all instead of
         * one that would dereference null.
         */
        public OnClickListenerImpl setValue(MemberManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener handed out by setValue, and that only happens with a
            // non-null value.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload inflates through
        // DataBindingUtil, which builds the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMemberManageBinding)DataBindingUtil.<ActivityMemberManageBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_member_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_member_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMemberManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMemberManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_member_manage layout tag; any other view, or one with
        // no tag, raises a RuntimeException instead of a wrong mapping.
        if (!"layout/activity_member_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberManageBinding(bindingComponent, view);
    }
}
