/*
 * Carries a book's download task across processes as a Parcelable and maps it to the download-task
 * table. The parcel holds the book id, then the downloaded count, then the total count. The Parcel
 * constructor and CREATOR rebuild the object on the receiving side.
 */
package app.reader.lib.base.read.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book's download task: how many of its chapters are cached. Sent to the download service and
 * kept in the DOWNLOAD_TASK_BEAN table (DownloadTaskBeanDao).
 */
public class DownloadRequest implements Parcelable {
    /**
     * Boxed so it can be null; DownloadService creates new tasks without an id before
     * insertOrReplace.
     */
    public Long id;
    public String bookId;
    public int downloadedCount;
    public int totalCount;

    public DownloadRequest() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: a string, then two ints. Changing one order
     * without the other would swap values.
     */
    public DownloadRequest(Parcel in) {
        bookId = in.readString();
        downloadedCount = in.readInt();
        totalCount = in.readInt();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookId);
        dest.writeInt(downloadedCount);
        dest.writeInt(totalCount);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The platform looks up this static CREATOR field to rebuild instances and arrays from a
     * parcel.
     */
    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel in) {
            return new DownloadRequest(in);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };
}
