/*
 * Drives a one-book download from the UI. The constructor builds the layout and attaches the view
 * to DownloadPresenterImpl. show() asks the presenter for the chapters of bookId, and showChapters
 * enables the button when there are any. A click binds DownloadService; once connected, the
 * request is sent through IDownloadBookInterface. The bookId and bound fields are shared by these
 * steps, so setBookId must come before show(), and release() must be called to detach and unbind.
 */
package app.reader.lib.base.read.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mp.android.apps.readActivity.bean.BookChapterBean;

import java.util.List;

import app.reader.lib.base.read.bean.BookRequest;
import app.reader.lib.base.read.bean.DownloadRequest;
import app.reader.lib.base.read.download.DownloadService;
import app.reader.lib.base.read.utils.AppLog;
import app.ui.download.DownloadPresenterImpl;
import app.ui.download.DownloadView;
import app.ui.download.IDownloadBookInterface;

/**
 * Offers the offline download of the book: shows its chapter count (through DownloadPresenterImpl)
 * and on "Download" hands the book to DownloadService, whose progress the reader observes.
 */
public class DownloadDialog extends Dialog implements DownloadView {

    public final DownloadPresenterImpl presenter = new DownloadPresenterImpl();
    public final TextView tvStatus;
    public final Button btnDownload;
    public String bookId;
    /**
     * True while bindService has reported success; release() and a second click unbind only in
     * that case.
     */
    public boolean bound;

    /**
     * bookId is read when the connection completes, not when the button is clicked.
     */
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadRequest request = new DownloadRequest();
            request.setBookId(bookId);
            // asInterface wraps the binder as the AIDL interface; a RemoteException from
            // download() is reported through showError.
            IDownloadBookInterface downloader = IDownloadBookInterface.Stub.asInterface(service);
            try {
                downloader.download(request);
            } catch (RemoteException e) {
                showError();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public DownloadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        tvStatus = new TextView(context);
        btnDownload = new Button(context);
        btnDownload.setText("Download");
        // The button stays disabled until a non-empty chapter list arrives in showChapters.
        btnDownload.setEnabled(false);
        btnDownload.setOnClickListener(v -> startDownload());
        layout.addView(tvStatus);
        layout.addView(btnDownload);
        setContentView(layout);
        // Attached here so the results of the loadChapters call in show() reach this view.
        presenter.attachView(this);
    }

    /**
     * Has to be called before show(), which builds the chapter request from this id.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public void show() {
        super.show();
        tvStatus.setText("Loading chapters...");
        BookRequest request = new BookRequest();
        request.setBookId(bookId);
        presenter.loadChapters(request);
    }

    @Override
    public void showChapters(List<BookChapterBean> chapters) {
        tvStatus.setText("Download all " + chapters.size() + " chapters for offline reading?");
        // An empty list keeps the button disabled, so a book with no chapters cannot be
        // downloaded.
        btnDownload.setEnabled(!chapters.isEmpty());
    }

    public void startDownload() {
        // Disabled first so repeated taps do not start more bindings.
        btnDownload.setEnabled(false);
        // Any earlier binding is dropped before binding again, so a fresh connection is made and
        // the request is sent for it.
        if (bound) getContext().unbindService(connection);
        bound = getContext().bindService(new Intent(getContext(), DownloadService.class), connection, Context.BIND_AUTO_CREATE);
        // The dialog closes right away; the request is only sent later, from onServiceConnected.
        showSuccess();
    }

    @Override
    public void showSuccess() {
        tvStatus.setText("Downloading...");
        dismiss();
    }

    @Override
    public void showError() {
        tvStatus.setText("Download failed");
        // Besides the status text, the failure is logged together with the book id.
        AppLog.error("DownloadDialog", "download of book " + bookId + " failed");
    }

    /**
     * Unbinds through the given context, while binding used getContext(), so callers pass the
     * dialog's own context.
     */
    public void release(Context context) {
        presenter.detachView();
        if (bound) {
            context.unbindService(connection);
            // Cleared so a second release() does not unbind again.
            bound = false;
        }
        dismiss();
    }
}
