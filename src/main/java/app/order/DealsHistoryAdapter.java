/*
 * Shows a list of closed deals, each a pair of epoch milliseconds and a signed amount, as rows
 * with the time of day and a signed dollar figure, newest first. A losing deal less than 120
 * seconds old gets a cancel button with a mm:ss countdown. Each such bind registers a
 * CancelOrderCountdownObserver on timerTick, one LiveData shared by all rows and handed to a
 * TimerTickTask thread started in the constructor. Button height is the visibility switch: 0 is
 * collapsed, -2 (WRAP_CONTENT) is shown.
 */
package app.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;

import kotlin.Pair;
import kotlin.Unit;

import norrero.app.online.trading.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;

public final class DealsHistoryAdapter extends RecyclerView.Adapter {
    public ArrayList<Pair<Long, Float>> history;
    public final LifecycleOwner lifecycleOwner;
    public final AdHelper adsManager;
    public final Function1<Pair<Long, Float>, Unit> cancelOrderOnClick;
    public final MutableLiveData<Boolean> timerTick;

    /**
     * Counts down from the 120-second window. For time 45, remain is 75, giving 1 minute and 15
     * seconds and the text "(01:15)" after the cancel_order string. Math.abs turns an overshoot
     * such as time 130 into 10 rather than a negative value. String.format uses the default
     * locale.
     */
    public static final void showCancelCountdown(Context context, DealsHistoryAdapter.DealViewHolder dealViewHolder, long time) {
        long remain = Math.abs(120L - time);
        long min = remain / 60L;
        long sec = remain % 60L;
        String btnTxt = context.getString(R.string.cancel_order);
        Object[] objArr = new Object[1];
        objArr[0] = min;
        String minFormat = String.format("%02d", Arrays.copyOf(objArr, 1));
        String secFormat = String.format("%02d", Arrays.copyOf(new Object[]{sec}, 1));
        String fullTxt = btnTxt + "(" + minFormat + ":" + secFormat + ")";
        dealViewHolder.cancelButton.setText(fullTxt);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        DealsHistoryAdapter.DealViewHolder dealHolder = (DealsHistoryAdapter.DealViewHolder) viewHolder;
        Calendar calendar = Calendar.getInstance();
        // Newest deals are shown first
        int index = getItemCount() - pos - 1;
        // The first value is the deal time in epoch milliseconds and the second is the signed
        // closed amount.
        calendar.setTimeInMillis(((Number) this.history.get(index).getFirst()).longValue());
        float closedPrice = ((Number) this.history.get(index).getSecond()).floatValue();
        Context context = dealHolder.itemView.getContext();
        // An amount of exactly zero counts as a profit and never gets a cancel button.
        boolean isProfit = closedPrice >= 0.0F;
        Button cancelBtn = dealHolder.cancelButton;
        // The tag records which deal this reused button currently shows. An observer from an
        // earlier bind compares it to its own start time and stops when they differ.
        cancelBtn.setTag(Long.valueOf(calendar.getTimeInMillis()));
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, all in the device time
        // zone.
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        String time = padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
        dealHolder.timeView.setText(time);
        String cashText;
        int color;
        if (isProfit) {
            context.getDrawable(R.drawable.upbutton);
            cashText = "+$" + closedPrice;
            color = context.getColor(R.color.colorGreen);
            collapseButton(cancelBtn);
        } else {
            LongRef cancelTime = new LongRef();
            // Whole seconds since the deal; the integer division truncates, so 119.9 seconds
            // counts as 119.
            cancelTime.element = (Calendar.getInstance().getTime().getTime() - calendar.getTimeInMillis()) / 1000;
            context.getDrawable(R.drawable.downbutton);
            // The sign comes from the prefix, so the magnitude is printed without its minus sign.
            cashText = "-$" + Math.abs(closedPrice);
            color = context.getColor(R.color.colorRed);
            // A losing deal can still be cancelled during its first 120 seconds
            if (cancelTime.element < 120L) {
                // The button is only expanded while isAdRemovedLiveData holds TRUE. Otherwise it
                // keeps its current height, although its countdown text is still set below.
                if (Intrinsics.areEqual(this.adsManager.isAdRemovedLiveData.getValue(), Boolean.TRUE)
                        && cancelBtn.getHeight() == 0) {
                    ViewGroup.LayoutParams layoutParams = cancelBtn.getLayoutParams();
                    layoutParams.height = -2;
                    cancelBtn.setLayoutParams(layoutParams);
                }
                showCancelCountdown(context, dealHolder, cancelTime.element);
                // Each bind registers a new observer with its own flag and elapsed-time refs. An
                // observer from an earlier bind of a reused holder removes itself when the tag no
                // longer matches.
                BooleanRef isTimerSet = new BooleanRef();
                isTimerSet.element = true;
                // The observer is tied to lifecycleOwner, so LiveData also drops it once that
                // owner is destroyed, even if it never removes itself.
                this.timerTick.observe(this.lifecycleOwner, new CancelOrderCountdownObserver(
                        isTimerSet, cancelBtn, calendar, cancelTime, this, context, dealHolder));
            } else {
                // The window has passed, so the button is hidden for this deal.
                collapseButton(cancelBtn);
            }
        }
        dealHolder.cashView.setText(cashText);
        dealHolder.cashView.setTextColor(color);
    }

    public DealsHistoryAdapter(ArrayList<Pair<Long, Float>> historyarrlist, LifecycleOwner lifecycleOwner,
            AdHelper adsManager, Function1<? super Pair<Long, Float>, Unit> cancelOrderOnClick) {
        super();
        // The list is kept by reference, so changes made to it by the caller are seen by
        // getItemCount and onBindViewHolder.
        this.history = historyarrlist;
        this.lifecycleOwner = lifecycleOwner;
        this.adsManager = adsManager;
        this.cancelOrderOnClick = (Function1<Pair<Long, Float>, Unit>) (Function1) cancelOrderOnClick;
        // timerTick must exist before the thread starts, because the task is given this adapter.
        this.timerTick = new MutableLiveData<>();
        new Thread(new TimerTickTask(this)).start();
    }

    /**
     * The height check skips the layout request when the button already reports zero height.
     */
    public static void collapseButton(Button cancelButton) {
        if (cancelButton.getHeight() != 0) {
            ViewGroup.LayoutParams cancelLayout = cancelButton.getLayoutParams();
            cancelLayout.height = 0;
            cancelButton.setLayoutParams(cancelLayout);
        }
    }

    /**
     * Pads single digits with a leading zero: 7 gives "07" and 12 stays "12".
     */
    public static final String padTwoDigits(int value) {
        return value >= 10 ? String.valueOf(value) : "0" + value;
    }

    @Override
    public final int getItemCount() {
        return this.history.size();

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_history_item, parent, false);
        Function1<Pair<Long, Float>, Unit> onClick = this.cancelOrderOnClick;
        return new DealViewHolder(view, onClick);
    }

    /**
     * Looks up the row's three views once and wires the cancel button to the callback passed in by
     * the adapter.
     */
    public static final class DealViewHolder extends RecyclerView.ViewHolder {
        public final TextView cashView;
        public final TextView timeView;
        public final Button cancelButton;

        public DealViewHolder(View itemView, Function1<? super Pair<Long, Float>, Unit> cancelorderOnClick) {
            super(itemView);
            View cashRef = (itemView.findViewById(R.id.item_dealshistory_cashtv));
            this.cashView = (TextView) cashRef;

            View timeRef = (itemView.findViewById(R.id.item_dealshistory_time));
            this.timeView = (TextView) timeRef;

            View cancelRef = (itemView.findViewById(R.id.item_dealshistory_cancelorderbtn));
            this.cancelButton = (Button) cancelRef;

            // Set click listener for cancel button
            this.cancelButton.setOnClickListener(new OrderClickListener(this, cancelorderOnClick));
        }
    }

}
