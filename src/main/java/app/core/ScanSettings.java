package app.core;

import androidx.lifecycle.LiveData;

import com.telteno.ucf.interfaces.dis.DisPsbStatusUpstream;

import java.util.Date;

import androidx.lifecycle.MutableLiveData;

public interface ScanSettings {
    void setMobileActivation(boolean mobileActivation);

    DisPsbStatusUpstream.MobileActivation getMobileActivation();

    long getTimestamp();

    void setTimestamp(boolean timestamp);

    void setEnabledFlag(boolean enabledFlag);

    boolean isEnabledFlag();

    long getInterval();

    void setInterval(boolean interval);

    boolean isActive();

    String getLabel();

    int getCount();

    void setCount(boolean count);

    void setSetting(int setting);

    void setSetting(String setting);

    void setSetting(boolean setting);

    String getSetting();

    void setSecondarySetting(boolean setting);

    boolean hasSchedule();

    boolean isEnabled();

    int getPriority();

    int getLevel();

    LiveData<Boolean> getEnabledLive();

    LiveData<Boolean> getActiveLive();

    String getPathValue();

    boolean isRecording();

    boolean isOnce();

    boolean isBlocked();

    MutableLiveData<String> getPathLive();

    boolean isAutoScan();

    String getLastPath();

    void setConsent(boolean consent);

    boolean getConsent();

    Date getLastDate();

    void setSchedule(int setting);

    void setSchedule(long schedule);

    void setSchedule(DisPsbStatusUpstream.MobileActivation mobileActivation);

    void setSchedule(boolean schedule);

    void reset();
    void setScanOnCharge(boolean scanOnCharge);
    boolean isScanOnCharge();
    void update(int setting);

    void update(long schedule);

    void update(String setting);

    void update(boolean setting);
    boolean isChildUser();
    String getUserId();
    boolean isSet();
    void setSet(boolean set);
}
