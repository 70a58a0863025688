/*
 * Binds the activity_person_info layout to a Volunteer and a PersonInfoActivity. Ten text views
 * are filled from the volunteer's getters, and clicks on five row layouts go to the activity's
 * onClick. Setters and property callbacks do no view work themselves; they only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them, and
 * rewrites only the views whose bits are set. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag before the constructor maps views into fields.
 * Bit 0x1000, set by invalidateAll, belongs to every mask, so it forces a full refresh.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.personal.PersonInfoActivity;
import com.bravinix.volunteer.up.R;

public class ActivityPersonInfoBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are located by id rather than by a binding tag; this table
     * maps each such id to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // cardTypeTV takes slot 16, after the sixteen tagged views in slots 0 to 15, which is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds.put(R.id.cardTypeTV, 16);
    }
    // views
    public final com.bravinix.unicorn.views.config.CustomEditText cardNoET;
    public final android.widget.LinearLayout cardTypeLL;
    public final com.bravinix.unicorn.views.config.CustomTextView cardTypeTV;
    public final android.widget.LinearLayout jobLL;
    public final com.bravinix.unicorn.views.config.CustomTextView jobTV;
    /**
     * Root view at slot 0; no attribute of it is bound in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.config.CustomEditText nickNameET;
    public final com.bravinix.unicorn.views.config.CustomEditText qqET;
    public final com.bravinix.unicorn.views.config.CustomEditText realNameET;
    public final android.widget.LinearLayout residenceAddressLL;
    public final com.bravinix.unicorn.views.config.CustomTextView residenceAddressTV;
    public final android.widget.LinearLayout serviceFieldLL;
    public final com.bravinix.unicorn.views.config.CustomTextView serviceFieldTV;
    public final com.bravinix.unicorn.views.config.CustomEditText signET;
    public final android.widget.LinearLayout skillLL;
    public final com.bravinix.unicorn.views.config.CustomTextView skillTV;
    public final com.bravinix.unicorn.views.config.CustomEditText weChatET;
    // variables
    private Volunteer mVolunteer;
    /**
     * Click target for the five row layouts; it is not observed, so replacing it is the only way
     * to change the listeners.
     */
    private PersonInfoActivity mActivity;
    /**
     * Created on first use and then reused, so rebinding only swaps the activity it forwards to.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityPersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which setVolunteer uses as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cardNoET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[4];
        this.cardNoET.setTag(null);
        this.cardTypeLL = (android.widget.LinearLayout) bindings[3];
        this.cardTypeLL.setTag(null);
        // Found by id, so unlike the tagged views there is no binding tag here to clear.
        this.cardTypeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[16];
        this.jobLL = (android.widget.LinearLayout) bindings[7];
        this.jobLL.setTag(null);
        this.jobTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[8];
        this.jobTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[1];
        this.nickNameET.setTag(null);
        this.qqET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[14];
        this.qqET.setTag(null);
        this.realNameET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[2];
        this.realNameET.setTag(null);
        this.residenceAddressLL = (android.widget.LinearLayout) bindings[5];
        this.residenceAddressLL.setTag(null);
        this.residenceAddressTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.residenceAddressTV.setTag(null);
        this.serviceFieldLL = (android.widget.LinearLayout) bindings[9];
        this.serviceFieldLL.setTag(null);
        this.serviceFieldTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[10];
        this.serviceFieldTV.setTag(null);
        this.signET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[13];
        this.signET.setTag(null);
        this.skillLL = (android.widget.LinearLayout) bindings[11];
        this.skillLL.setTag(null);
        this.skillTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[12];
        this.skillTV.setTag(null);
        this.weChatET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[15];
        this.weChatET.setTag(null);
        // Sets the dirty bits to the full-refresh value, so the first executeBindings fills every
        // view and installs the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits rather than adding to them; 0x1000 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including one set by a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 205 and 2 are routed to the two setters; any other id returns false so the
        // caller knows nothing was applied.
        switch (variableId) {
            case 205 :
                setVolunteer((Volunteer) variable);
                break;
            case 2 :
                setActivity((PersonInfoActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVolunteer(Volunteer volunteer) {
        // Registers the volunteer as observable in slot 0, so its property changes arrive at
        // onFieldChange; a new volunteer takes over the slot from the previous one.
        updateRegistration(0, volunteer);
        this.mVolunteer = volunteer;
        synchronized(this) {
            // Bit 0 is part of every volunteer mask, so a new volunteer causes all ten getters to
            // be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    public Volunteer getVolunteer() {
        return mVolunteer;
    }
    public void setActivity(PersonInfoActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 1 is tested only by the listener masks, so changing the activity leaves the text
            // views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public PersonInfoActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the volunteer, is the only registered observable; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVolunteer((Volunteer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVolunteer(Volunteer volunteer, int fieldId) {
        // Each property id sets one bit, and only the masks containing that bit run. For example,
        // fieldId 187 sets 0x100; of the read masks only 0x1101 contains it, so only getSkill is
        // called and only skillTV is rewritten. fieldId 0 sets bit 0 and refreshes all ten fields.
        // Unknown ids return false and set nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 187: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 214: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 167: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 175: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 162: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 186: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its mask matches below, and the matching setText uses the
        // same mask, so a view is never given a value that was not read in this pass.
        java.lang.String volunteerSkill = null;
        java.lang.String volunteerJob = null;
        android.view.View.OnClickListener activityAndroidViewViewOnClickListener = null;
        java.lang.String volunteerWeChat = null;
        java.lang.String volunteerRealName = null;
        java.lang.String volunteerResidenceAddress = null;
        PersonInfoActivity activity = mActivity;
        java.lang.String volunteerQq = null;
        java.lang.String volunteerNickName = null;
        java.lang.String volunteerCardNO = null;
        java.lang.String volunteerSign = null;
        java.lang.String volunteerServiceField = null;
        Volunteer volunteer = mVolunteer;

        // 0x1ffd is every bit except 0x2, so a change to only the activity skips all getter calls.
        if ((dirtyFlags & 0x1ffdL) != 0) {
                // When volunteer is null, the locals stay null and each text view whose mask is
                // dirty is set to null.
                if (volunteer != null) {
                    // 0x1101 holds bit 0 (whole volunteer), bit 8 (skill) and bit 12 (full
                    // refresh). Each mask below follows the same pattern with its own field bit.
                    if ((dirtyFlags & 0x1101L) != 0) {
                        // read volunteer.skill
                        volunteerSkill = volunteer.getSkill();
                    }
                    if ((dirtyFlags & 0x1041L) != 0) {
                        // read volunteer.job
                        volunteerJob = volunteer.getJob();
                    }
                    if ((dirtyFlags & 0x1801L) != 0) {
                        // read volunteer.weChat
                        volunteerWeChat = volunteer.getWeChat();
                    }
                    if ((dirtyFlags & 0x1009L) != 0) {
                        // read volunteer.realName
                        volunteerRealName = volunteer.getRealName();
                    }
                    if ((dirtyFlags & 0x1021L) != 0) {
                        // read volunteer.residenceAddress
                        volunteerResidenceAddress = volunteer.getResidenceAddress();
                    }
                    if ((dirtyFlags & 0x1401L) != 0) {
                        // read volunteer.qq
                        volunteerQq = volunteer.getQq();
                    }
                    if ((dirtyFlags & 0x1005L) != 0) {
                        // read volunteer.nickName
                        volunteerNickName = volunteer.getNickName();
                    }
                    if ((dirtyFlags & 0x1011L) != 0) {
                        // read volunteer.cardNO
                        volunteerCardNO = volunteer.getCardNO();
                    }
                    if ((dirtyFlags & 0x1201L) != 0) {
                        // read volunteer.sign
                        volunteerSign = volunteer.getSign();
                    }
                    if ((dirtyFlags & 0x1081L) != 0) {
                        // read volunteer.serviceField
                        volunteerServiceField = volunteer.getServiceField();
                    }
                }
        }
        // 0x1002 is the activity bit plus the full-refresh bit.
        if ((dirtyFlags & 0x1002L) != 0) {
                if (activity != null) {
                    // The listener instance is created once and kept in the field; later passes
                    // only re-point it.
                    activityAndroidViewViewOnClickListener = (mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl;
                    // Because activity is non-null here, setValue returns the listener itself.
                    // When activity is null this block is skipped and the rows below get a null
                    // listener, which removes their click handling.
                    activityAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // All five rows share one listener, so the activity's onClick has to tell them apart
            // by the View it receives.
            this.cardTypeLL.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.jobLL.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.residenceAddressLL.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.serviceFieldLL.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.skillLL.setOnClickListener(activityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // cardNoET's mask 0x1011 matches the read of getCardNO, so this runs exactly when that
            // value was refreshed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNoET, volunteerCardNO);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jobTV, volunteerJob);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameET, volunteerNickName);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.qqET, volunteerQq);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realNameET, volunteerRealName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.residenceAddressTV, volunteerResidenceAddress);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFieldTV, volunteerServiceField);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signET, volunteerSign);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.skillTV, volunteerSkill);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weChatET, volunteerWeChat);
        }
    }

    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets a caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
        return (ActivityPersonInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the layout-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_person_info, null, false), bindingComponent);
    }
    public static ActivityPersonInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException showing the tag it actually has.
        if (!"layout/activity_person_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonInfoBinding(bindingComponent, view);
    }
	// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; replaced on each rebind through setValue.
         */
        private PersonInfoActivity value;
        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener
         * and clear the handler rather than install one with no target.
         */
        public OnClickListenerImpl setValue(PersonInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity, which is non-null whenever this listener
            // was installed by executeBindings.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): volunteer.all
        flag 1 (0x2L): activity
        flag 2 (0x4L): volunteer.nickName
        flag 3 (0x8L): volunteer.realName
        flag 4 (0x10L): volunteer.cardNO
        flag 5 (0x20L): volunteer.residenceAddress
        flag 6 (0x40L): volunteer.job
        flag 7 (0x80L): volunteer.serviceField
        flag 8 (0x100L): volunteer.skill
        flag 9 (0x200L): volunteer.sign
        flag 10 (0x400L): volunteer.qq
        flag 11 (0x800L): volunteer.weChat
    flag mapping end
    */
}
