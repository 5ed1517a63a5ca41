// Stand-in for MultiStateView (com.renygit.multistateview); the registry does not serve it.
package com.renygit.multistateview;

/** App-wide texts and background of the state views. */
public class MultiStateConfig {

    private static final MultiStateConfig INSTANCE = new MultiStateConfig();

    Build config = new Build();

    public static MultiStateConfig getInstance() {
        return INSTANCE;
    }

    public void setConfig(Build config) {
        this.config = config;
    }

    public static class Build {
        String tipEmpty = "";
        String tipError = "";
        String tipNoNetwork = "";
        int bgColor;

        public Build setTipEmpty(String tipEmpty) {
            this.tipEmpty = tipEmpty;
            return this;
        }

        public Build setTipError(String tipError) {
            this.tipError = tipError;
            return this;
        }

        public Build setTipNoNetwork(String tipNoNetwork) {
            this.tipNoNetwork = tipNoNetwork;
            return this;
        }

        /** A colour resource id. */
        public Build setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }
    }
}
