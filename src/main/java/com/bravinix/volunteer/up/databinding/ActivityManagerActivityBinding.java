/*
 * Binds a GroupActivity and an ActivityMagagerActivity to the views of the
 * activity_manager_activity layout. The setters and the bean's field-change callback each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose mask matches. Bit 0x1000 means refresh everything,
 * 0x1 means the bean object itself was replaced, 0x2 means the click target changed, and the
 * remaining bits each stand for one bean field. Instances are built through bind or one of the
 * inflate helpers, which check the root tag first.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.ui.org.activity.ActivityMagagerActivity;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityManagerActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each with its slot in the bindings array;
     * swipe and publisherIconIV are found only through this table, so their tags are kept and
     * executeBindings never writes to them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 18);
        sViewsWithIds.put(R.id.publisherIconIV, 19);
    }
    // views
    public final LinearLayout activityChatll;
    public final ImageView activityImgsIV;
    public final CustomTextView activityNameTV;
    public final LinearLayout alreadyApplyll;
    public final LinearLayout alterActivityll;
    /**
     * Created lazily on the first pass that has a non-null ActivityMagagerActivity, then reused on
     * later passes.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Observed object: replaced through setBean, while changes to its own fields arrive through
     * onFieldChange.
     */
    private GroupActivity mBean;
    /**
     * Not observed, only replaced; clicks on the bound views are forwarded to it.
     */
    private ActivityMagagerActivity mActivity;
    public final CustomTextView applyEndTimeBtn;
    public final AppCompatImageView backIV;
    public final LinearLayout deleteActivityll;
    public final LinearLayout lookDetailsll;
    private final RelativeLayout mboundView0;
    private final CustomTextView mboundView10;
    private final CustomTextView mboundView12;
    private final CustomTextView mboundView7;
    public final LinearLayout outerRecruitll;
    public final ImageView publisherIconIV;
    public final CustomTextView publisherNickNameTV;
    public final CustomTextView scanNumTV;
    public final LinearLayout shareActivityll;
    public final LinearLayout signManagell;
    public final SwipeLayout swipe;
    // holder
    private long mDirtyFlags = -1L;

    public ActivityManagerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The count of 20 covers slots 0 to 19; slots 18 and 19 come from sViewsWithIds and the
        // rest come from tagged views in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.activityChatll = (LinearLayout) bindings[16];
        // Clearing the tag after lookup removes the binding marker from the view; views found only
        // by id keep their tags.
        this.activityChatll.setTag(null);
        this.activityImgsIV = (ImageView) bindings[1];
        this.activityImgsIV.setTag(null);
        this.activityNameTV = (CustomTextView) bindings[2];
        this.activityNameTV.setTag(null);
        this.alreadyApplyll = (LinearLayout) bindings[9];
        this.alreadyApplyll.setTag(null);
        this.alterActivityll = (LinearLayout) bindings[8];
        this.alterActivityll.setTag(null);
        this.applyEndTimeBtn = (CustomTextView) bindings[5];
        this.applyEndTimeBtn.setTag(null);
        this.backIV = (AppCompatImageView) bindings[17];
        this.backIV.setTag(null);
        this.deleteActivityll = (LinearLayout) bindings[14];
        this.deleteActivityll.setTag(null);
        this.lookDetailsll = (LinearLayout) bindings[6];
        this.lookDetailsll.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.outerRecruitll = (LinearLayout) bindings[13];
        this.outerRecruitll.setTag(null);
        this.publisherIconIV = (ImageView) bindings[19];
        this.publisherNickNameTV = (CustomTextView) bindings[3];
        this.publisherNickNameTV.setTag(null);
        this.scanNumTV = (CustomTextView) bindings[4];
        this.scanNumTV.setTag(null);
        this.shareActivityll = (LinearLayout) bindings[15];
        this.shareActivityll.setTag(null);
        this.signManagell = (LinearLayout) bindings[11];
        this.signManagell.setTag(null);
        this.swipe = (SwipeLayout) bindings[18];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x1000 is part of every mask tested in
                // executeBindings, so one pass refreshes all texts, the image and the listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; an unhandled id returns false, and a
        // non-null value of the wrong type fails at the cast with a ClassCastException.
        switch (variableId) {
            case 39 :
                setBean((GroupActivity) variable);
                break;
            case 2:
                setActivity((ActivityMagagerActivity) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(GroupActivity Bean) {
        // Registers the new bean as local field 0 and drops the listener on the previous bean, so
        // the new bean's field notifications reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every bean mask, so a new bean refreshes every bean-driven view
            // but leaves the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public GroupActivity getBean() {
        return mBean;
    }
    public void setActivity(ActivityMagagerActivity Activity) {
        // No registration happens here, unlike setBean, so only replacing the activity triggers a
        // rebind, through bit 0x2.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ActivityMagagerActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((GroupActivity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(GroupActivity Bean, int fieldId) {
        // Maps each changed field id to its own dirty bit, so only the views that read that field
        // are refreshed; fieldId 0 means the whole object changed and sets 0x1. For example, field
        // 30 sets 0x800, which only the 0x1801 mask tests, so only mboundView12 is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 196: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field 1 sets 0x80, which shares the 0x11c1 group with 0x40 and 0x100, so a change to
            // any of those three recomputes applyEndTimeBtn from all three getters.
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 102: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        // Unknown field ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0; with a null bean they keep those values, and the views are
        // written with these defaults.
        String beanName = null;
        int beanAttends = 0;
        String StringXmlFormatIsApply = null;
        String beanCreateUserNickName = null;
        int beanActStatus = 0;
        String androidStringSignOver = null;
        int beanIsApply = 0;
        String androidStringApplyOver = null;
        GroupActivity Bean = mBean;
        Spannable StringXmlFormatGetSu = null;
        int beanSurplusDays = 0;
        String beanCoverImg = null;
        ActivityMagagerActivity Activity = mActivity;
        int beanApplys = 0;
        View.OnClickListener androidViewViewOnClick = null;
        int beanLocked = 0;
        int beanBrowses = 0;
        String stringValueOfBeanBrowses = null;

        // 0x1ffd is every bit except 0x2, so a change to the activity alone skips all bean reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Each block calls only the getters behind its own mask; a pass with just 0x8 set
            // reads the name and nothing else.
            if ((dirtyFlags & 0x1009L) != 0 && Bean != null) {
                beanName = Bean.getName();
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (Bean != null) {
                    beanAttends = Bean.getAttends();
                }
                // The resource is formatted even when the bean is null, and is then filled with 0;
                // with 5 attends it is filled with 5.
                androidStringSignOver = mboundView12.getResources().getString(R.string.sign_over, beanAttends);
            }
            if ((dirtyFlags & 0x1011L) != 0 && Bean != null) {
                beanCreateUserNickName = Bean.getCreateUserNickName();
            }
            if ((dirtyFlags & 0x11c1L) != 0) {
                if (Bean != null) {
                    beanActStatus = Bean.getActStatus();
                    beanSurplusDays = Bean.getSurplusDays();
                    beanLocked = Bean.getLocked();
                }
                // All three fields feed one formatted Spannable, so a change in any one of them
                // recomputes the text from all three values.
                StringXmlFormatGetSu = StringXmlFormat.getSurplusDays(beanSurplusDays, beanActStatus, beanLocked);
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (Bean != null) {
                    beanIsApply = Bean.getIsApply();
                }
                StringXmlFormatIsApply = StringXmlFormat.isApply(beanIsApply);
            }
            if ((dirtyFlags & 0x1005L) != 0 && Bean != null) {
                beanCoverImg = Bean.getCoverImg();
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                if (Bean != null) {
                    beanApplys = Bean.getApplys();
                }
                // As with the sign text, a null bean formats this resource with 0.
                androidStringApplyOver = mboundView10.getResources().getString(R.string.apply_over, beanApplys);
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (Bean != null) {
                    beanBrowses = Bean.getBrowses();
                }
                // Converted to a string because the text adapter takes a CharSequence; a null bean
                // shows "0".
                stringValueOfBeanBrowses = String.valueOf(beanBrowses);
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {


                // With a null activity the listener stays null, and the block below then clears
                // the click listeners of all nine views.
                if (Activity != null) {
                    // the listener object is reused and only its target is replaced
                    androidViewViewOnClick = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Activity);
                }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // All nine views share one listener, so the activity's onClick has to tell them apart
            // by the view it receives.
            this.activityChatll.setOnClickListener(androidViewViewOnClick);
            this.alreadyApplyll.setOnClickListener(androidViewViewOnClick);
            this.alterActivityll.setOnClickListener(androidViewViewOnClick);
            this.backIV.setOnClickListener(androidViewViewOnClick);
            this.deleteActivityll.setOnClickListener(androidViewViewOnClick);
            this.lookDetailsll.setOnClickListener(androidViewViewOnClick);
            this.outerRecruitll.setOnClickListener(androidViewViewOnClick);
            this.shareActivityll.setOnClickListener(androidViewViewOnClick);
            this.signManagell.setOnClickListener(androidViewViewOnClick);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // The image loader receives null when the bean is null.
            ImageViewBindings.loadImageUrlWithRecruit(this.activityImgsIV, beanCoverImg);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.activityNameTV, beanName);
        }
        if ((dirtyFlags & 0x11c1L) != 0) {
            TextViewBindingAdapter.setText(this.applyEndTimeBtn, StringXmlFormatGetSu);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, androidStringApplyOver);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, androidStringSignOver);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, StringXmlFormatIsApply);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.publisherNickNameTV, beanCreateUserNickName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.scanNumTV, stringValueOfBeanBrowses);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every forwarded click; it is replaced on each pass that has bit 0x2 set.
         */
        private ActivityMagagerActivity value;
        public OnClickListenerImpl setValue(ActivityMagagerActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller passes null to setOnClickListener
            // instead of a listener whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, which is how the activity can tell which of
            // the nine views fired.
            value.onClick(arg0);
        }
    }

    public static ActivityManagerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManagerActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout id; the cast relies on that
        // layout mapping to this class.
        return (ActivityManagerActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manager_activity, root, attachToRoot, bindingComponent);
    }
    public static ActivityManagerActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManagerActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then runs
        // the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_manager_activity, null, false), bindingComponent);
    }
    public static ActivityManagerActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManagerActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag fails here, before any view is looked up
        // or cast.
        if (!"layout/activity_manager_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManagerActivityBinding(bindingComponent, view);
    }
}
