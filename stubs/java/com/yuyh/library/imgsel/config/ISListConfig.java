// Stand-in for ImgSel (com.yuyh.library.imgsel); the registry does not serve it.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * What the picker shows and how many images it lets pick. The stand-in picker has no camera, crop,
 * folder list, back icon or remembered selection: those options are accepted and not used.
 */
public class ISListConfig implements Serializable {

    public boolean multiSelect = true;
    public int maxNum = 9;
    public String title = "Images";
    public int titleColor = 0xFFFFFFFF;
    public int titleBgColor = 0xFF3F51B5;
    public int btnBgColor = 0xFF3F51B5;
    public int btnTextColor = 0xFFFFFFFF;

    public static class Builder {

        private final ISListConfig config = new ISListConfig();

        /** rememberSelected */
        public Builder a(boolean rememberSelected) {
            return this;
        }

        /** needCamera */
        public Builder b(boolean needCamera) {
            return this;
        }

        /** needCrop */
        public Builder c(boolean needCrop) {
            return this;
        }

        /** multiSelect */
        public Builder d(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        /** backResId */
        public Builder a(int backResId) {
            return this;
        }

        /** btnBgColor */
        public Builder b(int btnBgColor) {
            config.btnBgColor = btnBgColor;
            return this;
        }

        /** btnTextColor */
        public Builder c(int btnTextColor) {
            config.btnTextColor = btnTextColor;
            return this;
        }

        /** maxNum */
        public Builder d(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        /** titleBgColor */
        public Builder e(int titleBgColor) {
            config.titleBgColor = titleBgColor;
            return this;
        }

        /** titleColor */
        public Builder f(int titleColor) {
            config.titleColor = titleColor;
            return this;
        }

        /** allImagesText */
        public Builder d(String allImagesText) {
            return this;
        }

        /** title */
        public Builder e(String title) {
            config.title = title;
            return this;
        }

        /** cropSize(aspectX, aspectY, outputX, outputY) */
        public Builder a(int aspectX, int aspectY, int outputX, int outputY) {
            return this;
        }

        /** build() */
        public ISListConfig a() {
            return config;
        }

        public ISListConfig build() {
            return config;
        }
    }
}
