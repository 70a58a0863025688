// Stand-in for the RongCloud IM library's customer-service visitor card (the SDK is served by no
// registry): the name the visitor gives the service.
package io.rong.imlib.model;

public class CSCustomServiceInfo {
    private final String nickName;

    CSCustomServiceInfo(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public static class Builder {
        private String nickName;

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            return new CSCustomServiceInfo(nickName);
        }
    }
}
