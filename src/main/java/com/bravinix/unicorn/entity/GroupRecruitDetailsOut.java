/*
 * Holds one GroupRecruitDetails under the property groupRecruit and returns it as set, or null
 * until then; the accessors send no binding notification.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class GroupRecruitDetailsOut extends BaseObservable implements Serializable{

   private GroupRecruitDetails groupRecruit;

    public GroupRecruitDetails getGroupRecruit() {
        return groupRecruit;
    }

    public void setGroupRecruit(GroupRecruitDetails groupRecruit) {
        this.groupRecruit = groupRecruit;
    }
}
