/*
 * Contract for the app's persisted values, mostly as getter and setter pairs over the balance,
 * counters, attribution strings, the notifications switch, ad timing and the daily bonus. Some
 * values are only written or only read through it. Callers depend on this interface, so a
 * different store can sit behind it.
 */
package preferences;

import rewards.DailyInfo;

/**
 * The app's stored settings and state. One interface serves every caller; TradePreferencesImpl keeps
 * them in the "<package>_preferences" SharedPreferences that NotificationsReceiver also reads.
 */
public interface TradePreferences {
    float getBalance();

    void setBalance(float balance);

    void setStartBalance(float balance);

    int getLaunchCount();

    void setLaunchCount(int count);

    String getInstallId();

    void setCampaign(String campaign);

    void setSource(String source);

    void setMedium(String medium);

    void setContent(String content);

    boolean isNotificationsEnabled();

    void setNotificationsEnabled(boolean enabled);

    int getStoredCount();

    void setStoredCount(int count);

    long getLastAdTime();

    void saveLastTime(long time);

    DailyInfo getDailyInfo();

    void setDailyInfo(DailyInfo info);
}
