/*
 * DailyStateObserver fills it through setItems. Every row's text and image come from static
 * lookups on the day's rewardId, and the item bound to a row is the one its click reports.
 */
package app.daily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.inappmessaging.InAppMessagingListener;

import databinding.DailyItemBinding;

import java.util.ArrayList;
import java.util.List;

import rewards.DailyReward;

/**
 * One daily_item per day: its name, icon and reward. A click on an item goes to callback.
 */
public final class DailyRewardAdapter extends RecyclerView.Adapter<DailyRewardAdapter.DailyViewHolder> {
    /**
     * Starts empty, so the list shows no rows before the first setItems.
     */
    public List<DailyReward> items = new ArrayList<DailyReward>();
    /**
     * Must be set before a row can be clicked, since each click calls it directly.
     */
    public AdapterCallback callback;

    public final void setItems(List<DailyReward> items) {
        // The list is kept by reference, so later changes to the caller's list show at the next
        // bind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final DailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DailyItemBinding binding = DailyItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DailyViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(DailyViewHolder holder, int position) {
        final DailyReward item = this.items.get(position);
        DailyItemBinding binding = holder.binding;
        binding.dayName.setText(InAppMessagingListener.getDailyBonusDayName(item.rewardId));
        binding.icon.setImageResource(InAppMessagingListener.getDailyBonusIcon(item.rewardId));
        binding.reward.setText(String.valueOf(InAppMessagingListener.getDailyBonusReward(item.rewardId)));
        // A fresh listener per bind captures this position's item, so a recycled row reports the
        // day it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onItemClick(item);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final DailyItemBinding binding;

        public DailyViewHolder(DailyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
