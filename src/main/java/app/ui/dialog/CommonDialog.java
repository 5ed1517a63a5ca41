/*
 * Builds a rounded card dialog from a mutable Builder: callers set the public fields or the
 * chained setters, then call create(), which sizes the window, inflates the card layout, applies
 * the title, close-button and cancel rules, and fills the container with either a caller's view or
 * a default message-and-buttons view. Configuration is read only inside create(), so fields
 * changed afterwards do not affect a dialog already built. The dialog class itself only passes the
 * theme to the superclass.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belvolor.read.R;

import lib.utils.DensityUtils;

public class CommonDialog extends Dialog {
    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only some fields have setters; title, message, button texts, listeners and the remaining
     * flags are assigned directly before create().
     */
    public static class Builder {
        public Context context;

        public String message;
        public String title;
        public String confirmText;
        public String cancelText;

        /**是否禁止点击周围区域关闭*/
        public boolean notCancelable;

        /**不显示卡片背景*/
        public boolean noCardBackground;

        /**显示成单个按钮*/
        public boolean singleButton;

        /**透明背景*/
        public boolean transparentBackground;

        /**隐藏关闭按钮*/
        public boolean hideCloseButton;

        /**隐藏标题栏*/
        public boolean hideTitleBar;

        /**
         * Total horizontal margin in dp that create() subtracts from the dialog width; 70 + 22
         * gives 92.
         */
        public int marginDp = 70 + 22;
        public int cornerRadiusDp = 10;

        /**标题栏高度，默认为0，即使用默认高度*/
        public int titleBarHeightDp = 0;

        /**
         * When left null, create() inflates a default body with the message and buttons; when set,
         * this view is added as is and the button texts and listeners are never used.
         */
        public View contentView;

        /**
         * Used only by the default body: confirmListener runs after the dialog is dismissed, while
         * cancelListener replaces the default cancel action entirely.
         */
        public View.OnClickListener confirmListener;
        public View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCustomView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public Builder setTransparentBackground(boolean transparentBackground) {
            this.transparentBackground = transparentBackground;
            return this;
        }

        public Builder setHideCloseButton(boolean hideCloseButton) {
            this.hideCloseButton = hideCloseButton;
            return this;
        }

        public Builder setHideTitleBar(boolean hideTitleBar) {
            this.hideTitleBar = hideTitleBar;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context, R.style.Common_Dialog);

            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            int width = DensityUtils.getScreenWidth(context);//获取屏幕的宽
            int height = DensityUtils.getScreenHeight(context);//获取屏幕的高
            // Width is the shorter screen side minus the margin, so it stays the same in portrait
            // and landscape; e.g. a 1080x1920 screen where dp2px turns 92 into 276 gives 1080 -
            // 276 = 804 px.
            lp.width = (height > width ? width : height) - DensityUtils.dp2px(context, marginDp);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            CardView dialogView = (CardView) View.inflate(context, R.layout.dialog_common, null);
            dialogView.setRadius(DensityUtils.dp2px(context, cornerRadiusDp));
            // Clearing the background here happens before transparentBackground is applied near
            // the end, so when both flags are set the card ends up with the transparent color.
            if (noCardBackground) dialogView.setBackground(null);

            // set the title
            TextView titleTextView = dialogView
                    .findViewById(R.id.tvDialogTitle);
            // An empty or null title hides the text view instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            }

            // INVISIBLE keeps the close icon's space in the title bar; when shown, the icon calls
            // dismiss(), which does not notify a cancel listener.
            if (hideCloseButton) {
                dialogView.findViewById(R.id.ivDialogClose).setVisibility(View.INVISIBLE);
            } else {
                dialogView.findViewById(R.id.ivDialogClose).setOnClickListener(v -> dialog.dismiss());
            }

            // setCancelable(false) stops back presses and outside touches from cancelling, and the
            // key listener also consumes every BACK key event so nothing else reacts to it.
            if (notCancelable) {
                dialog.setCancelable(false);
                dialog.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
            }

            if (hideTitleBar) {
                dialogView.findViewById(R.id.rlTitleBar).setVisibility(View.GONE);
            }

            if (contentView == null) {
                // The inflated view is stored back into contentView, so a second create() on the
                // same Builder would treat it as a caller-supplied view and skip this setup.
                contentView = View.inflate(context, R.layout.dialog_common_root, null);
                TextView contentTextView = contentView
                        .findViewById(R.id.tvDialogContent);
                if (TextUtils.isEmpty(message)) {
                    contentTextView.setVisibility(View.GONE);
                } else {
                    contentTextView.setText(message);
                }


                // set the cancel button
                if (singleButton) {
                    // Single-button mode keeps only the cancel button and hides both the confirm
                    // button and the divider between them.
                    TextView cancelButton = (TextView) contentView
                            .findViewById(R.id.tvDialogCancel);
                    // A blank cancelText falls back to the built-in label; without a
                    // cancelListener the button calls cancel(), which, unlike dismiss(), also
                    // notifies any cancel listener set on the dialog.
                    cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
                    cancelButton.setOnClickListener(cancelListener == null ? v -> dialog.cancel() : cancelListener);

                    TextView confirmButton = (TextView) contentView
                            .findViewById(R.id.tvDialogConfirm);
                    confirmButton.setVisibility(View.GONE);

                    contentView.findViewById(R.id.vButtonLine).setVisibility(View.GONE);
                } else {
                    TextView cancelButton = (TextView) contentView
                            .findViewById(R.id.tvDialogCancel);
                    cancelButton.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
                    cancelButton.setOnClickListener(cancelListener == null ? v -> dialog.cancel() : cancelListener);
                    // set the confirm button
                    TextView confirmButton = (TextView) contentView
                            .findViewById(R.id.tvDialogConfirm);
                    confirmButton.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
                    // Confirm always dismisses first and only then calls confirmListener, so the
                    // listener cannot keep the dialog open.
                    confirmButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                    });
                }
            }

            // A non-zero height replaces the title bar's whole layout params with full width and
            // the converted height, so any margins or weight from the layout file are dropped.
            if (titleBarHeightDp != 0) {
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, titleBarHeightDp));
                dialogView.findViewById(R.id.rlTitleBar).setLayoutParams(linearParams);

            }


            // set the content message
            ((LinearLayout) dialogView.findViewById(R.id.llContainer))
                    .addView(contentView);

            if (transparentBackground) {
                dialogView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            // The card becomes the content only after every view is configured, and after the
            // window size was already set.
            dialog.setContentView(dialogView);
            return dialog;
        }


    }
}
