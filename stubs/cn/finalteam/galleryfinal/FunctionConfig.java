/*
 * Stand-in for the GalleryFinal library's function settings (cn.finalteam.galleryfinal), written
 * from the app's calls: how many photos one gallery pick may hold. The preview switch changes
 * nothing, as the stand-in's gallery has no preview of its own.
 */
package cn.finalteam.galleryfinal;

public class FunctionConfig {
    private final int mutiSelectMaxSize;

    private FunctionConfig(Builder builder) {
        mutiSelectMaxSize = builder.mutiSelectMaxSize;
    }

    public int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 9;

        public Builder setMutiSelectMaxSize(int mutiSelectMaxSize) {
            this.mutiSelectMaxSize = mutiSelectMaxSize;
            return this;
        }

        public Builder setEnablePreview(boolean enablePreview) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
