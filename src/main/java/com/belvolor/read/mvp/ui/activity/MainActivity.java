/*
 * Hosts the app's four main tabs and, on creation, starts the popup banner load, the account
 * refresh, Facebook and Firebase setup, and Google Play Billing. Purchases from the billing
 * listener or from restorePurchases go to submitPurchase, which asks the presenter to verify them.
 * showMessage receives a purchase token and consumes it through the billing client. A lost billing
 * connection is retried after five seconds through handler message 1. Notification and deep-link
 * extras are handled both in initData and in onNewIntent, and onResume refreshes the token when
 * the stored validity date is near.
 */
package com.belvolor.read.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.chaychan.library.BottomBarLayout;
import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belvolor.read.R;
import com.belvolor.read.app.App;
import com.belvolor.read.app.BaseMvpActivity;
import com.belvolor.read.app.service.TimerService;
import com.belvolor.read.mvp.model.entity.BannerEntity;
import com.belvolor.read.mvp.model.entity.DeepLinkEntity;
import com.belvolor.read.mvp.model.entity.NotificationInfo;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.model.entity.ThirdUserInfo;
import com.belvolor.read.mvp.presenter.MainPresenter;
import com.belvolor.read.mvp.ui.fragment.DiscoverFragment;
import com.belvolor.read.mvp.ui.fragment.GenresFragment;
import com.belvolor.read.mvp.ui.fragment.LibraryFragment;
import com.belvolor.read.mvp.ui.fragment.MeFragment;

import app.base.BaseMvpFragment;
import app.data.ImageLoader2;
import app.data.ThrottleUtils;
import app.data.UserManager;
import app.di.component.DaggerMainComponent;
import app.read.mvp.contract.BannerView;
import app.home.adapter.TabPagerAdapter;
import app.ui.dialog.CommonDialog;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMvpActivity<MainPresenter> implements BannerView {

    /**
     * Static reference that initData sets near its end so other code can reach the running
     * activity through getInstance; it stays null until then.
     */
    public static MainActivity instance;
    /**
     * Tab fragments in page order; initViewPager creates them once and reuses them if it runs
     * again.
     */
    public List<BaseMvpFragment> fragments;
    /**
     * Time of the last back press, compared in onKeyDown.
     */
    public long lastBackPressTime;

    public static synchronized MainActivity getInstance() {
        return instance;
    }

    /**
     * Returns without starting anything when ThrottleUtils.canTriggerNow() is false.
     */
    public static void start(Context context) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the URI in the "extra-entity" extra, which initData and onNewIntent pass to
     * handleFacebookDeepLink.
     */
    public static void startWithUri(Context context, Uri uri) {
        if (!ThrottleUtils.canTriggerNow()) {
            return;
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("extra-entity", uri);
        context.startActivity(intent);
    }

    @BindView(R.id.llBottomBar)
    public BottomBarLayout llBottomBar;
    /**
     * Set true when billing setup finishes, whatever its response code, and false when the service
     * disconnects; isBillingReady returns it.
     */
    public boolean billingReady;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    public TabChangeReceiver tabReceiver;
    public BillingClient billingClient;

    /**
     * Only message 1 is handled: connectBillingClient posts it five seconds after a disconnect,
     * and onDestroy removes any pending one.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // retry the billing connection
                connectBillingClient();
            }
        }
    };

    /**
     * Builds the client with pending purchases enabled and one purchase-update listener; it must
     * run before connectBillingClient, which uses the field.
     */
    public final void initBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        int responseCode = billingResult.getResponseCode();
                        // Each purchase in a successful update is sent for verification with its
                        // order id, first product id and token.
                        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                            String orderId;
                            String productId;
                            String purchaseToken;
                            for (Purchase purchase : purchases) {
                                orderId = purchase.getOrderId();
                                purchaseToken = purchase.getPurchaseToken();
                                // A purchase with no product ids is submitted with an empty
                                // product id.
                                if (purchase.getSkus().size() > 0) {
                                    Logger.d("productId: " + purchase.getSkus().get(0));
                                    productId = purchase.getSkus().get(0);
                                } else {
                                    productId = "";
                                }
                                submitPurchase(orderId, productId, purchaseToken);
                            }
                        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // nothing to do when the user cancels
                        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            // Queries the owned purchases and handles them again through
                            // restorePurchases.
                            restorePurchases();
                        }
                    }
                })
                .enablePendingPurchases()
                .build();
    }

    public final void initViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(DiscoverFragment.newInstance());
            fragments.add(GenresFragment.newInstance());
            fragments.add(LibraryFragment.newInstance());
            fragments.add(MeFragment.newInstance());
        }
        // The third callback argument is the selected position, used as the page index with no
        // scroll animation.
        llBottomBar.setOnItemSelectedListener((t, i, i1) -> viewPager.setCurrentItem(i1, false));
        // The limit equals the page count (four here), so every tab page stays alive when off
        // screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TabPagerAdapter(fragments, getSupportFragmentManager()));
    }

    /**
     * Index is a bottom bar position; 0 is the first tab, the discover fragment in initViewPager's
     * order.
     */
    public void selectTab(int index) {
        llBottomBar.setCurrentItem(index);
    }

    /**
     * Start time of the last refresh in throttledRefresh; the initial zero lets the first call
     * through.
     */
    public long lastSyncTime = 0L;

    /**
     * Does nothing unless the client exists and is ready.
     */
    public final void restorePurchases() {
        if (billingClient != null && billingClient.isReady()) {
            // Reads the owned in-app purchases; a null list is skipped.
            List<Purchase> purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
            if (purchases != null) {
                for (int i = 0; i < purchases.size(); i++) {
                    // Acknowledged purchases are consumed at once, while unacknowledged ones take
                    // the same verification path as a new purchase.
                    if (purchases.get(i).isAcknowledged()) {
                        consumePurchaseToken(purchases.get(i).getPurchaseToken());
                    } else {
                        Purchase p = purchases.get(i);
                        String orderId = p.getOrderId();
                        String productId;
                        if (p.getSkus().size() > 0) {
                            Logger.d("productId: " + p.getSkus().get(0));
                            productId = p.getSkus().get(0);
                        } else {
                            productId = "";
                        }
                        submitPurchase(orderId, productId, p.getPurchaseToken());
                    }
                }
            }
        }
    }

    /**
     * Logs the client's connection state and readiness, but returns the billingReady flag rather
     * than isReady().
     */
    public boolean isBillingReady() {
        Logger.d("mBillingClient.getConnectionState(): %s", billingClient.getConnectionState());
        Logger.d("mBillingClient.isReady(): %s", billingClient.isReady());
        return billingReady;
    }

    /**
     * Allows at most one refresh per ten seconds. With lastSyncTime at t, a call at t+4 s returns
     * early, and a call at t+12 s refreshes and moves the mark.
     */
    public final void throttledRefresh() {
        if (System.currentTimeMillis() - lastSyncTime < 10 * 1000) {
            return;
        }

        lastSyncTime = System.currentTimeMillis();
        presenter.refreshToken(activity);
    }

    /**
     * Needs initBillingClient to have run first. When setup finishes, purchases are restored only
     * if the response is OK.
     */
    public final void connectBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                billingReady = false;
                Logger.d("onBillingServiceDisconnected");
                // Retries after 5000 ms through handler message 1, which calls this method again.
                handler.sendEmptyMessageDelayed(1, 5000);
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                billingReady = true;
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    restorePurchases();
                }
            }
        });
    }

    /**
     * Guards against a presenter that has not been injected yet.
     */
    public void loadStartupAd() {
        if (presenter != null) {
            this.presenter.loadPopupBanner();
        }
    }

    /**
     * Acts one second later on the App-wide handler, and only when the URI path is exactly "/fb";
     * other paths are ignored.
     */
    public final void handleFacebookDeepLink(Uri targetUri) {
        App.getInstance().handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("/fb".equals(targetUri.getPath())) {
                    // A missing query parameter comes back null and is passed on as null.
                    String bookId = targetUri.getQueryParameter("bookid");
                    String bookChapter = targetUri.getQueryParameter("bookChapter");
                    String adid = targetUri.getQueryParameter("adid");
                    String channel = targetUri.getQueryParameter("adchannel");
                    NovelInfo novelInfo = new NovelInfo();
                    novelInfo.novelId = bookId;
                    final DeepLinkEntity deepLinkEntity1 = new DeepLinkEntity();
                    deepLinkEntity1.bookId = bookId;
                    deepLinkEntity1.adid = adid;
                    deepLinkEntity1.channel = channel;
                    deepLinkEntity1.chapter = bookChapter;
                    // Opens the reader on the book at the given chapter, with the ad id and
                    // channel in the deep-link entity.
                    BookReaderActivity.startWithDeepLink(activity, novelInfo, bookChapter, deepLinkEntity1);
                }
            }
        }, 1000);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The receiver switches to the first tab whenever an "action_change_tab" broadcast
        // arrives.
        tabReceiver = new TabChangeReceiver();
        registerReceiver(tabReceiver, new IntentFilter("action_change_tab"));

        initViewPager();

        this.presenter.loadPopupBanner();
        // The account (balance, auto-unlock) that the reader and the wallet read from the cache.
        this.presenter.refreshUserInfo(activity);

        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);

        FacebookSdk.fullyInitialize();

        // A deferred app link, when one exists, is handled like the "extra-entity" URI; a null
        // result means there is none.
        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if (appLinkData == null) {
                            return;
                        }
                        Logger.d(appLinkData.getTargetUri().toString());
                        handleFacebookDeepLink(appLinkData.getTargetUri());
                    }
                }
        );

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseAnalytics.getInstance(activity).setAnalyticsCollectionEnabled(true);

        // Only a failure is logged; the fetched token is not used here.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(tag, "Fetching FCM registration token failed", task.getException());
                }
            }
        });

        // Set only after the SDK setup above, so getInstance returns null until initData reaches
        // this point.
        instance = this;

        // The client must be built before it is connected.
        initBillingClient();
        connectBillingClient();

        // A notification extra opens the reader on its novel; the deep-link extra below is handled
        // after the timer service starts.
        if (getIntent().hasExtra("extra-notification-entity")) {
            NotificationInfo ni = (NotificationInfo) getIntent().getSerializableExtra("extra-notification-entity");
            Logger.d("title: %s", ni.title);
            handleNotificationIntent(ni);
        }

        startService(new Intent(this, TimerService.class));

        if (getIntent().hasExtra("extra-entity")) {
            handleFacebookDeepLink((Uri) getIntent().getParcelableExtra("extra-entity"));
        }
    }

    /**
     * Opens the reader on the notified novel with an empty chapter argument.
     */
    public final void handleNotificationIntent(NotificationInfo notificationInfo) {
        NovelInfo novelInfo = new NovelInfo();
        novelInfo.novelId = notificationInfo.novelId;
        BookReaderActivity.start(activity, novelInfo, "");
    }

    @Override
    public void setupComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(this)
                .build()
                .inject(this);
    }

    /**
     * Hands the purchase to the presenter for verification; nothing is consumed here.
     */
    public final void submitPurchase(String orderId, String productId, String purchaseToken) {
        presenter.verifyPurchase(this, orderId, productId, purchaseToken);
    }

    /**
     * Treats the incoming message as a purchase token and consumes it.
     */
    @Override
    public void showMessage(String message) {
        consumePurchaseToken(message);
    }

    /**
     * Does nothing when the client is not ready; the consume result is not acted on.
     */
    public final void consumePurchaseToken(String purchaseToken) {
        if (billingClient != null && billingClient.isReady()) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                    billingResult.getResponseCode();
                }
            };

            billingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Ends the billing connection only if it is ready, and drops any pending reconnect message so
     * the handler does not call connectBillingClient after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabReceiver != null) {
            unregisterReceiver(tabReceiver);
        }
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
        handler.removeMessages(1);
    }

    /**
     * A second back press within 2000 ms finishes the activity. Presses at 0 ms and 1500 ms exit;
     * presses at 0 ms and 2500 ms only restart the window and show the prompt again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a second back press within two seconds exits
            long now = System.currentTimeMillis();
            if ((now - lastBackPressTime) < 2000) {
                finish();
                return true;
            }

            lastBackPressTime = now;
            g.h.a.j_2.a("Press again to exit the app");
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles notification and deep-link extras for an intent delivered to the running activity,
     * as initData does for the first intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("extra-notification-entity")) {
            NotificationInfo ni = (NotificationInfo) intent.getSerializableExtra("extra-notification-entity");
            handleNotificationIntent(ni);
        }
        if (intent.hasExtra("extra-entity")) {
            handleFacebookDeepLink((Uri) intent.getParcelableExtra("extra-entity"));
        }
    }

    /**
     * Shows only the first banner, as a dialog; a null or empty list shows nothing.
     */
    @Override
    public void showBanners(List<BannerEntity.BannerInfo> banners) {
        if (banners != null && banners.size() > 0) {
            final BannerEntity.BannerInfo bannerInfo = banners.get(0);
            View view = View.inflate(activity, R.layout.layout_start_pop_ad, null);
            ImageView ivLogo = view.findViewById(R.id.ivLogo);
            // The cover goes into the logo view. Tapping it opens the book's detail page and
            // closes the dialog, while the close icon only closes it.
            ImageLoader2.getDefault().load(activity, bannerInfo.cover, ivLogo, 10);
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            builder.setSingleButton(true);
            builder.setHideTitleBar(true);
            builder.setTransparentBackground(true);
            builder.setHideCloseButton(true);
            builder.setCustomView(view);
            final CommonDialog commonDialog = builder.create();
            view.findViewById(R.id.ivClose).setOnClickListener(v -> {
                commonDialog.dismiss();
            });
            ivLogo.setOnClickListener(v -> {
                BookDetailPageActivity.start(activity, bannerInfo.novelId);
                commonDialog.dismiss();
            });
            commonDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // No refresh happens without stored third-party user info.
        ThirdUserInfo thirdUserInfo = UserManager.getInstance().getThirdUserInfo();
        if (thirdUserInfo != null) {
            // An unparsable date gives 0 and skips the refresh.
            long validTime = parseDateToMillis(thirdUserInfo.validDate);
            long now = System.currentTimeMillis();

            // refresh when the validity ends less than 15 days from now
            if (validTime != 0 && validTime - now < 15 * 24 * 60 * 60 * 1000) {
                // Fifteen days is 1,296,000,000 ms, which still fits in an int. A date 10 days
                // ahead (864,000,000 ms) triggers a refresh, and so does any past date, because
                // the difference is negative.
                throttledRefresh();
            }
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone; any failure, including a null string,
     * returns 0, which the caller treats as no date.
     */
    public static long parseDateToMillis(String validDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(validDate).getTime();
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Inner class so it can call selectTab on its activity; every broadcast it receives selects
     * tab 0.
     */
    public class TabChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            selectTab(0);
        }
    }
}
