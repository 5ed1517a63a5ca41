/*
 * Shows one kind of wallet history per adapter instance: the type string given to the constructor
 * picks the holder for every row. "Recharge" selects coin purchases, "Task" selects task awards,
 * and "Cost" or any other value selects spending records. Items are held as plain Object, and each
 * holder binds only when the item is its expected entity class, leaving the views unchanged
 * otherwise. No holder reacts to taps beyond the base class.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolor.read.R;
import app.data.CommonUtils;
import app.data.ImageLoader2;
import com.belvolor.read.mvp.model.entity.AwardHistoryEntity;
import com.belvolor.read.mvp.model.entity.ConsumeHistoryEntity;
import com.belvolor.read.mvp.model.entity.RechargeHistoryEntity;

import ui.recycler.adapter.base.RecyclerAdapter;
import lib.recycler.adapter.RecyclerHolder;

public class WalletRecordAdapter extends RecyclerAdapter<Object> {

    public Context context;
    public String type;

    public WalletRecordAdapter(Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerHolder<Object> onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerHolder<Object> holder;
        // viewType is ignored, so all rows in one adapter share one layout. Rows are filled in
        // only when the data list holds the entity class that matches type.
        if (type.equals("Recharge")) {
            holder = new RechargeViewHolder(parent, context);
        } else if (type.equals("Task")) {
            holder = new TaskViewHolder(parent, context);
        } else if (type.equals("Cost")) {
            holder = new CostViewHolder(parent, context);
        } else {
            holder = new CostViewHolder(parent, context);
        }
        return holder;
    }

    public class RechargeViewHolder extends RecyclerHolder<Object> {

        public TextView tvName;
        public TextView tvCoins;
        public TextView tvTime;
        public TextView tvCoinState;

        public RechargeViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_mywallet_record_recharge);
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvName = (TextView) findView(R.id.tvName);
            tvCoins = (TextView) findView(R.id.tvCoins);
            tvTime = (TextView) findView(R.id.tvTime);
            tvCoinState = (TextView) findView(R.id.tvCoinState);
        }

        @Override
        public void onItemClick(Object item) {
            super.onItemClick(item);
        }

        @Override
        public void bindData(Object item) {
            super.bindData(item);
            if (item instanceof RechargeHistoryEntity.RechargeHistoryInfo) {
                RechargeHistoryEntity.RechargeHistoryInfo info = (RechargeHistoryEntity.RechargeHistoryInfo) item;
                tvName.setText("Buy coins");
                tvCoins.setText(String.format("+%s Coins", CommonUtils.formatFloat(info.goldCoin)));
                tvTime.setText(info.cdate);
                // Status mapping: payStatus 1 with isCharged 1 shows "success", and payStatus 1
                // otherwise shows "pending". payStatus 2 shows "Canceled", and every other
                // payStatus shows "No payment".
                if (info.payStatus == 1) {
                    if (info.isCharged == 1) {
                        tvCoinState.setText("success");
                    } else {
                        tvCoinState.setText("pending");
                    }
                } else if (info.payStatus == 2) {
                    tvCoinState.setText("Canceled");
                } else {
                    tvCoinState.setText("No payment");
                }
                // The green text colour is applied after the status text in every case, so all
                // four states share it.
                tvCoinState.setTextColor(Color.parseColor("#07AE00"));
            }
        }
    }

    public class TaskViewHolder extends RecyclerHolder<Object> {
        public TextView tvTitle;
        public TextView tvGetTime;
        public TextView tvExpiration;
        public TextView tvCoins;

        public TaskViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_mywallet_record_task);
        }

        @Override
        public void bindViews() {
            super.bindViews();
            tvTitle = (TextView) findView(R.id.tvTitle);
            tvGetTime = (TextView) findView(R.id.tvGetTime);
            tvExpiration = (TextView) findView(R.id.tvExpiration);
            tvCoins = (TextView) findView(R.id.tvCoins);
        }

        @Override
        public void onItemClick(Object item) {
            super.onItemClick(item);
        }

        @Override
        public void bindData(Object item) {
            super.bindData(item);
            if (item instanceof AwardHistoryEntity.AwardHistoryInfo) {
                AwardHistoryEntity.AwardHistoryInfo info = (AwardHistoryEntity.AwardHistoryInfo)item;
                // taskType is shown as the title unchanged. Each date follows its label with no
                // space after the colon, e.g. "Get time:" followed by mdate.
                tvTitle.setText(info.taskType);
                tvGetTime.setText(String.format("Get time:%s", info.mdate));
                tvExpiration.setText(String.format("Expiration:%s", info.expireDate));
                // Award amounts are labelled Bonus, while recharge rows always say Coins.
                tvCoins.setText(String.format("+%s Bonus", CommonUtils.formatFloat(info.goldCoin)));
            }
        }
    }

    public class CostViewHolder extends RecyclerHolder<Object> {
        public Context context;

        public ImageView ivLogo;
        public TextView tvTitle;
        public TextView tvUnlock;
        public TextView tvTime;
        public TextView tvCoins;

        public CostViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_mywallet_record_cost);
            this.context = context;
        }

        @Override
        public void bindViews() {
            super.bindViews();
            ivLogo = (ImageView) findView(R.id.ivLogo);
            tvTitle = (TextView) findView(R.id.tvTitle);
            tvUnlock = (TextView) findView(R.id.tvUnlock);
            tvTime = (TextView) findView(R.id.tvTime);
            tvCoins = (TextView) findView(R.id.tvCoins);
        }

        @Override
        public void onItemClick(Object item) {
            super.onItemClick(item);
        }

        @Override
        public void bindData(Object item) {
            super.bindData(item);
            if (item instanceof ConsumeHistoryEntity.ConsumeHistoryInfo) {
                ConsumeHistoryEntity.ConsumeHistoryInfo info = (ConsumeHistoryEntity.ConsumeHistoryInfo)item;
                // Spending rows show the cover of the novel whose chapter was unlocked. The title
                // line is the chapter name, which the unlock line repeats after the chapter
                // number. For example, chapterNum 12 and name "Return" give "Unlock CH.12 Return".
                ImageLoader2.getDefault().load(context, info.novelCover, ivLogo, 7);
                tvTitle.setText(info.chapterName);
                tvUnlock.setText(String.format("Unlock CH.%s %s", info.chapterNum, info.chapterName));
                tvTime.setText(info.cdate);
                // A payType of "1" labels the amount Coins, and any other value, including null,
                // labels it Bonus. The amount always carries a leading plus sign.
                tvCoins.setText(String.format("+%s %s", CommonUtils.formatFloat(info.goldCoinNum), "1".equals(info.payType) ? "Coins" : "Bonus"));
            }
        }
    }
}
