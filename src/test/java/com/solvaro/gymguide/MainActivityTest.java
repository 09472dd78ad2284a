/*
 * Robolectric tests that launch MainActivity and check its toolbar, drawer, WebView routing, share
 * menu, back handling and ads. Every test first calls launch, which runs the activity's whole
 * setup and then drains the main looper, so callbacks the code posts (such as an InterstitialAd
 * load result) have already run. The ad classes do no network work and only write ShadowLog lines
 * under the tags "StartApp" and "AudienceNetwork". Tests read those lines in order to learn what
 * was loaded, shown or initialised, and when. Drawer tests open the drawer without animation, fire
 * a menu item, then step the closing slide with settleDrawer before checking state.
 */
package com.solvaro.gymguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The start page the activity is expected to load; its folder must match the asset paths read
     * below exactly.
     */
    private static final String INDEX = "file:///android_asset/wwww/index.html";

    /**
     * setup() drives the activity through create, start, resume and visible; the idle then runs
     * work posted to the main looper, such as the Runnable that InterstitialAd.loadAd posts, so
     * its loaded or failed log line exists before any test asserts.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Keeps only the message text, in the order logged, because tests compare positions with
     * indexOf and read the last entry.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Reads the whole bundled asset as UTF-8 and closes the stream; a missing asset throws and
     * fails the test.
     */
    private static String asset(MainActivity activity, String name) throws Exception {
        try (InputStream in = activity.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebView webView(MainActivity activity) {
        return activity.findViewById(R.id.webView1);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer);
    }

    /** Lets the drawer's slide finish: Robolectric draws no frames, so its scroll is stepped here. */
    private static void settleDrawer(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No frame drawing calls computeScroll, so it is called here to move the drawer toward its
        // resting place; the following idle runs whatever that step posts.
        drawer(activity).computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer item through the NavigationView's own menu, with the drawer open. */
    private static void tapDrawerItem(MainActivity activity, int id) {
        // Opening without animation makes the drawer open at once, so a test can later show that
        // the item handler closed it.
        drawer(activity).openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        // performIdentifierAction goes through the menu's callback, so the activity's
        // item-selected listener handles the id as it would for a real tap; flags 0 adds no
        // special behaviour.
        navigationView.getMenu().performIdentifierAction(id, 0);
        settleDrawer(activity);
    }

    @Test
    public void launchShowsToolbarDrawerAndBundledIndexPage() throws Exception {
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title shows on the Toolbar only if that Toolbar was installed as the support action
        // bar.
        activity.getSupportActionBar().setTitle("title set through the action bar");
        assertEquals("title set through the action bar", toolbar.getTitle());
        assertTrue(activity.findViewById(R.id.navigation_view) instanceof NavigationView);
        assertSame(drawer(activity), activity.findViewById(R.id.navigation_view).getParent());

        WebView webView = webView(activity);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The shadow records the URL last passed to loadUrl, which the activity is expected to
        // call during setup.
        assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());

        // The links checked here are the URL kinds that the WebViewClient test below routes.
        String index = asset(activity, "wwww/index.html");
        assertTrue(index.contains("<title>Gym Guide</title>"));
        assertTrue(index.contains("href=\"exercises.html\""));
        assertTrue(index.contains("href=\"market://"));
        assertTrue(index.contains("href=\"https://play.google.com"));
        assertTrue(index.contains("href=\"https://www.youtube.com"));
        assertTrue(asset(activity, "wwww/exercises.html").contains("href=\"index.html\""));
    }

    @Test
    public void storeAndYouTubeLinksOpenOutsideOtherUrlsStayInWebView() {
        MainActivity activity = launch();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String[] outside = {
                "market://details?id=com.solvaro.healthtips",
                "https://play.google.com/store/apps/details?id=com.solvaro.gymguide",
                "https://www.youtube.com/results?search_query=gym",
        };
        for (String url : outside) {
            // true means the WebView does not load the URL itself; getNextStartedActivity consumes
            // each intent, so the next pass sees only its own.
            assertTrue(url, client.shouldOverrideUrlLoading(webView, url));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(url, started.getDataString());
            // Checks the single FLAG_ACTIVITY_NEW_TASK bit, whatever other flags are set.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/wwww/exercises.html"));
        // A plain http store address is expected to stay in the WebView, unlike the https one
        // above.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://play.google.com/store"));
        assertFalse(client.shouldOverrideUrlLoading(webView, (String) null));
        // Null shows that none of the three false cases started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareItemStartsChooserWithStoreLink() {
        MainActivity activity = launch();
        // Fires the options-menu item with id item2, which is expected to share the app.
        shadowOf(activity).clickMenuItem(R.id.item2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose One", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The subject is the app name followed by a newline; the text puts the store link after
        // that newline.
        assertEquals("Gym Guide\n", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Gym Guide\nhttps://play.google.com/store/apps/details?id=com.solvaro.gymguide",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backKeyWalksHistoryThenShowsExitAdAndFinishes() {
        MainActivity activity = launch();
        WebView webView = webView(activity);
        // Two entries, with the exercises page last, leave exactly one step back available.
        shadowOf(webView).pushEntryToHistory(INDEX);
        shadowOf(webView).pushEntryToHistory("file:///android_asset/wwww/exercises.html");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // First press: the WebView goes back once, no StartApp ad is shown and the activity stays
        // open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        assertFalse(logs("StartApp").contains("ad shown"));

        // Second press: the goBack count is still 1, so there was no history left; instead an ad
        // is shown, the next one loaded last, and the activity finishes.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        List<String> startApp = logs("StartApp");
        assertTrue(startApp.contains("ad shown"));
        assertEquals("next ad loaded", startApp.get(startApp.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressedTellsStartAppThenFinishes() {
        MainActivity activity = launch();
        // Expected to pass the event to StartAppAd.onBackPressed, which logs "back pressed", and
        // then finish.
        activity.onBackPressed();
        assertTrue(logs("StartApp").contains("back pressed"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerHeaderShowsAppNameAndToolbarIconOpensDrawer() {
        MainActivity activity = launch();
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        // The first header view's tv_email field is expected to show the app name.
        TextView name = navigationView.getHeaderView(0).findViewById(R.id.tv_email);
        assertEquals("Gym Guide", name.getText().toString());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View navigationButton = null;
        // Toolbar draws its navigation icon as an ImageButton child; the last such child found is
        // kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigationButton = toolbar.getChildAt(i);
            }
        }
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        navigationButton.performClick();
        // Opening animates, so the slide is stepped before checking isDrawerOpen.
        settleDrawer(activity);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerHomeRestartsMainActivityWithToast() {
        MainActivity activity = launch();
        tapDrawerItem(activity, R.id.home);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Home is expected to start MainActivity again, toast "Home", close the drawer and leave
        // this instance running.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Home", ShadowToast.getTextOfLatestToast());
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerStoreItemsOpenTheirOwnStorePage() {
        MainActivity activity = launch();
        // Each row is a menu id and the store URL its tap must open; the id is cast back to
        // Integer for tapDrawerItem.
        Object[][] items = {
                {R.id.AatmaKeRahasya, "market://details?id=com.solvaro.aatmakerahasya"},
                {R.id.CLanguage, "market://details?id=com.solvaro.c"},
                {R.id.GymGuide, "market://details?id=com.solvaro.gymguide"},
                {R.id.SapnoKa, "market://details?id=com.solvaro.meaningofdreams"},
        };
        for (Object[] item : items) {
            // tapDrawerItem reopens the drawer each time, since the previous item closed it.
            tapDrawerItem(activity, (Integer) item[0]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(item[1], started.getDataString());
            assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void drawerLogoutShowsExitAdAndFinishes() {
        MainActivity activity = launch();
        tapDrawerItem(activity, R.id.logout);
        List<String> startApp = logs("StartApp");
        // If "ad shown" is missing, indexOf gives -1, which is never greater than the index of the
        // init line (0 or more), so an absent ad fails here.
        assertTrue(startApp.indexOf("ad shown") > startApp.indexOf("init YOUR_STARTAPP_APP_ID for com.solvaro.gymguide"));
        assertEquals("next ad loaded", startApp.get(startApp.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchAddsAndLoadsBanner() {
        MainActivity activity = launch();
        RelativeLayout slot = activity.findViewById(R.id.relativelayout);
        // Exactly one child: the AdView the activity adds at runtime.
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
        // AdView.loadAd writes this line; nothing is fetched.
        assertTrue(logs("AudienceNetwork").contains("banner YOUR_BANNER_PLACEMENT_ID loaded"));
    }

    @Test
    public void launchInterstitialIsShownOnceLoaded() {
        launch();
        List<String> audience = logs("AudienceNetwork");
        // Banner lines end in "loaded", so this count of one covers the interstitial alone: it was
        // shown exactly once.
        assertEquals(1, audience.stream().filter(m -> m.endsWith(" shown")).count());
        // The shown line follows the loaded line, so show ran after the posted load result; before
        // it, InterstitialAd.show logs "not shown" and returns false.
        assertTrue(audience.indexOf("interstitial YOUR_INTERSTITIAL_PLACEMENT_ID shown")
                > audience.indexOf("interstitial YOUR_INTERSTITIAL_PLACEMENT_ID loaded"));
    }

    @Test
    public void launchInterstitialLoadErrorIsIgnored() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(ConnectivityManager.class);
        // With no active network, InterstitialAd.loadAd sees online as false and posts a failure
        // carrying NETWORK_ERROR instead of a load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        List<String> audience = logs("AudienceNetwork");
        assertTrue(audience.contains("interstitial YOUR_INTERSTITIAL_PLACEMENT_ID failed: Network Error"));
        // One "loading" line means the failure caused no second load attempt; zero "shown" lines
        // mean nothing was displayed, and the activity keeps running.
        assertEquals(1, audience.stream().filter(m -> m.endsWith(" loading")).count());
        assertEquals(0, audience.stream().filter(m -> m.endsWith(" shown")).count());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startAppIsInitialisedDuringLaunch() {
        launch();
        // StartAppSDK.init logs "init <appId> for <package name>", and no StartAppAd shows before
        // it has run.
        assertTrue(logs("StartApp").contains("init YOUR_STARTAPP_APP_ID for com.solvaro.gymguide"));
    }
}
