/*
 * Carries one page of ActivityMember entries, its Page object and a count of volunteers still to
 * be recruited. Setters keep the given references as they are, so a caller that changes the list
 * afterwards also changes what this holder returns.
 */
package com.bravinix.unicorn.entity.list;

import com.bravinix.unicorn.entity.ActivityMember;
import com.bravinix.unicorn.entity.Page;

import java.io.Serializable;
import java.util.List;

public class ActivityMemberList implements Serializable {
    private List<ActivityMember> list;
    private Page page;
    /**
     * Because this is a primitive int, it reads 0 when never set, and that cannot be told apart
     * from a real count of zero.
     */
    private int waiteRecruits;//等待招募的志愿者

    public List<ActivityMember> getList() {
        return list;
    }

    public void setList(List<ActivityMember> list) {
        this.list = list;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public int getWaiteRecruits() {
        return waiteRecruits;
    }

    public void setWaiteRecruits(int waiteRecruits) {
        this.waiteRecruits = waiteRecruits;
    }

    /**
     * Each field is joined in declaration order, and the count prints as a plain number.
     */
    @Override
    public String toString() {
        return "ActivityMemberList{" +
                "list=" + list +
                ", page=" + page +
                ", waiteRecruits=" + waiteRecruits +
                '}';
    }

}
