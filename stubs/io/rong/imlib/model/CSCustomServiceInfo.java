// Stand-in for the RongCloud IM library's customer-service visitor card (the SDK is served by no
// registry). The stand-in's chat screen shows no visitor details, so the name given is not kept.
package io.rong.imlib.model;

public class CSCustomServiceInfo {

    public static class Builder {
        public Builder nickName(String nickName) {
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo();
        }
    }
}
