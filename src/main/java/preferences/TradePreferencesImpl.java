/*
 * SharedPreferences-backed implementation of the preferences contract. Each getter reads one key
 * with a fixed default, and each setter opens an editor, puts one value and applies it. The daily
 * bonus is the only value spread over two keys, which are read and written as a pair.
 */
package preferences;

import android.content.SharedPreferences;

import rewards.DailyInfo;
import rewards.DailyRewardHelper;

public final class TradePreferencesImpl implements TradePreferences {
    /**
     * Owned by the caller. The key names below must match those used by any other reader of the
     * same file.
     */
    public final SharedPreferences preferences;

    public TradePreferencesImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final float getBalance() {
        // A new account starts with 10000.
        return preferences.getFloat("balance", 10000f);
    }

    @Override
    public final void setBalance(float balance) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putFloat("balance", balance).apply();
    }

    @Override
    public final void setStartBalance(float balance) {
        preferences.edit().putFloat("startbalance", balance).apply();
    }

    @Override
    public final int getLaunchCount() {
        return preferences.getInt("launchcount", 0);
    }

    @Override
    public final void setLaunchCount(int count) {
        preferences.edit().putInt("launchcount", count).apply();
    }

    @Override
    public final String getInstallId() {
        return preferences.getString("installid", "");
    }

    @Override
    public final void setCampaign(String campaign) {
        preferences.edit().putString("campaign", campaign).apply();
    }

    @Override
    public final void setSource(String source) {
        preferences.edit().putString("source", source).apply();
    }

    @Override
    public final void setMedium(String medium) {
        preferences.edit().putString("medium", medium).apply();
    }

    @Override
    public final void setContent(String content) {
        preferences.edit().putString("content", content).apply();
    }

    @Override
    public final boolean isNotificationsEnabled() {
        // Same key and default as NotificationsReceiver reads.
        return preferences.getBoolean("isnotificationon", true);
    }

    @Override
    public final void setNotificationsEnabled(boolean enabled) {
        preferences.edit().putBoolean("isnotificationon", enabled).apply();
    }

    @Override
    public final int getStoredCount() {
        return preferences.getInt("storedcount", 0);
    }

    @Override
    public final void setStoredCount(int count) {
        preferences.edit().putInt("storedcount", count).apply();
    }

    @Override
    public final long getLastAdTime() {
        return preferences.getLong("lastadtime", 0L);
    }

    @Override
    public final void saveLastTime(long time) {
        preferences.edit().putLong("lastadtime", time).apply();
    }

    /**
     * The default time is the epoch printed in the device's default time zone; parsing it back
     * with the same formatter gives the epoch instant again.
     */
    @Override
    public final DailyInfo getDailyInfo() {
        // Before the first claim the last time is the epoch, so the first bonus is due at once.
        return new DailyInfo(preferences.getInt("dailyday", 0),
                preferences.getString("dailytime", DailyRewardHelper.timeFormat.print(0L)));
    }

    @Override
    public final void setDailyInfo(DailyInfo info) {
        // Both keys go into one editor and one apply, so they are stored together rather than as
        // two separate writes.
        preferences.edit().putInt("dailyday", info.day).putString("dailytime", info.lastTime).apply();
    }
}
