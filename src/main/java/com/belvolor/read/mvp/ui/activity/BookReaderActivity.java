/*
 * Runs the reading screen for one novel. It takes the novel and an optional starting chapter from
 * the launch intent, builds a ReadController from the PageView, and asks the presenter for the
 * chapter list. That list comes back through the ChapterListView callbacks and is fed into the
 * controller, the chapter drawer and the local chapter cache. Page events from the controller
 * drive the progress bar, the drawer selection and the paywall overlay, whose buttons call back
 * into the presenter. Lifecycle methods pair resources: the wake lock and reading timer with
 * resume and pause, the settings observer with start and stop, and the receivers and controller
 * with create and destroy.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belvolor.read.R;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.DeepLinkEntity;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.model.entity.NotificationInfo;
import com.belvolor.read.mvp.model.entity.UserInfo;
import com.belvolor.read.mvp.presenter.BookReaderPresenter;
import com.mp.android.apps.readActivity.bean.BookChapterBean;
import com.mp.android.apps.readActivity.bean.DownloadTaskBeanDao;
import com.mp.android.apps.readActivity.contentprovider.MyContentProvider;
import com.mp.android.apps.readActivity.ui.ReadSettingDialog;
import com.mp.android.apps.readActivity.view.PageView;
import com.renygit.multistateview.MultiStateView;

import org.greenrobot.greendao.query.QueryBuilder;

import app.data.CommonUtils;
import app.data.ImageLoader2;
import app.data.Prefs;
import app.client.core.common.utils.ShareUtils;
import app.data.TextHighlighter;
import app.data.ThrottleUtils;
import app.data.TimeUtils;
import app.data.UserManager;
import app.di.component.BookReaderComponent;
import app.di.component.BookReaderComponentImpl;
import app.read.mvp.contract.ChapterListView;
import app.reader.lib.base.read.bean.BookBean;
import app.reader.lib.base.read.bean.BookRequest;
import app.reader.lib.base.read.bean.DownloadRequest;
import app.reader.lib.base.read.dialog.DownloadDialog;
import app.reader.lib.base.read.manager.ChapterCache;
import app.reader.lib.base.read.manager.DownloadDb;
import app.reader.lib.base.read.manager.ReadConfig;
import app.reader.lib.base.read.page.ChapterDownloadItem;
import app.reader.lib.base.read.page.ReadController;
import app.reader.lib.base.read.page.adapter.ChapterAdapter;
import app.reader.lib.base.read.utils.AppLog;
import app.reader.lib.base.read.utils.BrightnessUtils;
import app.reader.lib.base.read.utils.ChapterFileUtils;
import app.reader.lib.base.read.utils.ImmersiveUtils;
import app.reader.lib.base.read.utils.ScreenUtils;
import butterknife.BindView;
import butterknife.OnClick;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.disposables.CompositeDisposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class BookReaderActivity extends BaseMvpActivity<BookReaderPresenter> implements ChapterListView {
    /**
     * The three system settings URIs that brightnessObserver watches. The third one is looked up
     * by its raw setting name, and onChange compares the changed URI against each of them to
     * decide whether to reapply manual brightness or re-enter auto mode.
     */
    public final Uri brightnessModeUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    public final Uri brightnessUri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    public final Uri brightnessAdjustUri = Settings.System.getUriFor("screen_auto_brightness_adj");
    @BindView(R.id.tvNovelPrice)
    public TextView tvNovelPrice;
    @BindView(R.id.tvAutoUnLock)
    public TextView tvAutoUnLock;
    @BindView(R.id.tvBalance)
    public TextView tvBalance;
    @BindView(R.id.multi_state_view_full_page)
    public MultiStateView multiStateViewFullPage;
    @BindView(R.id.readBookCacheDownload)
    public TextView readBookCacheDownload;
    /**
     * Holds only the book id, copied from novelInfo.novelId in initData. The page loader is built
     * from it, and chapter cache writes use its id.
     */
    public BookRequest book;
    public Animation topInAnim, topOutAnim;
    public Animation bottomInAnim, bottomOutAnim;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    /**
     * String copy of book's id, used as the key for download-task queries, the download dialog and
     * presenter chapter loads.
     */
    public String bookId;
    public UserStateReceiver userStateReceiver;
    public DownloadDialog downloadDialog;
    public ReadSettingDialog settingDialog;
    /**
     * Created in initReader, acquired in onResume and released in onPause. SCREEN_DIM_WAKE_LOCK
     * keeps the screen on, though it may dim, only while the reader is in the foreground.
     */
    public PowerManager.WakeLock wakeLock;
    public CompositeDisposable disposables;

    @BindView(R.id.pv_page)
    public PageView mPvPage;
    //顶部显示控件
    @BindView(R.id.abl_top_menu)
    public AppBarLayout mAblTopMenu;
    //底部显示控件
    @BindView(R.id.ll_bottom_menu)
    public LinearLayout mLlBottomMenu;
    @BindView(R.id.tv_page_tip)
    public TextView mTvPageTip;
    //目录列表
    @BindView(R.id.lv_category)
    public ListView mLvCategory;
    //夜间模式按钮
    @BindView(R.id.tv_day_night)
    public TextView mTvNightMode;
    @BindView(R.id.tv_setting)
    public TextView mTvSetting;
    //侧边栏
    @BindView(R.id.dl_slide)
    public DrawerLayout mDlSlide;
    //页面加载器
    public ReadController pageLoader;
    @BindView(R.id.tv_brief)
    public TextView mTvBrief;

    @BindView(R.id.iv_chapter_sort)
    public View ivChapterSort;
    @BindView(R.id.tv_pre)
    public TextView mTvPreChapter;
    @BindView(R.id.tv_category)
    public TextView mTvCategory;
    @BindView(R.id.tv_next)
    public TextView mTvNextChapter;
    @BindView(R.id.sb_chapter_progress)
    public SeekBar mSbChapterProgress;

    @BindView(R.id.rlNeedPay)
    public View llNeedPay;

    @BindView(R.id.tvUnlockNow)
    public TextView tvUnlockNow;

    @BindView(R.id.ivNovelLogo)
    public ImageView ivNovelLogo;

    @BindView(R.id.tvNovelName)
    public TextView tvNovelName;
    @BindView(R.id.tvNovelAuthor)
    public TextView tvNovelAuthor;
    @BindView(R.id.tvChaptersCount)
    public TextView tvChaptersCount;

    @BindView(R.id.ivAddLibrary)
    public ImageView ivAddLibrary;

    @BindView(R.id.vEyeMode)
    public View vEyeMode;

    /**
     * Starts as an empty instance. initData replaces it with the intent extra, and showNovelHeader
     * replaces it again with the presenter's result.
     */
    public NovelInfo novelInfo = new NovelInfo();

    /**
     * Shared main-thread handler with three message codes. 1 scrolls the drawer to the current
     * chapter, 2 redraws the current page, and 5 is the self-rescheduling reading-time tick.
     * onDestroy removes all three.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:

                    // Sent from onChaptersNeedLoad so the drawer list follows the chapter the
                    // controller is on.
                    mLvCategory.setSelection(pageLoader.getCurrentIndex());
                    break;

                case 2:
                    // Sent by refreshChapterList and by refreshChapterPage once new chapter
                    // content has been cached, so the page is drawn again with it.
                    pageLoader.refreshPage();


                    break;

                case 5:
                    // 每 5 秒累计一次当天的阅读时长
                    int readTime;
                    // readTime counts seconds, adding 5 per tick. When the stored date stamp is
                    // not today, the counter restarts at 0 and the stamp moves to now, so the
                    // first tick of a new day stores 0 rather than 5.
                    if (TimeUtils.isSameDay(Prefs.readTimeForDate.get())) {
                        readTime = Prefs.readTime.get() + 5;
                    } else {
                        readTime = 0;
                        Prefs.readTimeForDate.set(System.currentTimeMillis());
                    }
                    Prefs.readTime.set(readTime);
                    // Queues the next tick unconditionally. Ticking only stops when onPause or
                    // onDestroy removes code 5.
                    messageHandler.sendEmptyMessageDelayed(5, 5000);
                    // Because this code only moves the counter from 0 in steps of 5, it lands
                    // exactly on 1800 and 3600. For example, 1795 + 5 = 1800 sends one report at
                    // half an hour, and 3595 + 5 = 3600 sends one at an hour.
                    if (readTime == 30 * 60 | readTime == 60 * 60) {
                        presenter.reportReadingProgress(readTime);
                    }
                    break;


            }
        }
    };

    //电量和时间广播
    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // One receiver serves both actions registered in initReader; the branch is chosen by
            // the intent action.
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {

                // Passes the raw "level" extra, or 0 when it is absent, without scaling it by the
                // battery's maximum.
                int level = intent.getIntExtra("level", 0);
                pageLoader.setBatteryLevel(level);

            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                // ACTION_TIME_TICK arrives once a minute, which keeps the clock drawn on the page
                // current.
                pageLoader.updateTime();
            }
        }
    };

    /**
     * Read from ReadConfig in initData, flipped by the night-mode button and pushed to pageLoader.
     * This class never writes it back to ReadConfig.
     */
    public boolean nightMode;
    /**
     * Mirrors ReadConfig's nav-bar setting. It decides whether hideSystemUi and showSystemUi also
     * touch the navigation bar, and onActivityResult re-reads it.
     */
    public boolean hasNavBar;

    /**
     * Throttled so that rapid repeated taps do not open several readers. The two extras are read
     * back in initData and showChapterEntries.
     */
    public static void start(Context context, NovelInfo novelInfo, String chapterId) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, BookReaderActivity.class);
        intent.putExtra("extra-entity", novelInfo);
        intent.putExtra("extra-chapterId", chapterId);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus a deep-link entity that initData hands to the presenter after the
     * chapter list and novel info have been requested.
     */
    public static void startWithDeepLink(Context context, NovelInfo novelInfo, String chapterId, DeepLinkEntity entity) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        Intent intent = new Intent(context, BookReaderActivity.class);
        intent.putExtra("extra-entity", novelInfo);
        intent.putExtra("extra-chapterId", chapterId);
        intent.putExtra("extra-deeplink", entity);
        context.startActivity(intent);
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#191919");
    }

    public void clearEyeModeTint() {
        // Fully transparent colour, which removes any tint that applyEyeMode put on the overlay
        // view.
        vEyeMode.setBackgroundColor(0x00000000);
    }

    /**
     * A single observer handles four URIs: the three brightness settings and the download content
     * provider. It is registered in onStart and removed in onStop.
     */
    public ContentObserver brightnessObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            // Fires when the download provider is notified. The chapter DAO is refreshed first,
            // then this book's download task is read to show its progress on the download button.
            if (uri.equals(MyContentProvider.CONTENT_URI)) {
                AppLog.debug("ReadActivity", "图书下载中---");
                ChapterCache.getInstance().getSession().getDao().refresh();
                QueryBuilder<DownloadRequest> builder = DownloadDb.getInstance().getSession().getDao().queryBuilder();
                builder.where(DownloadTaskBeanDao.Properties.BookId.eq(bookId));
                DownloadRequest downloadRequest = builder.build().unique();
                if (downloadRequest != null) {
                    // For example, 45 of 200 chapters gives 22.5 and is shown as "22.5%". 199 of
                    // 200 gives 99.5, which truncates to 99; that is not below 99, so the finished
                    // label is shown instead.
                    int downPercent = (int) ((float) downloadRequest.getDownloadedCount() / (float) downloadRequest.getTotalCount() * 100F);
                    if (downPercent < 99) {
                        // Allows at most two fraction digits and uses locale formatting, so 1 of 3
                        // shows as 33.33.
                        NumberFormat numberFormat = NumberFormat.getInstance();
                        numberFormat.setMaximumFractionDigits(2);
                        String result = numberFormat.format((float) downloadRequest.getDownloadedCount() / (float) downloadRequest.getTotalCount() * 100F);
                        AppLog.debug("ReadActivity", result + "%");
                        readBookCacheDownload.setText(result + "%");
                    } else {
                        readBookCacheDownload.setText("已下载");
                    }
                }
            }
            // A mode change is only logged. A brightness change in manual mode is reapplied with
            // the current system value. An auto-adjust change in auto mode puts the window back
            // into auto mode. Anything else is logged as other.
            if (brightnessModeUri.equals(uri)) {
                Log.d("ReadActivity", "亮度模式改变");

            } else {
                if (brightnessUri.equals(uri) && !BrightnessUtils.isAutoMode(BookReaderActivity.this)) {
                    Log.d("ReadActivity", "亮度模式为手动模式 值改变");
                    BrightnessUtils.setBrightness(BookReaderActivity.this, BrightnessUtils.getBrightness(BookReaderActivity.this));
                } else {
                    if (brightnessAdjustUri.equals(uri) && BrightnessUtils.isAutoMode(BookReaderActivity.this)) {
                        Log.d("ReadActivity", "亮度模式为自动模式 值改变");
                        BrightnessUtils.setAutoMode(BookReaderActivity.this);
                    } else {
                        Log.d("ReadActivity", "亮度调整 其他");
                    }
                }
            }
        }
    };
    /**
     * Guards registration so onStart and onStop stay paired even if either runs twice.
     */
    public boolean observerRegistered;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_book_read;
    }

    public void initToolbar(Toolbar toolbar) {
        ImmersiveUtils.setupImmersive(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launch intent must carry the novel, because its id seeds book and bookId. initReader
        // runs before initListeners because the listeners use pageLoader, settingDialog and
        // chapterAdapter, which initReader creates.
        novelInfo = (NovelInfo) getIntent().getSerializableExtra("extra-entity");
        book = new BookRequest();
        book.setBookId(String.valueOf(novelInfo.novelId));


        nightMode = ReadConfig.getInstance().isNightMode();
        hasNavBar = ReadConfig.getInstance().isNavBarEnabled();
        bookId = book.getBookId();

        userStateReceiver = new UserStateReceiver();
        // Any broadcast with this action refreshes the paywall price and balance through
        // UserStateReceiver. It is unregistered in onDestroy.
        registerReceiver(userStateReceiver, new IntentFilter("action_userstate_changed"));

        initToolbar(null);
        initReader();
        initListeners();

        parseBook();
        presenter.loadNovelInfo(this, novelInfo.novelId);

        if (getIntent().hasExtra("extra-deeplink")) {
            DeepLinkEntity deepLinkEntity = (DeepLinkEntity) getIntent().getSerializableExtra("extra-deeplink");
            presenter.handleDeepLink(activity, deepLinkEntity);
        }
    }

    public void applyEyeModeIfNeeded() {
        // Only draws the tint overlay. initReader separately switches brightness to auto when eye
        // mode is on.
        if (ReadConfig.getInstance().isEyeModeOn()) {
            applyEyeMode();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 28 the window is allowed into the display cutout on short edges, so the page
        // has to learn the cutout's height itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

            mPvPage.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    DisplayCutout displayCutout = insets.getDisplayCutout();
                    if (displayCutout != null) {
                        int topInset = displayCutout.getSafeInsetTop();
                        // The cutout's safe top inset in pixels is stored on the controller, and
                        // the page is invalidated so the next draw leaves room for it.
                        pageLoader.topInset = topInset;
                        mPvPage.invalidate();
                    }

                    // Consumes the system window insets so they are not applied again further down
                    // the view tree.
                    return insets.consumeSystemWindowInsets();
                }
            });
        }
        applyEyeModeIfNeeded();
    }

    public final void initStatusBarPadding() {
        // Pads the top menu by the status-bar height so its content sits below the bar when the
        // window draws under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int h = ScreenUtils.getStatusBarHeight();
            mAblTopMenu.setPadding(0, h, 0, 0);
        }
    }

    public final void bindNovelInfo() {
        // isCollect 1 hides the add-to-library button. The auto-unlock toggle reflects the user's
        // isAutoFee. For example, isComplete 1 with 120 chapters produces "Completed. 120
        // Chapters".
        ivAddLibrary.setVisibility(novelInfo.isCollect == 1 ? View.GONE : View.VISIBLE);
        tvAutoUnLock.setSelected(UserManager.getInstance().getUserInfo().isAutoFee == 1);
        ImageLoader2.getDefault().load(this, novelInfo.coverUrl, ivNovelLogo, 7);
        tvNovelName.setText(novelInfo.title);
        tvNovelAuthor.setText(novelInfo.author);
        tvChaptersCount.setText(String.format("%s. %s Chapters", novelInfo.isComplete == 1 ? "Completed" : "Ongoing", novelInfo.totalChapter));
    }

    public void initReader() {
        // On API 11 to 17 the page view is forced to a software layer; from API 18 the default
        // layer type is kept.
        if (Build.VERSION.SDK_INT < 18) {
            if (Build.VERSION.SDK_INT >= 11) {
                mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        //获取页面加载器
        pageLoader = mPvPage.getPageLoader(book);
        // Locked closed, so an edge swipe cannot open the drawer. It opens only through the
        // openDrawer call in the category button.
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDlSlide.setFocusableInTouchMode(false);

        //弹出框
        settingDialog = new ReadSettingDialog(this, pageLoader);


        // The adapter must exist before initListeners and before the first onChaptersReady
        // callback, both of which use it.
        initChapterAdapter();

        updateNightModeButton();

        //注册电量和时间广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeReceiver, intentFilter);

        // Eye mode forces the window to system auto brightness. Otherwise the stored brightness is
        // applied, and a stored 0 skips this so the system value stays.
        if (ReadConfig.getInstance().isEyeModeOn()) {
            BrightnessUtils.setAutoMode(BookReaderActivity.this);
        } else if (ReadConfig.getInstance().getBrightness() != 0) {
            BrightnessUtils.setBrightness(BookReaderActivity.this, ReadConfig.getInstance().getBrightness());
        }

        PowerManager manager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "ireader:keep bright");


        // Posted so that hiding the bars runs after the page view is attached and laid out.
        mPvPage.post(this::hideSystemUi);
        initStatusBarPadding();

        updateBottomMenuMargin();

        downloadDialog = new DownloadDialog(this);
        downloadDialog.setBookId(bookId);

        // Sets the initial download-button state. For example, 200 of 200 gives 100, which is
        // above 99, so the button shows the finished label and stops taking clicks. With no task
        // for this book, the button shows the download label and stays clickable.
        ChapterCache.getInstance().getSession().getDao().refresh();
        QueryBuilder<DownloadRequest> builder = DownloadDb.getInstance().getSession().getDao().queryBuilder();
        builder.where(DownloadTaskBeanDao.Properties.BookId.eq(bookId));
        DownloadRequest downloadRequest = builder.build().unique();
        if (downloadRequest != null) {
            int downPercent = (int) ((float) downloadRequest.getDownloadedCount() / (float) downloadRequest.getTotalCount() * 100F);
            if (downPercent > 99) {
                readBookCacheDownload.setText("已下载");
                readBookCacheDownload.setClickable(false);
            }
        } else {
            readBookCacheDownload.setText("下载");
            readBookCacheDownload.setClickable(true);
        }
    }

    public void applyEyeMode() {
        // Always uses alpha 30, which eyeModeColor turns into argb(67, 128, 116, 37).
        int alpha = 30;
        vEyeMode.setBackgroundColor(eyeModeColor(alpha));
    }

    public final void initAnimations() {
        // Loads the animations once: a non-null topInAnim means all four are already loaded. The
        // two out animations are then shortened to 200 ms.
        if (topInAnim != null) {
            return;
        }
        topInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        topOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        topOutAnim.setDuration(200);
        bottomOutAnim.setDuration(200);
    }


    public void parseBook() {
        try {

            // Only exceptions thrown synchronously by this call reach the toast below.
            presenter.loadChapterList(book.getBookId());
        } catch (Exception e) {
            e.printStackTrace();


            Toast.makeText(BookReaderActivity.this, "图书解析错误,请联系管理员", Toast.LENGTH_LONG).show();
        }
    }


    public final void refreshChapterList() {
        // Sends code 2 to redraw the page and notifies the drawer adapter, so both show changed
        // buy states.
        messageHandler.sendEmptyMessage(2);
        chapterAdapter.notifyDataSetChanged();
    }

    public void initListeners() {
        // Retrying reloads the chapter list by novelInfo.novelId, the same id that book was built
        // from.
        multiStateViewFullPage.setOnRetryListener(() -> presenter.loadChapterList(novelInfo.novelId));

        //翻页监听
        pageLoader.setPageListener(new ReadController.PageListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onChapterCount(int count) {
                if (pageLoader != null) {
                    // The bar is zero-based over chapters. For example, 12 chapters give a range
                    // of 0 to 11, shown as 1/12 to 12/12 by the tip; 0 chapters give a maximum of
                    // 0.
                    mSbChapterProgress.setMax(Math.max(0, count - 1));
                    mSbChapterProgress.setProgress(0);
                    // The bar is disabled while the controller reports state 1 or 3 and enabled in
                    // every other state.
                    if (pageLoader.getState() == 1 || pageLoader.getState() == 3) {
                        mSbChapterProgress.setEnabled(false);
                    } else {
                        mSbChapterProgress.setEnabled(true);
                    }
                }
            }

            @Override
            public void onProgress(int num) {
                mSbChapterProgress.post(() -> mSbChapterProgress.setProgress(num));
            }

            @Override
            public void onChapterSelected(int chapter) {
                ChapterDownloadItem chapterItem = chapterAdapter.getItem(chapter);

                // Compares items by reference. Re-selecting the same item only refreshes the
                // paywall.
                if (chapterItem != currentChapter) {
                    currentChapter = chapterItem;

                    // For a priced, unbought chapter with auto-unlock on, the presenter is asked
                    // to buy and load it, but only when shouldLoadChapter agrees. The paywall is
                    // not refreshed on this branch.
                    if (currentChapter.price > 0 && currentChapter.buyState == 0 && UserManager.getInstance().getUserInfo().isAutoFee == 1) {
                        List<ChapterDownloadItem> list = new ArrayList<>();
                        list.add(currentChapter);
                        if (pageLoader.shouldLoadChapter(currentChapter)) {
                            presenter.loadChapters(bookId, list, UserManager.getInstance().getUserInfo().isAutoFee);
                        }
                    } else {
                        refreshPayView();
                    }


                } else {
                    refreshPayView();
                }
                // Runs on every selection, so the drawer highlight and the saved last-read entry
                // follow the page even when the chapter did not change.
                chapterAdapter.setSelectedPosition(chapter);
                // The last chapter read, for the reading reminder (TimerService).
                NotificationInfo lastRead = NotificationInfo.get();
                lastRead.title = novelInfo.title;
                lastRead.chapterName = chapterItem.getTitle();
                lastRead.content = chapterItem.getContent();
                NotificationInfo.save(lastRead);
            }

            @Override
            public void onChaptersReady(List<ChapterDownloadItem> chapters) {
                // Each item's content goes through ChapterFileUtils.prepareContent before the
                // whole list replaces the drawer adapter's items.
                for (ChapterDownloadItem chapterDownloadItem : chapters) {
                    String content = chapterDownloadItem.getContent();
                    ChapterFileUtils.prepareContent(content, mPvPage.getContext());
                    chapterDownloadItem.setContent(content);
                }
                chapterAdapter.setItems(chapters);
            }

            @Override
            public void onChaptersNeedLoad(List<ChapterDownloadItem> chapters) {
                // Missing chapters are requested with the user's current auto-fee flag. Code 1
                // then scrolls the drawer, and the page tip is hidden.
                presenter.loadChapters(bookId, chapters, UserManager.getInstance().getUserInfo().isAutoFee);
                messageHandler.sendEmptyMessage(1);
                mTvPageTip.setVisibility(View.GONE);
            }
        });

        mSbChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The tip shows a one-based position, such as "3/12" for progress 2 with a maximum
                // of 11, and only while the bottom menu is visible.
                if (mLlBottomMenu.getVisibility() == View.VISIBLE) {
                    mTvPageTip.setText((progress + 1) + "/" + (mSbChapterProgress.getMax() + 1));
                    mTvPageTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = mSbChapterProgress.getProgress();
                // Seeks only when the released position differs from the controller's, so
                // releasing the thumb where it started causes no jump.
                if (progress != pageLoader.getReadProgress()) {
                    pageLoader.seekTo(progress);
                }
                mTvPageTip.setVisibility(View.GONE);
            }
        });


        mPvPage.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // Returns false when the tap was spent closing the menu or the settings dialog,
                // and true otherwise.
                return !handleBackPress();
            }

            @Override
            public void prePage() {

            }

            @Override
            public void nextPage() {
            }

            @Override
            public void cancel() {

            }

            @Override
            public void center() {
                // A tap in the centre toggles the menus; when they close, the system bars are
                // hidden as well.
                toggleMenu(true);

            }
        });

        mLvCategory.setOnItemClickListener((parent, view, position, id) -> {
            // The drawer closes first, then the list position is used directly as the controller's
            // chapter index. ivChapterSortClick gives the controller the same reversed order, so
            // the two stay aligned.
            mDlSlide.closeDrawer(GravityCompat.START);
            pageLoader.jumpToChapter(position);
        });

        mTvCategory.setOnClickListener(v -> {
            //隐藏 toggleMenu，然后显示 DrawerLayout
            if (chapterAdapter.getCount() > 0) {
                // Scrolls the drawer to the current chapter only when the list has entries, then
                // toggles the menus before opening the drawer.
                mLvCategory.setSelection(pageLoader.getCurrentIndex());
            }
            toggleMenu(true);
            mDlSlide.openDrawer(GravityCompat.START);
        });

        mTvSetting.setOnClickListener(v -> {
            toggleMenu(false);
            settingDialog.show();
        });

        mTvPreChapter.setOnClickListener(v -> {
            // Moves the drawer highlight to the controller's current index only when
            // hasPrevChapter returns true; the next button below works the same way with
            // hasNextChapter.
            if (pageLoader.hasPrevChapter()) {
                chapterAdapter.setSelectedPosition(pageLoader.getCurrentIndex());
            }
        });

        mTvNextChapter.setOnClickListener(v -> {
            if (pageLoader.hasNextChapter()) {
                chapterAdapter.setSelectedPosition(pageLoader.getCurrentIndex());
            }
        });

        mTvNightMode.setOnClickListener(v -> {
            // Flips the local flag, tells the controller and relabels the button. The new mode is
            // not saved to ReadConfig here.
            nightMode = !nightMode;
            pageLoader.setNightMode(nightMode);
            updateNightModeButton();
        });

        mTvBrief.setOnClickListener(v -> {
        });

        // Puts the window back into immersive mode whenever the settings dialog closes.
        settingDialog.setOnDismissListener(dialog -> hideSystemUi());

        readBookCacheDownload.setOnClickListener(v -> {
            downloadDialog.show();
        });

        ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    public final boolean handleBackPress() {
        // Always hides the bars first. The open menu is closed before the dialog is considered,
        // and the method returns true only if one of them was closed.
        hideSystemUi();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        } else if (settingDialog.isShowing()) {
            settingDialog.dismiss();
            return true;
        }
        return false;
    }

    public final void hideSystemUi() {
        ImmersiveUtils.hideStatusBar(this);
        if (hasNavBar) {
            ImmersiveUtils.hideNavBar(this);
        }
    }

    public final void showSystemUi() {
        ImmersiveUtils.showStatusBar(this);
        if (hasNavBar) {
            ImmersiveUtils.showNavBar(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImmersiveUtils.hideStatusBar(this);
        // After a result for request code 1, the nav-bar setting is read again. The bottom margin
        // is updated only when the setting changed, and the nav bar is hidden or restored to
        // match.
        if (requestCode == 1) {
            boolean enabled = ReadConfig.getInstance().isNavBarEnabled();
            if (hasNavBar != enabled) {
                this.hasNavBar = enabled;
                updateBottomMenuMargin();
            }
            if (hasNavBar) {
                ImmersiveUtils.hideNavBar(this);
            } else {
                ImmersiveUtils.restoreNavBar(this);
            }
        }
    }

    public final void updateBottomMenuMargin() {
        // With the nav bar enabled, the bottom menu is lifted by the nav bar's height so the bar
        // does not cover it; otherwise the margin is 0.
        if (ReadConfig.getInstance().isNavBarEnabled()) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            lp.bottomMargin = ScreenUtils.getNavBarHeight();
            mLlBottomMenu.setLayoutParams(lp);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLlBottomMenu.getLayoutParams();
            lp.bottomMargin = 0;
            mLlBottomMenu.setLayoutParams(lp);
        }
    }

    /**
     * 切换顶部和底部菜单的显示与隐藏
     */
    public final void toggleMenu(boolean hideStatusBar) {
        initAnimations();
        // The top menu's visibility is the menu state; the bottom menu and the page tip follow it.
        // hideStatusBar only matters when closing, while opening always shows the system bars.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            // 关闭
            mAblTopMenu.startAnimation(topOutAnim);
            mLlBottomMenu.startAnimation(bottomOutAnim);

            mAblTopMenu.setVisibility(View.GONE);
            mLlBottomMenu.setVisibility(View.GONE);
            mTvPageTip.setVisibility(View.GONE);
            if (hideStatusBar) {
                hideSystemUi();
            }
        } else {
            // 打开
            mAblTopMenu.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(topInAnim);
            mLlBottomMenu.startAnimation(bottomInAnim);

            showSystemUi();
        }
    }

    public final void initChapterAdapter() {
        // Creates a fresh adapter and binds it to the drawer list with fast scroll enabled.
        chapterAdapter = new ChapterAdapter();
        ((ListView) mLvCategory).setAdapter(chapterAdapter);
        mLvCategory.setFastScrollEnabled(true);
    }


    public final void updateNightModeButton() {
        // The label and icon name the mode a tap switches to: "Day" while night mode is on, "Night
        // Mode" otherwise.
        if (nightMode) {
            mTvNightMode.setText("Day");
            Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_reader_day);
            mTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        } else {
            mTvNightMode.setText("Night Mode");
            Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_reader_night);
            mTvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        }
    }

    /**
     * 护眼模式的遮罩颜色，alpha 限定在 10-80 之间
     */
    public int eyeModeColor(int alpha) {

        // alpha is clamped to 10..80 and then scaled to 0..1. At 80 this gives argb(180, 10, 10,
        // 0), and at 10 it gives argb(22, 176, 158, 52), so a higher alpha yields a stronger and
        // darker overlay.
        if (alpha < 10) {
            alpha = 10;
        }

        if (alpha > 80) {
            alpha = 80;
        }


        float percent = (float) alpha / 80;

        return Color.argb((int) (percent * 180), (int) (200 - 190 * percent), (int) (180 - 170 * percent), (int) (60 - 60 * percent));

    }

    /**
     * Drawer adapter whose item positions are also chapter indexes for the controller.
     */
    public ChapterAdapter chapterAdapter;
    /**
     * The last item passed to onChapterSelected, and null until the first selection.
     * refreshPayView, updateNovelPrice and the unlock button read it.
     */
    public ChapterDownloadItem currentChapter;

    /**
     * Set from currentChapter inside refreshPayView. It is used to find the current chapter after
     * reversing the order, and in the error-report query.
     */
    public String currentChapterId;


    @Override
    public void onResume() {
        super.onResume();
        // The timer starts only when it is a new day or today's total is under 3600 seconds. This
        // check runs only at resume; once running, code 5 keeps rescheduling itself.
        wakeLock.acquire();
        if (!TimeUtils.isSameDay(Prefs.readTimeForDate.get()) || Prefs.readTime.get() < 60 * 60) {
            messageHandler.sendEmptyMessageDelayed(5, 5000);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the reading-time tick and releases the wake lock taken in onResume before pausing
        // the controller.
        messageHandler.removeMessages(5);

        wakeLock.release();
        pageLoader.pauseReading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and removing in onStop means brightness and download changes are
        // only handled while the screen is visible.
        registerBrightnessObserver();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterBrightnessObserver();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the sticky immersive full-screen flags are applied again on every focus
            // change, so bars revealed by a swipe or dialog hide again.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        Log.d("ReadActivity", "onWindowFocusChanged: " + mAblTopMenu.getMeasuredHeight());

    }

    /**
     * 注册亮度观察者
     */
    public final void registerBrightnessObserver() {
        try {
            // Unregisters first so the observer is never attached twice before it is added for
            // each of the four URIs.
            if (brightnessObserver != null && !observerRegistered) {
                ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(brightnessObserver);
                resolver.registerContentObserver(brightnessModeUri, false, brightnessObserver);
                resolver.registerContentObserver(brightnessUri, false, brightnessObserver);
                resolver.registerContentObserver(brightnessAdjustUri, false, brightnessObserver);
                resolver.registerContentObserver(MyContentProvider.CONTENT_URI, false, brightnessObserver);
                observerRegistered = true;
            }
        } catch (Throwable e) {
            AppLog.error("ReadActivity", "register mBrightObserver error! " + e);
        }
    }

    /**
     * 反注册亮度观察
     */
    public final void unregisterBrightnessObserver() {
        try {
            if (brightnessObserver != null && observerRegistered) {
                ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(brightnessObserver);
                observerRegistered = false;
            }
        } catch (Throwable e) {
            AppLog.error("ReadActivity", "unregister BrightnessObserver error! " + e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending codes 1 and 2 are removed before pageLoader is released and nulled, because
        // those handler cases read pageLoader.
        unregisterReceiver(timeReceiver);

        // 取消所有消息发送
        messageHandler.removeMessages(1);
        messageHandler.removeMessages(2);
        messageHandler.removeMessages(5);
        pageLoader.release();
        pageLoader = null;
        downloadDialog.release(this);

        if (disposables != null) {
            disposables.dispose();
        }

        if (userStateReceiver != null) {
            unregisterReceiver(userStateReceiver);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When volume-key paging is on, volume up turns to the next page and volume down to the
        // previous one, returning the controller's result. When it is off, both keys reach the
        // default branch.
        boolean isVolumeKey = ReadConfig.getInstance().isVolumeKeyPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (isVolumeKey) {
                    return pageLoader.nextPage();
                }

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (isVolumeKey) {
                    return pageLoader.prevPage();
                }

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public final void updateBalance() {
        // Does nothing without a user. Otherwise it formats both amounts and highlights each of
        // them in the main style colour within the balance line.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) return;
        String goldCoinStr = CommonUtils.formatFloat(userInfo.goldCoin);
        String bonusStr = CommonUtils.formatFloat(userInfo.bonus);

        String format = String.format("Balance: %s Coins+%s Bonus", goldCoinStr, bonusStr);
        SpannableString span = TextHighlighter.highlightAll(0, getResources().getColor(R.color.main_style_color), format, goldCoinStr, bonusStr);
        tvBalance.setText(span);
    }

    public final void updateNovelPrice() {
        // Does nothing until a chapter has been selected, then highlights the chapter's formatted
        // price in the unlock line.
        if (currentChapter == null) return;
        String coinStr = CommonUtils.formatFloat(currentChapter.price);

        String format = String.format("Unlock this chapter:%s Coins/Bonus", coinStr);
        SpannableString span = TextHighlighter.highlight(0, getResources().getColor(R.color.main_style_color), format, coinStr);
        tvNovelPrice.setText(span);
    }

    @Override
    public void showChapterEntries(List<ChapterInfo> text) {
        // Maps each ChapterInfo to a BookChapterBean, using chapterId as id, link and chapter id,
        // and remembers where the requested start chapter sits.
        String currentChapterId = getIntent().getStringExtra("extra-chapterId");
        List<BookChapterBean> list = new ArrayList<>();
        int currentPosition = 0;
        for (int i = 0; i < text.size(); i++) {
            ChapterInfo chapterInfo = text.get(i);
            BookChapterBean b = new BookChapterBean();
            b.setId(chapterInfo.chapterId);
            b.setLink(chapterInfo.chapterId);
            b.setTitle(chapterInfo.chapterName);
            b.setChapterId(chapterInfo.chapterId);
            b.price = chapterInfo.price;
            b.isBuy = chapterInfo.isBuy;
            b.isNeedBuy = chapterInfo.isNeedBuy;
            list.add(b);

            // The last match wins. A match at index 0, like no match at all, skips the jump below.
            if (!TextUtils.isEmpty(currentChapterId) && (chapterInfo.chapterId.equals(currentChapterId))) {
                currentPosition = i;
            }
        }
        showChapters(list);
        if (currentPosition > 0) {
            pageLoader.jumpToChapter(currentPosition);
        }
        multiStateViewFullPage.showContent();

    }

    public void showChapters(List<BookChapterBean> list) {
        // The controller receives the list and reloads before the same list is written to the
        // chapter cache.
        pageLoader.getChapterStore().setChapterList(list);
        pageLoader.reloadChapters();
        ChapterCache.getInstance().saveChapters(list);
    }

    @Override
    public void showChapterItem(ChapterInfo chapterInfo) {
        //图书总内容
        BookBean b = new BookBean();
        b.setChapterName(chapterInfo.chapterName);
        b.setContent(chapterInfo.content);

        // Caches the bought chapter's text, hides the paywall and marks every drawer item with
        // this chapter id as bought and no longer needing purchase, then redraws the list and
        // page.
        ChapterCache.getInstance().saveChapter(book.getBookId(), chapterInfo.chapterName, b.getContent());
        llNeedPay.setVisibility(View.GONE);

        for (int i = 0; i < chapterAdapter.getItems().size(); i++) {
            if (chapterAdapter.getItems().get(i).getChapterId().equals(chapterInfo.chapterId)) {
                chapterAdapter.getItems().get(i).buyState = 1;
                chapterAdapter.getItems().get(i).needBuy = 0;
            }
        }

        refreshChapterList();
    }

    @Override
    public void showChapterContent(ChapterInfo chapterInfo, boolean refreshPay) {
        BookBean b = new BookBean();
        b.setChapterName(chapterInfo.chapterName);
        b.setContent(chapterInfo.content);

        ChapterCache.getInstance().saveChapter(book.getBookId(), chapterInfo.chapterName, b.getContent());
        // Caches the chapter text, redraws only if the controller is in state 1, and refreshes the
        // paywall when refreshPay is true.
        refreshChapterPage();
        if (refreshPay) {
            refreshPayView();
        }
    }


    @Override
    public void hideChapterLoading() {
        g.h.a.j_2.a("Successfully Add");
        // Hides the add-to-library button and broadcasts the novel id with action_add_library.
        ivAddLibrary.setVisibility(View.GONE);
        Intent intent = new Intent("action_add_library");
        intent.putExtra("extra-entity", novelInfo.novelId);
        sendBroadcast(intent);
    }

    public void rlTopContainerClick() {
        // Broadcasts a close request for the book detail page, opens a new one for this novel,
        // then finishes the reader.
        sendBroadcast(new Intent("action_close_book_detail_page"));
        BookDetailPageActivity.start(activity, novelInfo.novelId);
        finish();

    }

    @OnClick(R.id.ivAddLibrary)
    public void ivAddLibraryClick() {
        if (book == null) return;
        // Does nothing when book is null; otherwise the presenter is called with the book's id.
        presenter.checkPurchaseState(this, book.getBookId());
    }

    @OnClick(R.id.iv_chapter_sort)
    public void ivChapterSortClick() {
        // Flips the sort icon's selected state and reverses the chapter list. For example, with 5
        // items and the current chapter at index 1, it ends up at index 3; if currentChapterId is
        // not found, the highlight goes to 0. The controller gets the reversed list too, so drawer
        // positions still match chapter indexes.
        ivChapterSort.setSelected(!ivChapterSort.isSelected());
        List<ChapterDownloadItem> items = chapterAdapter.getItems();
        List<ChapterDownloadItem> newItems = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            newItems.add(items.get(i));
        }
        int currentPosition = 0;
        for (int i = 0; i < newItems.size(); i++) {
            if (newItems.get(i).getChapterId().equals(currentChapterId)) {
                currentPosition = i;
                break;
            }
        }
        chapterAdapter.setItems(newItems);
        chapterAdapter.setSelectedPosition(currentPosition);
        pageLoader.setChapters(newItems);
        AppLog.debug(currentChapterId + "current position" + currentPosition);
    }

    @OnClick({R.id.ivShare})
    public void ivShareClick() {
        if (novelInfo == null) return;
        // Shares the book-share endpoint with the novel id as a query parameter; it does nothing
        // when novelInfo is null.
        String shareUrl = String.format("%s?novelId=%s", "https://app.reader.example/api/book-share", novelInfo.novelId);
        ShareUtils.share(activity, shareUrl, "Choose a sharing way");
    }

    public void refreshChapterPage() {
        // Redraws only when the controller is in state 1; the drawer adapter is refreshed in every
        // case.
        if (pageLoader.getState() == 1) {
            messageHandler.sendEmptyMessage(2);
        }
        chapterAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ivComment)
    public void ivCommentClick() {
        if (novelInfo == null) return;
        CommentListActivity.start(activity, novelInfo.novelId);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module, then
        // injects the activity.
        BookReaderComponent.Builder builder = BookReaderComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    public void tvBookErrorClick() {
        // Appends the current chapter id as a query to the feedback endpoint and opens it in
        // EarnRewardsActivity.
        String formatUrl = String.format("?chapterId=%s", currentChapterId);
        String targetUrl = "https://app.reader.example/api/book-feedback" + formatUrl;
        EarnRewardsActivity.start(activity, targetUrl, "I’m reporting an error", true);
    }

    /**
     * Refreshes the unlock price and balance on each user-state broadcast registered in initData.
     */
    public class UserStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNovelPrice();
            updateBalance();
        }
    }

    public final void refreshPayView() {
        // Runs on the overlay's queue. An empty click listener keeps taps from reaching the page
        // underneath. "Unlock now" needs the total coins to be strictly above the price, so a
        // total of 10 against a price of 10 shows "Recharge now".
        llNeedPay.post(() -> {
            currentChapterId = currentChapter.getChapterId();
            if (currentChapter.price > 0 && currentChapter.buyState == 0) {
                llNeedPay.setVisibility(View.VISIBLE);
                llNeedPay.setOnClickListener((v) -> {//拦截
                });
                tvUnlockNow.setText(UserManager.getInstance().getUserInfo().getTotalCoins() > currentChapter.price ? "Unlock now" : "Recharge now");
                updateNovelPrice();
                updateBalance();
            } else {
                llNeedPay.setVisibility(View.GONE);
            }
        });


    }

    @OnClick(R.id.tvAutoUnLock)
    public void tvAutoUnLockClick() {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }
        // Asks the presenter to flip auto-unlock, sending 1 when the user's isAutoFee is 0 and 0
        // otherwise. The toggle's look is not changed here.
        boolean isAutoUnLock = UserManager.getInstance().getUserInfo().isAutoFee == 0;
        presenter.setAutoFee(isAutoUnLock ? 1 : 0);
    }

    @Override
    public void scrollToChapter(int position) {
        // Selects the auto-unlock toggle only when position is 1.
        tvAutoUnLock.setSelected(position == 1);
    }

    @OnClick(R.id.tvUnlockNow)
    public void tvUnlockNowClick() {
        // A price above the total coins opens the purchase screen. Otherwise a throttled request
        // loads the chapter with auto fee forced to 1; for example, price 10 against a total of 10
        // goes to the load.
        if (currentChapter.price > UserManager.getInstance().getUserInfo().getTotalCoins()) {
            PurchaseActivity.launch(BookReaderActivity.this);
        } else {
            if (!ThrottleUtils.canTriggerNow()) {
                return;
            }
            List<ChapterDownloadItem> list = new ArrayList<>();
            list.add(currentChapter);
            presenter.loadChapters(bookId, list, 1);
        }
    }

    @Override
    public void showChapterRetry() {
        // Shows the error state with a 30 dp value, and its action finishes the reader.
        multiStateViewFullPage.showError(view -> finish(), ArmsUtils.dip2px(activity, 30.0F));
    }

    @Override
    public void showNoNetwork() {
        // Asks the controller to refresh only when it is in state 1.
        if (pageLoader.getState() == 1) {
            pageLoader.refresh();
        }
    }

    @Override
    public void showNovelHeader(NovelInfo novelInfo) {
        // Ignores null. Otherwise it rebinds the header, stamps readTime, and moves this novel to
        // the front of the serialized viewed list in Prefs.
        if (novelInfo == null) return;
        this.novelInfo = novelInfo;
        bindNovelInfo();

        String json = Prefs.viewed.get();
        ArrayList<NovelInfo> list = new ArrayList<>();
        novelInfo.readTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(json)) {
            list.add(novelInfo);
        } else {
            try {
                list = (ArrayList<NovelInfo>) CommonUtils.deserialize(json);
                // Removes the first entry with the same novel id, scanning from the end, then
                // inserts this novel at the head; for example, reading B in [A, B, C] gives [B, A,
                // C].
                for (int i = list.size() - 1; i >= 0; i--) {
                    NovelInfo num = list.get(i);
                    if (novelInfo.novelId.equals(num.novelId)) {
                        list.remove(i);
                        break;
                    }
                }
                list.add(0, novelInfo);
            } catch (Exception e) {
                e.printStackTrace();
                // If deserialization or the update throws, an empty list is what gets saved.
                list = new ArrayList<>();
            }
        }

        try {
            Prefs.viewed.set(CommonUtils.serialize(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNovelEnd() {
        // Shows the empty state with a 20 dp value, and its action finishes the reader.
        multiStateViewFullPage.showEmpty(view -> finish(), ArmsUtils.dip2px(activity, 20.0F));
    }
}
