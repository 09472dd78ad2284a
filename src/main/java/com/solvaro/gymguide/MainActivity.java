/*
 * Hosts the app's single screen: a navigation drawer, a banner ad, an interstitial ad that shows
 * as soon as it loads, and a WebView that displays HTML bundled in the app's assets. onCreate
 * wires everything in a fixed order: toolbar, then drawer, then ad SDKs, then the WebView. Taps on
 * app-store or YouTube links inside the page leave the WebView and go to external apps through
 * ACTION_VIEW intents. The back key first walks the WebView history; once that is empty, it shows
 * a StartApp ad and finishes the activity. The drawer's "logout" item ends the activity the same
 * way. onDestroy releases both Audience Network ad objects.
 */
package com.solvaro.gymguide;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared between onCreate, which configures and loads it, and onKeyDown, which uses its
     * history for back navigation; it is null until onCreate assigns it.
     */
    WebView browser;
    /**
     * Assigned near the end of initNavigationDrawer, after the item listener that uses it is
     * registered; the listener reads it only when an item is tapped, by which point it is set.
     */
    private DrawerLayout drawerLayout;
    /**
     * Must be assigned before initNavigationDrawer runs, because the ActionBarDrawerToggle built
     * there is bound to this toolbar.
     */
    private Toolbar toolbar;

    /**
     * Constructed with this activity while the object is being created, before onCreate. It is
     * used by three exit paths: the back key, the logout item and onBackPressed. Each showAd there
     * is followed by loadAd so that another ad is requested.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Created and attached in onCreate and released in onDestroy, so onDestroy depends on onCreate
     * having reached the banner setup.
     */
    private AdView adView;

    /**
     * Assigned by loadInterstitialAd and released in onDestroy.
     */
    private InterstitialAd interstitialAd;

    /**
     * The lint suppression covers the setJavaScriptEnabled call below. setContentView must run
     * before any findViewById. setSupportActionBar must run before initNavigationDrawer, which
     * binds the drawer toggle to the toolbar.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initNavigationDrawer();

        // The SDK is initialised here, before startAppAd is shown on any exit path.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        // A 50 dp banner is created in code rather than in the layout. It is added to the
        // RelativeLayout first and then asked to load, so the ad has a place to render once it
        // arrives.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        RelativeLayout relativeLayout = findViewById(R.id.relativelayout);
        // Java asserts run only when assertions are enabled. Otherwise, a missing view surfaces as
        // a NullPointerException on the addView call.
        assert relativeLayout != null;
        relativeLayout.addView(adView);
        adView.loadAd();


        // Runs on every creation of this activity. The listener shows the interstitial as soon as
        // it finishes loading, so it appears over the page shortly after start-up.
        loadInterstitialAd();


        browser = findViewById(R.id.webView1);
        assert browser != null;
        // Lets scripts in the bundled HTML pages run.
        browser.getSettings().setJavaScriptEnabled(true);
        // Store and YouTube links are opened outside the WebView
        browser.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // false is the default, so any URL not matched below keeps loading in the WebView.
                boolean returnVal = false;
                if(url !=null && url.startsWith("market://"))
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK opens the target app in its own task instead of stacking it on this
                    // activity's back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    returnVal = true;
                }
                else if(url !=null && url.startsWith("https://play.google.com"))
                {
                    // Store links over https are handled the same way as market: links, so the
                    // system can pick the store app or a browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    returnVal = true;
                }
                else if(url !=null && url.startsWith("https://www.youtube.com"))
                {
                    // Only URLs with exactly this prefix (https and the www host) are sent out;
                    // other forms of the host stay in the WebView.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    returnVal = true;
                }
                return returnVal;
            }
        });

        // Loads the entry page from the APK's assets folder; links within it navigate inside the
        // same WebView unless shouldOverrideUrlLoading intercepts them.
        browser.loadUrl("file:///android_asset/wwww/index.html");

        // The chrome client only forwards progress to the base class, so no progress indicator is
        // driven from here.
        browser.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                super.onProgressChanged(view, progress);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The subject stays "Gym Guide\n". Because the subject is set before the append below,
        // only the text gains the store link, making EXTRA_TEXT "Gym Guide\n" followed by the
        // app's Play Store URL.
        String dataShare = "Gym Guide\n";
        switch (item.getItemId())
        {
            case R.id.item2:
                Intent share=new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, dataShare);
                dataShare += "https://play.google.com/store/apps/details?id=com.solvaro.gymguide";
                share.putExtra(Intent.EXTRA_TEXT, dataShare);
                // The chooser asks the user to pick a sharing app instead of using a default.
                startActivity(Intent.createChooser(share, "Choose One"));
                break;
        }
        // Runs for the share item as well as for every other id, including the drawer toggle's
        // home button, so the base class still sees each selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Both ad objects are released before the activity itself is torn down. These calls rely
        // on onCreate having created them.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key is intercepted; every other key goes to the base class unchanged.
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                // Acting only on ACTION_DOWN means one press triggers one step.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    // While the WebView has pages behind the current one, back steps through them
                    // instead of leaving the screen.
                    if (browser.canGoBack())
                    {
                        browser.goBack();
                    }
                    else
                    {
                        // With no WebView history left, an ad is shown, the next one is requested,
                        // and the activity finishes.
                        startAppAd.showAd(); // show the ad
                        startAppAd.loadAd(); // load the next ad
                        finish();
                    }
                    // Consuming the event here stops the base class from processing the same press
                    // again.
                    return true;
                }
                // Reached only for back-key actions other than ACTION_DOWN, which then go to the
                // base class.
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Registers the drawer's item handler, fills the header text, then creates the hamburger
     * toggle. It expects the toolbar to be set already; onCreate calls it right after
     * setSupportActionBar.
     */
    public void initNavigationDrawer()
    {

        NavigationView navigationView = findViewById(R.id.navigation_view);
        assert navigationView != null;
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                //Check to see which item was being clicked and perform appropriate action
                int id = menuItem.getItemId();
                // Each case either launches an intent and closes the drawer, or ends the activity.
                // Ids without a case do nothing but still reach the return below.
                switch (id) {

                    case R.id.home:
                        // Starts a fresh MainActivity on top of this one without any intent flags,
                        // so repeated Home taps stack more instances in the back stack.
                        startActivity(new Intent(MainActivity.this, MainActivity.class));
                        Toast.makeText(getApplicationContext(), "Home", Toast.LENGTH_SHORT).show();
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.AatmaKeRahasya:
                        Intent appAatmaKeRahasya = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvaro.aatmakerahasya"));
                        startActivity(appAatmaKeRahasya);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.BabyCare:
                        Intent appBabyCare = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvaro.babycare"));
                        startActivity(appBabyCare);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.BeautyParlourCourse:
                        Intent appBeautyParlourCourse = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.beautyparlourcourse"));
                        startActivity(appBeautyParlourCourse);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.BlackMagic:
                        Intent appBlackMagic = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvaro.blackmagic"));
                        startActivity(appBlackMagic);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.BloodTestResults:
                        Intent appBloodTestResults = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.bloodtestresults"));
                        startActivity(appBloodTestResults);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.BrainTeaser:
                        Intent appBrainTeaser = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.brainteaser"));
                        startActivity(appBrainTeaser);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.CAExam:
                        Intent appCAExam = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.caexam"));
                        startActivity(appCAExam);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.CLanguage:
                        Intent appCLanguage = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.c"));
                        startActivity(appCLanguage);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.ChamatkariPaudhe:
                        Intent appChamatkariPaudhe = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.chamatkaripaudhe"));
                        startActivity(appChamatkariPaudhe);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.ComputerHardwareRepairing:
                        Intent appComputerHardwareRepairing = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.computerhardwarerepairing"));
                        startActivity(appComputerHardwareRepairing);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.DiabetesRecipes:
                        Intent appDiabeticTastyRecipte = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.diabetictastyrecipes"));
                        startActivity(appDiabeticTastyRecipte);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.FashionDesignCourse:
                        Intent appFashionDesignCourse = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.fashiondesigncourse"));
                        startActivity(appFashionDesignCourse);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.FitnessAndHealthTips:
                        Intent appFitnessAndHealthTips = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.healthtips"));
                        startActivity(appFitnessAndHealthTips);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.GeneralKnowledge:
                        Intent appGeneralKnowledge = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.generalknowledge"));
                        startActivity(appGeneralKnowledge);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.GrahaRatna:
                        Intent appGrahaRatna = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.graharatna"));
                        startActivity(appGrahaRatna);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.GymGuide:
                        // The GymGuide case points at this app's own package, which matches the
                        // share link in onOptionsItemSelected.
                        Intent appGymGuide = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.gymguide"));
                        startActivity(appGymGuide);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.HairCareTips:
                        Intent appHairCareTips = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.haircaretips"));
                        startActivity(appHairCareTips);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.HeartAttackTreatment:
                        Intent appHeartAttackTreatment = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvaro.heartattack"));
                        startActivity(appHeartAttackTreatment);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.HistoryOfIndia:
                        Intent appHistoryOfIndia = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.historyofindia"));
                        startActivity(appHistoryOfIndia);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.HomeopathyGuide:
                        Intent appHomeopathyGuide = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.homeopathy"));
                        startActivity(appHomeopathyGuide);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.HowToBecomeFamous:
                        Intent appHowToBecomeFamous = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.famous"));
                        startActivity(appHowToBecomeFamous);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.InteriorDesignTips:
                        Intent appInteriorDesignTips = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.interiordesigntips"));
                        startActivity(appInteriorDesignTips);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.JanamKundali:
                        Intent appJanamKundali = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.janamkundali"));
                        startActivity(appJanamKundali);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.KaliKitab:
                        Intent appKaliKitab = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.kalikitab"));
                        startActivity(appKaliKitab);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.KitchenTips:
                        Intent appKitchenTips = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.kitchentips"));
                        startActivity(appKitchenTips);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.KundaliFacts:
                        Intent appKundaliFacts = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.kundalifacts"));
                        startActivity(appKundaliFacts);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.LalKitab:
                        Intent appLalKitab = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.lalkitab"));
                        startActivity(appLalKitab);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.LoveQuestions:
                        Intent appLoveQuestion = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.lovequestions"));
                        startActivity(appLoveQuestion);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.LoveStory:
                        Intent appLoveStory = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.lovestories"));
                        startActivity(appLoveStory);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.MedicalCourse:
                        Intent appMedicalCourse = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.medicalcourse"));
                        startActivity(appMedicalCourse);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.MedicalNotes:
                        Intent appMedicalNotes = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.medicalnotes"));
                        startActivity(appMedicalNotes);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.Money:
                        Intent appMoney = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.savemoneytips"));
                        startActivity(appMoney);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.MotivationalStories:
                        Intent appMotivationalStories = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.inspirationalstories"));
                        startActivity(appMotivationalStories);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.OccasionSpeech:
                        Intent appOccasionSpeech = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.occasionspeech"));
                        startActivity(appOccasionSpeech);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.OfficeWorkoutExercises:
                        Intent appOfficeWorkoutExercises = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.officefitness"));
                        startActivity(appOfficeWorkoutExercises);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.Paheliyan:
                        Intent appPaheliyan = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.paheliyan"));
                        startActivity(appPaheliyan);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.Panchang:
                        Intent appPanchang = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.panchang"));
                        startActivity(appPanchang);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.PunarJanam:
                        Intent appPunarJanam = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.punarjanam"));
                        startActivity(appPunarJanam);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.RangoliDesigns:
                        Intent appRangoliDesigns = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.rangolidesigns"));
                        startActivity(appRangoliDesigns);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.RashiFal:
                        Intent appRashiFal = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.rashifal"));
                        startActivity(appRashiFal);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.StockMarketTips:
                        Intent appStockMarketTips = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.stockmarkettips"));
                        startActivity(appStockMarketTips);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.StudyTipsAndTricks:
                        Intent appStudyTipsAndTricks = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.studytipsandtricks"));
                        startActivity(appStudyTipsAndTricks);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.StylishHairStyle:
                        Intent appStylishHairStyle = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.hairstyle"));
                        startActivity(appStylishHairStyle);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.TailorCourse:
                        Intent appTailorCourse = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.tailorcourse"));
                        startActivity(appTailorCourse);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.TilKaRahasya:
                        Intent appTilKaRahasya = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.tilmasso"));
                        startActivity(appTilKaRahasya);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.VegRecipes:
                        Intent appVegRecipes = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.vegrecipes"));
                        startActivity(appVegRecipes);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.VivahYog:
                        Intent appVivahYog = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.vivahyog"));
                        startActivity(appVivahYog);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.WhiterSkinNaturally:
                        Intent appWhiterSkinNaturally = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.whiterskinnaturally"));
                        startActivity(appWhiterSkinNaturally);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.KanNakGala:
                        Intent appKanNakGala = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.noseearsthroatdoctor"));
                        startActivity(appKanNakGala);
                        drawerLayout.closeDrawers();
                        break;
                    case R.id.SapnoKa:
                        Intent appSapnoKa = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.solvaro.meaningofdreams"));
                        startActivity(appSapnoKa);
                        drawerLayout.closeDrawers();
                        break;
                    // Uses the same exit sequence as the back key when there is no history: show
                    // an ad, request the next one, finish.
                    case R.id.logout:
                        startAppAd.showAd(); // show the ad
                        startAppAd.loadAd(); // load the next ad
                        finish();
                        break;
                }

                // Returning true for every id marks the tapped item as selected in the
                // NavigationView.
                return true;
            }
        });

        // Initializing Drawer Layout and ActionBarToggle
        View header = navigationView.getHeaderView(0);
        // Header view 0 is the first header in the NavigationView; its text view shows the app
        // name from resources.
        TextView tv_email = header.findViewById(R.id.tv_email);
        tv_email.setText(getString(R.string.app_name));
        // Assigned here, after the item listener is registered; that order works because the
        // listener only reads this field when an item is tapped.
        drawerLayout = findViewById(R.id.drawer);
        // The toggle ties the drawer to the toolbar's navigation icon, and the open and close
        // strings serve as accessibility descriptions. The overrides add nothing beyond the base
        // behaviour.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close){

            @Override
            public void onDrawerClosed(View drawerView) {
                // Code here will be triggered once the drawer closes as we dont want anything to happen so we leave this blank
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Code here will be triggered once the drawer open as we dont want anything to happen so we leave this blank
                super.onDrawerOpened(drawerView);
            }
        };

        //Setting the actionbarToggle to drawer layout
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        //Sync the toggle indicator with the drawer state
        actionBarDrawerToggle.syncState();

    }

    /**
     * Replaces interstitialAd with a new instance and starts loading it. The listener is
     * registered before loadAd, so the load result is not missed.
     */
    public void loadInterstitialAd()
    {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(new InterstitialAdListener()
        {
            // A failed load is ignored, so nothing is shown and no retry is made.
            @Override
            public void onError(Ad ad, AdError adError)
            {
            }

            @Override
            public void onAdLoaded(Ad ad)
            {

                // The ad is displayed the moment it is ready, whatever the user is doing at that
                // time.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });

        // Starts an asynchronous request; the result arrives later through the listener above.
        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed()
    {
        // StartApp gets the back event first; the base class then handles it as usual, which by
        // default finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
