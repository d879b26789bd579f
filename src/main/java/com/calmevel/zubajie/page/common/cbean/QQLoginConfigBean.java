/*
 * Carries login-related strings and one flag between Android components by implementing
 * Parcelable. writeToParcel writes useOfficial as a single byte, then twelve strings in a fixed
 * order. The Parcel constructor, which CREATOR calls when unparcelling, reads them back in exactly
 * that order. Any field added, removed or reordered must be changed in both methods together, or
 * every later read lands on the wrong value.
 */
package com.calmevel.zubajie.page.common.cbean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class QQLoginConfigBean implements Parcelable {

    public boolean useOfficial;
    public String wzryLoginUrl;
    public String jsUser;
    public String jsPass;
    public String jsWzyd;
    public String jsDelCookie;
    public String wzrySuccPre;
    public String wzydSuccPre;
    public String cookieUrl;
    public String wzydLoginUrl;

    public String certInitUrl;
    public String certInitSuccUrl;

    public String certResultUrl;

    /**
     * The no-argument constructor leaves every string null and useOfficial false. That state still
     * parcels, because writeString accepts null and readString returns it.
     */
    public QQLoginConfigBean() {
    }

    public String getCertInitSuccUrl() {
        return certInitSuccUrl;
    }

    public String getCertInitUrl() {
        return certInitUrl;
    }

    public String getCertResultUrl() {
        return certResultUrl;
    }

    public String getCookieUrl() {
        return cookieUrl;
    }

    public String getJsDelCookie() {
        return jsDelCookie;
    }

    public String getJsPass() {
        return jsPass;
    }

    public String getJsUser() {
        return jsUser;
    }

    public String getJsWzyd() {
        return jsWzyd;
    }

    public String getWzryLoginUrl() {
        return wzryLoginUrl;
    }

    public String getWzrySuccPre() {
        return wzrySuccPre;
    }

    public String getWzydLoginUrl() {
        return wzydLoginUrl;
    }

    public String getWzydSuccPre() {
        return wzydSuccPre;
    }

    public boolean isUseOfficial() {
        return useOfficial;
    }

    public void setCertInitSuccUrl(String certInitSuccUrl) {
        this.certInitSuccUrl = certInitSuccUrl;
    }

    public void setCertInitUrl(String certInitUrl) {
        this.certInitUrl = certInitUrl;
    }

    public void setCertResultUrl(String certResultUrl) {
        this.certResultUrl = certResultUrl;
    }

    public void setCookieUrl(String cookieUrl) {
        this.cookieUrl = cookieUrl;
    }

    public void setJsDelCookie(String jsDelCookie) {
        this.jsDelCookie = jsDelCookie;
    }

    public void setJsPass(String jsPass) {
        this.jsPass = jsPass;
    }

    public void setJsUser(String jsUser) {
        this.jsUser = jsUser;
    }

    public void setJsWzyd(String jsWzyd) {
        this.jsWzyd = jsWzyd;
    }

    public void setUseOfficial(boolean useOfficial) {
        this.useOfficial = useOfficial;
    }

    public void setWzryLoginUrl(String wzryLoginUrl) {
        this.wzryLoginUrl = wzryLoginUrl;
    }

    public void setWzrySuccPre(String wzrySuccPre) {
        this.wzrySuccPre = wzrySuccPre;
    }

    public void setWzydLoginUrl(String wzydLoginUrl) {
        this.wzydLoginUrl = wzydLoginUrl;
    }

    public void setWzydSuccPre(String wzydSuccPre) {
        this.wzydSuccPre = wzydSuccPre;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as byte 1 or 0. The constructor maps any non-zero byte back to true.
        dest.writeByte(this.useOfficial ? (byte) 1 : (byte) 0);
        // The strings follow in the same order the fields are declared, from wzryLoginUrl through
        // certResultUrl.
        dest.writeString(this.wzryLoginUrl);
        dest.writeString(this.jsUser);
        dest.writeString(this.jsPass);
        dest.writeString(this.jsWzyd);
        dest.writeString(this.jsDelCookie);
        dest.writeString(this.wzrySuccPre);
        dest.writeString(this.wzydSuccPre);
        dest.writeString(this.cookieUrl);
        dest.writeString(this.wzydLoginUrl);
        dest.writeString(this.certInitUrl);
        dest.writeString(this.certInitSuccUrl);
        dest.writeString(this.certResultUrl);
    }

    /**
     * The reads must mirror writeToParcel one for one: the flag byte first, then the twelve
     * strings in the same sequence. For example, swapping jsUser and jsPass here would silently
     * exchange their values after a round trip.
     */
    public QQLoginConfigBean(Parcel in) {
        this.useOfficial = in.readByte() != 0;
        this.wzryLoginUrl = in.readString();
        this.jsUser = in.readString();
        this.jsPass = in.readString();
        this.jsWzyd = in.readString();
        this.jsDelCookie = in.readString();
        this.wzrySuccPre = in.readString();
        this.wzydSuccPre = in.readString();
        this.cookieUrl = in.readString();
        this.wzydLoginUrl = in.readString();
        this.certInitUrl = in.readString();
        this.certInitSuccUrl = in.readString();
        this.certResultUrl = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray only
     * allocates an array whose slots are null.
     */
    public static final Creator<QQLoginConfigBean> CREATOR = new Creator<QQLoginConfigBean>() {
        @Override
        public QQLoginConfigBean createFromParcel(Parcel source) {
            return new QQLoginConfigBean(source);
        }

        @Override
        public QQLoginConfigBean[] newArray(int size) {
            return new QQLoginConfigBean[size];
        }
    };
}
