/*
 * Parcelable holder of a reputation and a request status as ints plus a request URL and a domain
 * as strings. The public constructor fills all four fields; the private Parcel constructor,
 * reached only through CREATOR, reads them back in the order writeToParcel writes them: the two
 * ints, then the two strings.
 */
package com.telteno.ucf.interfaces.browser;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestResponse implements Parcelable {
    public static final Parcelable.Creator<RequestResponse> CREATOR = new Parcelable.Creator<RequestResponse>() {
        @Override // android.os.Parcelable.Creator
        public RequestResponse createFromParcel(Parcel parcel) {
            return new RequestResponse(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public RequestResponse[] newArray(int i) {
            return new RequestResponse[i];
        }
    };
    public String mDomain;
    public int mReputation;
    public int mRequestStatus;
    public String mRequestUrl;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * No no-arg constructor exists, so code outside the class must supply all four values.
     */
    public RequestResponse(int reputation, int requestStatus, String requestUrl, String domain) {
        this.mReputation = reputation;
        this.mRequestStatus = requestStatus;
        this.mRequestUrl = requestUrl;
        this.mDomain = domain;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.mReputation);
        parcel.writeInt(this.mRequestStatus);
        // Strings follow the ints; writeString accepts null and readString returns it as null.
        parcel.writeString(this.mRequestUrl);
        parcel.writeString(this.mDomain);
    }

    private RequestResponse(Parcel parcel) {
        this.mReputation = parcel.readInt();
        this.mRequestStatus = parcel.readInt();
        this.mRequestUrl = parcel.readString();
        this.mDomain = parcel.readString();
    }
}
