/*
 * Lists coin packages on the purchase screen and forwards a tapped package to
 * PurchaseActivity.purchase. Each row shows the coin amount and the price behind a dollar sign. It
 * also shows any first-purchase bonus as both a percentage and a coin count, plus a recommend
 * badge for one fixed price.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.PurchaseEntity;
import com.belvolor.read.mvp.ui.activity.PurchaseActivity;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class PurchaseAdapter extends RecyclerAdapter<PurchaseEntity.PurchaseInfo> {
    public PurchaseActivity activity;
    public PurchaseAdapter(PurchaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerHolder<PurchaseEntity.PurchaseInfo> onCreateHolder(ViewGroup parent, int viewType) {
        return new PurchaseViewHolder(parent, activity);
    }

    public class PurchaseViewHolder extends RecyclerHolder<PurchaseEntity.PurchaseInfo> {

        public PurchaseActivity activity;

        public TextView tvProductName;
        public TextView tvPriceIncrease;
        public TextView tvIncreaseCoins;
        public TextView tvProductPrice;
        public View ivRecommend;

        public PurchaseViewHolder(ViewGroup parent, PurchaseActivity activity) {
            super(parent, R.layout.item_purchase);
            this.activity = activity;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvProductName = (TextView) findView(R.id.tvProductName);
            tvPriceIncrease = (TextView) findView(R.id.tvPriceIncrease);
            tvIncreaseCoins = (TextView) findView(R.id.tvIncreaseCoins);
            tvProductPrice = (TextView) findView(R.id.tvProductPrice);
            ivRecommend = findView(R.id.ivRecommend);
        }

        @Override
        public void onItemClick(PurchaseEntity.PurchaseInfo item) {
            super.onItemClick(item);
            activity.purchase(item);
        }

        @Override
        public void bindData(PurchaseEntity.PurchaseInfo item) {
            super.bindData(item);
            tvProductName.setText(String.valueOf(item.coin));
            // A firstPlus of 0 hides both bonus labels; any other value shows them.
            if (item.firstPlus == 0) {
                tvPriceIncrease.setVisibility(View.GONE);
                tvIncreaseCoins.setVisibility(View.GONE);
            } else {
                tvPriceIncrease.setVisibility(View.VISIBLE);
                tvIncreaseCoins.setVisibility(View.VISIBLE);
                // The percentage is firstPlus divided by coin in floating point, times 100, then
                // truncated by the int cast. Coin 500 with firstPlus 100 gives 0.2 * 100 = 20,
                // shown as "+20%". Coin 300 with firstPlus 50 gives 16.66…, shown as "+16%". The
                // doubled percent sign in the format prints one literal percent sign.
                tvPriceIncrease.setText(String.format("+%s%%", (int)(item.firstPlus * 1.0 / item.coin * 100)));
                tvIncreaseCoins.setText(String.format("+%scoins", item.firstPlus));
            }
            tvProductPrice.setText(String.format("$ %s", item.cashValue));
            // The badge depends on an exact string match of cashValue against "19.99", so a value
            // written any other way, such as "19.990", leaves it hidden.
            ivRecommend.setVisibility("19.99".equals(item.cashValue) ? View.VISIBLE : View.GONE);
        }
    }
}
