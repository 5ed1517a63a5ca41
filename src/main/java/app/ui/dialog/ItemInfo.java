/*
 * Plain holder for one item's label, text color resource, weight, gravity, icon resource and
 * padding, each exposed both as a public field and through a getter and setter pair.
 */
package app.ui.dialog;

public class ItemInfo {

    public void setGravity(int itemTextViewGravity) {
        this.gravity = itemTextViewGravity;
    }

    public int getGravity() {
        return gravity;
    }

    public int gravity;

    public void setWeight(float itemTextViewWeight) {
        this.weight = itemTextViewWeight;
    }

    public float getWeight() {
        return weight;
    }

    public void setLabel(String itemTextViewLabel) {
        this.label = itemTextViewLabel;
    }

    public String getLabel() {
        return label;
    }

    public void setColorRes(int textColor) {
        this.colorRes = textColor;
    }

    public int getColorRes() {
        return colorRes;
    }

    /** item文字label*/
    public String label;
    /** item文字颜色*/
    public int colorRes;

    /** item权重*/
    public float weight;

    public void resetIconRes(int iconRes) {
    }
    public void setIconRes(int iconRes) {
        this.resId = iconRes;
    }

    /** 图片icon id*/
    public int resId;

    public int getIconRes() {
        return resId;
    }

    public void resetGravity(int gravity) {
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPadding() {
        return padding;
    }

    public int padding;

}
