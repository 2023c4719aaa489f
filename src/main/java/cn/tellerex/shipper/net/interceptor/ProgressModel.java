/*
 * Holds one snapshot of download progress: bytes read, total length and a done flag. It can be
 * passed through a Parcel. ProgressResponseBody builds one for each read and posts it to its
 * handler, which unpacks the values for the listener.
 */
package cn.tellerex.shipper.net.interceptor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载进度模型
 */

public class ProgressModel implements Parcelable {

    /**
     * 当前读取字节长度
     */
    private long currentBytes;

    /**
     * 总字节长度
     */
    private long contentLength;

    /**
     * 是否完成
     */
    private boolean done = false;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: two longs, then done as a single byte
        // of 1 or 0.
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        dest.writeByte((byte) (this.done ? 1 : 0));
    }

    protected ProgressModel(Parcel in) {
        this.currentBytes = in.readLong();
        this.contentLength = in.readLong();
        // Any nonzero byte reads as true, which matches the 1 written for done.
        this.done = in.readByte() != 0;
    }

    /**
     * Parcelable requires this creator so the framework can rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ProgressModel> CREATOR = new Parcelable.Creator<ProgressModel>() {
        @Override
        public ProgressModel createFromParcel(Parcel source) {
            return new ProgressModel(source);
        }

        @Override
        public ProgressModel[] newArray(int size) {
            return new ProgressModel[size];
        }
    };
}
