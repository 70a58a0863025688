/*
 * Adds a claim id, null by default, to all the fields inherited from InsuranceClaimRequest.
 */
package com.bravinix.unicorn.baoxian.beans;

public class InsuranceUpdateClaimRequest extends InsuranceClaimRequest {

	//理赔Id
	private String claimId = null;

	public String getClaimId() {
		return claimId;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}
	
}
