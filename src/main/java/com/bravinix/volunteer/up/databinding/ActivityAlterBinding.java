/*
 * Binds one GroupActivity record and one AlterActivity screen to the views of the activity_alter
 * layout. Text views show the record's name, demo, start and end times, address, tags, scope,
 * monitor name, skill and needs, and eight row layouts pass their clicks to the screen. Setters
 * and property callbacks only set bits in the shared mDirtyFlags mask and request a rebind.
 * executeBindings later takes and clears that mask under the object lock and updates only the
 * views whose bits are set. Instances come from the static inflate and bind factories, which all
 * end in the constructor.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.ui.org.activity.AlterActivity;
import com.bravinix.unicorn.views.config.CustomEditText;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityAlterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only verifyTB is registered here, under slot 20, so mapBindings can find it by id;
     * mapBindings fills the other slots from the layout itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verifyTB, 20);
    }
    // views
    public final LinearLayout addressLL;
    public final CustomTextView addressTV;
    public final CustomEditText contentET;
    public final LinearLayout dateLL;
    public final CustomTextView dateTV;
    public final LinearLayout endTimeLL;
    public final CustomTextView endTimeTV;
    public final CustomTextView linkManTV;
    /**
     * Slot 0 holds the root LinearLayout, which gets no public field because it has no id.
     */
    private final LinearLayout mboundView0;
    public final CustomEditText needsET;
    public final LinearLayout orgMemberLL;
    public final LinearLayout scopeLL;
    public final CustomTextView scopeTV;
    public final LinearLayout skillLL;
    public final CustomTextView skillTV;
    public final LinearLayout startTimeLL;
    public final CustomTextView startTimeTV;
    public final LinearLayout tagLL;
    public final CustomTextView tagTV;
    public final CustomEditText titleET;
    /**
     * verifyTB is located only by its id: no value or listener is bound to it here, and its tag is
     * left as set.
     */
    public final ToggleButton verifyTB;
    // variables
    private GroupActivity mBean;
    private AlterActivity mActivity;
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit mask of pending updates: 0x1 bean reference, 0x2 activity, 0x4 to 0x800 one bean
     * property each (name, demo, startTime, endTime, address, tags, scope, monitorRealName, skill,
     * needs), 0x1000 full refresh. It starts as -1 but the constructor's invalidateAll replaces it
     * with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlterBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observable slot, which setBean fills with the bean under
        // local id 0.
        super(bindingComponent, root, 1);
        // 21 slots cover indexes 0 to 20, the highest index being verifyTB's 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addressLL = (LinearLayout) bindings[9];
        this.addressLL.setTag(null);
        this.addressTV = (CustomTextView) bindings[10];
        this.addressTV.setTag(null);
        this.contentET = (CustomEditText) bindings[2];
        this.contentET.setTag(null);
        this.dateLL = (LinearLayout) bindings[3];
        this.dateLL.setTag(null);
        this.dateTV = (CustomTextView) bindings[4];
        this.dateTV.setTag(null);
        this.endTimeLL = (LinearLayout) bindings[7];
        this.endTimeLL.setTag(null);
        this.endTimeTV = (CustomTextView) bindings[8];
        this.endTimeTV.setTag(null);
        this.linkManTV = (CustomTextView) bindings[16];
        this.linkManTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needsET = (CustomEditText) bindings[19];
        this.needsET.setTag(null);
        this.orgMemberLL = (LinearLayout) bindings[15];
        this.orgMemberLL.setTag(null);
        this.scopeLL = (LinearLayout) bindings[13];
        this.scopeLL.setTag(null);
        this.scopeTV = (CustomTextView) bindings[14];
        this.scopeTV.setTag(null);
        this.skillLL = (LinearLayout) bindings[17];
        this.skillLL.setTag(null);
        this.skillTV = (CustomTextView) bindings[18];
        this.skillTV.setTag(null);
        this.startTimeLL = (LinearLayout) bindings[5];
        this.startTimeLL.setTag(null);
        this.startTimeTV = (CustomTextView) bindings[6];
        this.startTimeTV.setTag(null);
        this.tagLL = (LinearLayout) bindings[11];
        this.tagLL.setTag(null);
        this.tagTV = (CustomTextView) bindings[12];
        this.tagTV.setTag(null);
        this.titleET = (CustomEditText) bindings[1];
        this.titleET.setTag(null);
        this.verifyTB = (ToggleButton) bindings[20];
        // All view fields must be assigned before invalidateAll, because the rebind it requests
        // reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask tested in executeBindings includes 0x1000, so this single bit
                // refreshes all views and listeners, even with no bean or activity set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending while any bit is set; only executeBindings clears the mask.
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
            case 39 :
                setBean((GroupActivity) variable);
                break;
            case 2 :
                setActivity((AlterActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setBean(GroupActivity Bean) {
        // The bean is registered under slot 0 so that its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every bean mask, so a new bean, or null, reloads every bean-driven
            // text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public GroupActivity getBean() {
        return mBean;
    }
    public void setActivity(AlterActivity Activity) {
        // The activity is not registered for changes, so only a later setActivity call sets bit
        // 0x2.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public AlterActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((GroupActivity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bean property id to its own bit (e.g. scope to 0x100) and returns true so a rebind
     * follows. An unknown id returns false and leaves the mask unchanged.
     */
    private boolean onChangeBean(GroupActivity Bean, int fieldId) {
        // field id 0 means the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        switch (fieldId) {
            case 177 : // scope
            {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 139 : // needs
            {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 74 : // endTime
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 68 : // demo
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 197 : // tags
            {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 189 : // startTime
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 136 : // name
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 24 : // address
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 187 : // skill
            {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 133 : // monitorRealName
            {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // The mask is copied and zeroed in one locked step. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanSkill = null;
        java.lang.String StringXmlFormatgetHMBeanStartTime = null;
        java.lang.String BeanStartTime = null;
        java.lang.String BeanMonitorRealName = null;
        java.lang.String StringXmlFormatgetHMBeanEndTime = null;
        java.lang.String BeanEndTime = null;
        // mBean and mActivity are read once into locals, so the whole pass works on one consistent
        // pair.
        com.bravinix.unicorn.entity.GroupActivity Bean = mBean;
        java.lang.String BeanName = null;
        java.lang.String StringXmlFormatshowKilometerBeanScope = null;
        java.lang.String BeanAddress = null;
        java.lang.String BeanDemo = null;
        java.lang.String StringXmlFormatgetNYRBeanStartTime = null;
        // Scope and needs stay 0 when the bean is null, so their formatters still run, with 0.
        int BeanScope = 0;
        int BeanNeeds = 0;
        com.bravinix.unicorn.ui.org.activity.AlterActivity Activity = mActivity;
        android.view.View.OnClickListener ActivityOnClick = null;
        java.lang.String BeanTags = null;
        java.lang.String StringXmlFormatpersonalLimitBeanNeeds = null;

        // 0x1ffd is every bit except 0x2, so a change that only replaces the activity skips all
        // bean reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Example: 0x1005 is 0x1000 | 0x4 | 0x1, so the name is reloaded on a full refresh, a
            // name change or a new bean, but not on a scope change (0x100).
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (Bean != null) {
                        // read bean.name
                        BeanName = Bean.getName();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (Bean != null) {
                        // read bean.startTime
                        BeanStartTime = Bean.getStartTime();
                    }
                    // read StringXmlFormat.getHM(bean.startTime)
                    StringXmlFormatgetHMBeanStartTime = com.bravinix.unicorn.binding.StringXmlFormat.getHM(BeanStartTime);
                    // read StringXmlFormat.getNYR(bean.startTime)
                    StringXmlFormatgetNYRBeanStartTime = com.bravinix.unicorn.binding.StringXmlFormat.getNYR(BeanStartTime);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (Bean != null) {
                        // read bean.demo
                        BeanDemo = Bean.getDemo();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (Bean != null) {
                        // read bean.skill
                        BeanSkill = Bean.getSkill();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (Bean != null) {
                        // read bean.scope
                        BeanScope = Bean.getScope();
                    }
                    // read StringXmlFormat.showKilometer(bean.scope)
                    StringXmlFormatshowKilometerBeanScope = com.bravinix.unicorn.binding.StringXmlFormat.showKilometer(BeanScope);
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (Bean != null) {
                        // read bean.tags
                        BeanTags = Bean.getTags();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (Bean != null) {
                        // read bean.address
                        BeanAddress = Bean.getAddress();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (Bean != null) {
                        // read bean.needs
                        BeanNeeds = Bean.getNeeds();
                    }
                    // read StringXmlFormat.personalLimit(bean.needs)
                    StringXmlFormatpersonalLimitBeanNeeds = com.bravinix.unicorn.binding.StringXmlFormat.personalLimit(BeanNeeds);
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (Bean != null) {
                        // read bean.endTime
                        BeanEndTime = Bean.getEndTime();
                    }
                    // read StringXmlFormat.getHM(bean.endTime)
                    StringXmlFormatgetHMBeanEndTime = com.bravinix.unicorn.binding.StringXmlFormat.getHM(BeanEndTime);
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (Bean != null) {
                        // read bean.monitorRealName
                        BeanMonitorRealName = Bean.getMonitorRealName();
                    }
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
                if (Activity != null) {
                    // One listener instance is created lazily and then reused; each rebind only
                    // points it at the current activity.
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // Activity is non-null here, so setValue returns the listener itself. With a
                    // null activity, ActivityOnClick stays null and the listeners below are
                    // cleared.
                    ActivityOnClick = mAndroidViewViewOnCl.setValue(Activity);
                }
        }
        // Each view update below uses the same mask as the read block that produced its value, so
        // it never writes a value this pass did not load.
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.addressTV, BeanAddress);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.contentET, BeanDemo);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.dateTV, StringXmlFormatgetNYRBeanStartTime);
            TextViewBindingAdapter.setText(this.startTimeTV, StringXmlFormatgetHMBeanStartTime);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeTV, StringXmlFormatgetHMBeanEndTime);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.linkManTV, BeanMonitorRealName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.needsET, StringXmlFormatpersonalLimitBeanNeeds);
        }
        // The eight row layouts share one listener; AlterActivity.onClick receives the clicked
        // view as its argument.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.addressLL.setOnClickListener(ActivityOnClick);
            this.dateLL.setOnClickListener(ActivityOnClick);
            this.endTimeLL.setOnClickListener(ActivityOnClick);
            this.orgMemberLL.setOnClickListener(ActivityOnClick);
            this.scopeLL.setOnClickListener(ActivityOnClick);
            this.skillLL.setOnClickListener(ActivityOnClick);
            this.startTimeLL.setOnClickListener(ActivityOnClick);
            this.tagLL.setOnClickListener(ActivityOnClick);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.scopeTV, StringXmlFormatshowKilometerBeanScope);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.skillTV, BeanSkill);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.tagTV, BeanTags);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.titleET, BeanName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target screen, replaced on each rebind through setValue.
         */
        private AlterActivity value;
        public OnClickListenerImpl setValue(AlterActivity value) {
            this.value = value;
            // Returning null for a null screen lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onClick(arg0);
        }
    }
    /**
     * These overloads without a component use DataBindingUtil's default component.
     */
    public static ActivityAlterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAlterBinding)android.databinding.DataBindingUtil.<ActivityAlterBinding>inflate(inflater, R.layout.activity_alter, root, attachToRoot, bindingComponent);
    }
    public static ActivityAlterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then validates and wraps it through
        // bind.
        return bind(inflater.inflate(R.layout.activity_alter, null, false), bindingComponent);
    }
    public static ActivityAlterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAlterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged for activity_alter is accepted; any other view throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_alter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlterBinding(bindingComponent, view);
    }
}
