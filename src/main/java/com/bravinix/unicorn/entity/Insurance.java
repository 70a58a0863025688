/*
 * Wraps one policy number string behind a single getter; nothing here assigns it.
 */
package com.bravinix.unicorn.entity;

import java.io.Serializable;

/**
 * 志愿者的保险
 */
public class Insurance implements Serializable {

    // 保单号，非空为已激活
    private String insuranceNo;

    public String getInsuranceNo() {
        return insuranceNo;
    }
}
