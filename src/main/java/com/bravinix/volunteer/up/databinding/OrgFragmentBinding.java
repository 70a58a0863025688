/*
 * Binds the org_fragment layout to an OrgFragment, which receives clicks, and to an observable
 * Group, whose values fill texts, images and visibilities. Setters and property-change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * recomputes only the values whose masks intersect them, and writes them to the views. The
 * fragment uses bit 0x2, a new Group object uses 0x1, single Group properties use 0x4 through
 * 0x800, and invalidateAll uses 0x1000, which every mask includes. The static inflate and bind
 * methods create instances and reject views whose root tag names a different layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Group;
import com.bravinix.unicorn.ui.mainfragment.OrgFragment;
import com.bravinix.volunteer.up.R;

    public class OrgFragmentBinding extends ViewDataBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps layout ids to slots 19–25; none of these views receives a bound value, while slots
         * 0–18 are the views whose tags the constructor clears.
         */
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
            sViewsWithIds.put(R.id.swipe, 19);
            sViewsWithIds.put(R.id.switchLL, 20);
            sViewsWithIds.put(R.id.frameL, 21);
            sViewsWithIds.put(R.id.unJoinLL, 22);
            sViewsWithIds.put(R.id.listView, 23);
            sViewsWithIds.put(R.id.joinLL, 24);
            sViewsWithIds.put(R.id.groupCodeLL, 25);
        }

        // views
        public final com.bravinix.unicorn.views.config.CustomTextView createOrgTV;
        public final android.widget.FrameLayout frameL;
        public final com.bravinix.unicorn.views.config.CustomTextView goCommunityTV;
        public final android.widget.LinearLayout groupCodeLL;
        public final com.bravinix.unicorn.views.config.CustomTextView groupCodeTV;
        public final com.bravinix.unicorn.views.ShapedImageView groupIconIV;
        public final com.bravinix.unicorn.views.AutoResizeTextView groupNameTV;
        public final android.widget.LinearLayout joinLL;
        public final android.support.v7.widget.RecyclerView listView;
        public final android.widget.LinearLayout manageActivityLL;
        private final android.widget.LinearLayout rootLayout;
        /**
         * publishIcon through vipIcon are private and are written only by executeBindings from
         * Group values.
         */
        private final android.widget.ImageView publishIcon;
        private final com.bravinix.unicorn.views.config.CustomTextView activitysText;
        private final com.bravinix.unicorn.views.config.CustomTextView waitText;
        private final android.widget.ImageView gkIcon;
        private final android.support.v7.widget.AppCompatImageView roleIcon;
        private final android.widget.ImageView vipIcon;
        public final android.widget.LinearLayout memberManageLL;
        public final android.widget.LinearLayout orgGKLL;
        public final android.widget.LinearLayout orgInfoLL;
        public final android.widget.LinearLayout publishActivityLL;
        public final com.bravinix.unicorn.views.SwipeLayout swipe;
        public final android.support.v7.widget.AppCompatImageView switchIV;
        public final android.widget.LinearLayout switchLL;
        public final com.bravinix.unicorn.views.config.CustomTextView times;
        public final android.widget.LinearLayout unJoinLL;
        // variables
        private OrgFragment mFragment;
        private Group mGroup;
        private OnClickListenerImpl mOnClickListener;
        /**
         * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1000.
         */
        private long mDirtyFlags = -1L;

        public OrgFragmentBinding(DataBindingComponent bindingComponent, View root) {
            // 1 is the number of observable slots; slot 0 holds the Group that setGroup registers.
            super(bindingComponent, root, 1);
            // 26 slots: 0–18 are tagged views and 19–25 come from sViewsWithIds, so each cast
            // below depends on its index.
            final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
            this.createOrgTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
            this.createOrgTV.setTag(null);
            this.frameL = (android.widget.FrameLayout) bindings[21];
            this.goCommunityTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
            this.goCommunityTV.setTag(null);
            this.groupCodeLL = (android.widget.LinearLayout) bindings[25];
            this.groupCodeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[8];
            this.groupCodeTV.setTag(null);
            this.groupIconIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[4];
            this.groupIconIV.setTag(null);
            this.groupNameTV = (com.bravinix.unicorn.views.AutoResizeTextView) bindings[6];
            this.groupNameTV.setTag(null);
            this.joinLL = (android.widget.LinearLayout) bindings[24];
            this.listView = (android.support.v7.widget.RecyclerView) bindings[23];
            this.manageActivityLL = (android.widget.LinearLayout) bindings[12];
            this.manageActivityLL.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.publishIcon = (android.widget.ImageView) bindings[11];
            this.publishIcon.setTag(null);
            this.activitysText = (com.bravinix.unicorn.views.config.CustomTextView) bindings[13];
            this.activitysText.setTag(null);
            this.waitText = (com.bravinix.unicorn.views.config.CustomTextView) bindings[15];
            this.waitText.setTag(null);
            this.gkIcon = (android.widget.ImageView) bindings[17];
            this.gkIcon.setTag(null);
            this.roleIcon = (android.support.v7.widget.AppCompatImageView) bindings[5];
            this.roleIcon.setTag(null);
            this.vipIcon = (android.widget.ImageView) bindings[7];
            this.vipIcon.setTag(null);
            this.memberManageLL = (android.widget.LinearLayout) bindings[14];
            this.memberManageLL.setTag(null);
            this.orgGKLL = (android.widget.LinearLayout) bindings[18];
            this.orgGKLL.setTag(null);
            this.orgInfoLL = (android.widget.LinearLayout) bindings[16];
            this.orgInfoLL.setTag(null);
            this.publishActivityLL = (android.widget.LinearLayout) bindings[10];
            this.publishActivityLL.setTag(null);
            this.swipe = (com.bravinix.unicorn.views.SwipeLayout) bindings[19];
            this.switchIV = (android.support.v7.widget.AppCompatImageView) bindings[1];
            this.switchIV.setTag(null);
            this.switchLL = (android.widget.LinearLayout) bindings[20];
            this.times = (com.bravinix.unicorn.views.config.CustomTextView) bindings[9];
            this.times.setTag(null);
            this.unJoinLL = (android.widget.LinearLayout) bindings[22];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // 0x1000 is part of every mask in executeBindings, so a full invalidation
                // recomputes and rewrites every bound view.
                mDirtyFlags = 0x1000L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            // Any set bit, including the initial -1, counts as pending.
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // 75 and 80 are the generated ids of the "fragment" and "group" variables
            if (75 == variableId) {
                setFragment((OrgFragment) variable);
            } else if (80 == variableId) {
                setGroup((Group) variable);
            } else {
                // Any other id leaves the binding unchanged and reports false.
                variableSet = false;
            }
            return variableSet;
        }

        public void setFragment(OrgFragment Fragment) {
            this.mFragment = Fragment;
            synchronized (this) {
                // Bit 0x2 falls only inside the listener mask 0x1002, so a fragment change does
                // not recompute any Group value.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(75);
            super.requestRebind();
        }
        public OrgFragment getFragment() {
            return mFragment;
        }
        public void setGroup(Group group) {
            // Moves observable slot 0 from the previous group to this one, so property changes on
            // the new group reach onFieldChange and changes on the old one no longer do.
            updateRegistration(0, group);
            this.mGroup = group;
            synchronized (this) {
                // 0x1 is in every Group mask, so a new Group object rewrites all Group-driven
                // views.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
        }
        public Group getGroup() {
            return mGroup;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 is the only registered observable, the Group.
            switch (localFieldId) {
                case 0 :
                    return onChangeGroup((Group) object, fieldId);
            }
            return false;
        }
        // maps a changed property id of the group to its dirty flag
        private boolean onChangeGroup(Group Group, int fieldId) {
            // Property id 0 is the data binding library's signal that all properties changed, so
            // it is handled like a new group (0x1).
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 82) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == 121) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 136) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 156) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 176) {
                // Example: with a group bound, id 176 ORs in 0x8. In executeBindings, 0x8 & 0x1009
                // is nonzero, so the role branch and its icon and visibility writes run, while 0x8
                // & 0x1081 is zero, so the times text is left as it is.
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 188) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == 199) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 210) {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            else if (fieldId == 212) {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            else if (fieldId == 213) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Other ids return false, so a property with no bound view triggers no rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                // Clearing under the lock means a change that lands while the views are being
                // written sets new bits and requests another pass instead of being dropped.
                mDirtyFlags = 0;
            }
            // These defaults stay in place when the group or fragment is null: 0 for numbers and
            // null for text and drawables, and they are still passed to the formatters and views.
            int csrVisibility = 0;
            int groupTimes = 0;
            int groupRole = 0;
            int groupVolunteers = 0;
            int roleVisibility = 0;
            java.lang.String fragmentWaitText = null;
            int groupStartActs = 0;
            int groupWaiteVerifers = 0;
            java.lang.String stringFormatActivitysGroupStartActs = null;
            android.graphics.drawable.Drawable groupVsignJavaLangObjectNull = null;
            int publishVisibility = 0;
            int groupWaiteRecruits = 0;
            OrgFragment fragmentJavaLangObjectNull = mFragment;
            android.view.View.OnClickListener fragmentCreateOrgJavaLangObjectNull = null;
            java.lang.String groupPlatform = null;
            java.lang.String groupGroupCode = null;
            Group groupJavaLangObjectNull = mGroup;
            java.lang.String fragmentTimes = null;
            java.lang.String groupName = null;
            java.lang.String groupLogo = null;

            // Only a fragment change or a full invalidation rebuilds the listener; one instance is
            // created lazily and retargeted with setValue.
            if ((dirtyFlags & 0x1002L) != 0) {


                if (fragmentJavaLangObjectNull != null) {
                    fragmentCreateOrgJavaLangObjectNull = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(fragmentJavaLangObjectNull));
                }
            }
            // 0x1ffd is every bit from 0x1 to 0x1000 except the fragment bit 0x2, so this block
            // runs for any Group-related change.
            if ((dirtyFlags & 0x1ffdL) != 0) {
                if ((dirtyFlags & 0x1081L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        // Getters run only for a non-null group and only under their own mask, so
                        // unrelated properties are not read.
                        groupTimes = groupJavaLangObjectNull.getTimes();
                    }
                    // This still runs with a null group and formats 0.
                    fragmentTimes = StringXmlFormat.minByHour(groupTimes);
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupRole = groupJavaLangObjectNull.getRole();
                    }
                    boolean fragmentCSRTrueFalse = StringXmlFormat.showCSR(groupRole);
                    boolean showRoleBoolean = StringXmlFormat.showRole(groupRole);
                    boolean layoutBooleanBoolean = StringXmlFormat.showPublishActivity(groupRole);
                    // These extra bits go only into the local copy and record which branch each
                    // boolean took; mDirtyFlags is not touched.
                    if ((dirtyFlags & 0x1009L) != 0) {
                        if (fragmentCSRTrueFalse) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x1009L) != 0) {
                        if (showRoleBoolean) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x1009L) != 0) {
                        if (layoutBooleanBoolean) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // Hidden states use GONE, so the hidden views take no space in the layout.
                    csrVisibility = (fragmentCSRTrueFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    roleVisibility = (showRoleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    publishVisibility = (layoutBooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Mask 0x1e01 covers 0x200, 0x400 and 0x800, so a change to any one count rereads
                // all three, which showWaite needs together.
                if ((dirtyFlags & 0x1e01L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupVolunteers = groupJavaLangObjectNull.getVolunteers();
                        groupWaiteVerifers = groupJavaLangObjectNull.getWaiteVerifers();
                        groupWaiteRecruits = groupJavaLangObjectNull.getWaiteRecruits();
                    }
                    // Arguments are passed in the order verifiers, recruits, volunteers.
                    fragmentWaitText = StringXmlFormat.showWaite(groupWaiteVerifers, groupWaiteRecruits, groupVolunteers);
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupStartActs = groupJavaLangObjectNull.getStartActs();
                    }
                    // Formats the activitys_loading resource with the start count as its only
                    // argument, using the text view's resources.
                    stringFormatActivitysGroupStartActs = this.activitysText.getResources().getString(R.string.activitys_loading, Integer.valueOf(groupStartActs));
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupPlatform = groupJavaLangObjectNull.getPlatform();
                    }
                    // addVSign receives null here when no group is set.
                    groupVsignJavaLangObjectNull = StringXmlFormat.addVSign(groupPlatform);
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupGroupCode = groupJavaLangObjectNull.getGroupCode();
                    }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupName = groupJavaLangObjectNull.getName();
                    }
                }
                if ((dirtyFlags & 0x1005L) != 0) {
                    if (groupJavaLangObjectNull != null) {
                        groupLogo = groupJavaLangObjectNull.getLogo();
                    }
                }
            }
            // All eight clickable views share one listener, so the fragment's onClick must
            // distinguish them by the view it receives.
            if ((dirtyFlags & 0x1002L) != 0) {

                this.createOrgTV.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.goCommunityTV.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.manageActivityLL.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.memberManageLL.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.orgGKLL.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.orgInfoLL.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.publishActivityLL.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
                this.switchIV.setOnClickListener(fragmentCreateOrgJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.groupCodeTV, groupGroupCode);
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                // loadHeadImage receives a null logo when no group is set.
                com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadHeadImage(this.groupIconIV, groupLogo);
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTV, groupName);
            }
            // Role drives several views together: the role icon image and its visibility, gkIcon
            // with orgGKLL from showCSR, and publishIcon with publishActivityLL from
            // showPublishActivity.
            if ((dirtyFlags & 0x1009L) != 0) {

                this.publishIcon.setVisibility(publishVisibility);
                this.gkIcon.setVisibility(csrVisibility);
                com.bravinix.unicorn.adapter.binding.ImageViewBindings.personRole(this.roleIcon, groupRole);
                this.roleIcon.setVisibility(roleVisibility);
                this.orgGKLL.setVisibility(csrVisibility);
                this.publishActivityLL.setVisibility(publishVisibility);
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.activitysText, stringFormatActivitysGroupStartActs);
            }
            if ((dirtyFlags & 0x1e01L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.waitText, fragmentWaitText);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipIcon, groupVsignJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                // The times text is the minByHour result of the group's times value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.times, fragmentTimes);
            }
        }
        // Listener Stub Implementations

        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private OrgFragment value;
            public OnClickListenerImpl setValue(OrgFragment value){
                this.value = value;
                // A null target returns null, so all eight views are left with no listener until a
                // fragment is set.
                return value == null?null:this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // Passes the tapped view to the fragment's onClick.
                this .value.onClick(arg0);
            }
        }

        public static OrgFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        public static OrgFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
            return (OrgFragmentBinding)DataBindingUtil.<OrgFragmentBinding>inflate(inflater, R.layout.org_fragment, root, attachToRoot, bindingComponent);
        }
        public static OrgFragmentBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        public static OrgFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
            // Inflates without a parent, then validates the tag in bind.
            return bind(inflater.inflate(R.layout.org_fragment, null, false), bindingComponent);
        }
        public static OrgFragmentBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        public static OrgFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
            // Throws for a view whose root tag is not this layout's, including a view with no tag.
            if (!"layout/org_fragment_0".equals(view.getTag())) {
              throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new OrgFragmentBinding(bindingComponent, view);
        }
    }
