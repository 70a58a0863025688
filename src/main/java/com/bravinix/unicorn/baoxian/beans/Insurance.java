/*
 * Carries only the insurance id, read-only because it has no setter.
 */
package com.bravinix.unicorn.baoxian.beans;

import java.io.Serializable;

/**
 * 志愿者的保险
 */
public class Insurance implements Serializable {

    private String insuranceId;

    public String getInsuranceId() {
        return insuranceId;
    }
}
