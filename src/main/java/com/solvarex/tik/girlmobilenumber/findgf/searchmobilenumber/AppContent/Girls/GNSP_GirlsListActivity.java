/*
 * Shows up to three profile cards, each a photo and a name, drawn from hard-coded per-country
 * arrays. The three indices come from the launching Intent, and the country comes from the static
 * GNSP_CountryListActivity.selectedPosition. onCreate fills the cards from that country's photo
 * and name arrays and gives each photo a listener that receives the same index. A native ad is
 * requested when the screen is created, and interstitial and app-open ads are requested on every
 * resume. Leaving the screen finishes it, then shows any interstitial the AdController already
 * holds.
 */
package com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.AppContent.Girls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvarex.tik.girlmobilenumber.findgf.searchmobilenumber.R;

import interstitial.FullScreenAd;

import base.BaseActivity;

import ads.AdController;

import app.girls.GirlDetailClickListener;
import app.girls.GirlDetailTapListener;
import app.girls.GirlClickListener;

/**
 * All profile data lives in public instance arrays, so any code given this activity can read them.
 * Within one country the arrays line up by index, so entry i of the photos, names, cities, phones
 * and ages describes one profile. The photo and name arrays read in onCreate each hold ten
 * entries, so valid indices run from 0 to 9.
 */
public class GNSP_GirlsListActivity extends BaseActivity {

    /**
     * Belgian set, which onCreate reads when selectedPosition is 8. Only belgiumPhotos and
     * belgiumNames are read in this file.
     */
    public String[]belgiumCities={"Bilzen","Limburg","Blankenberge","Hainaut","Namur","Hainaut","gg","Blankenberge","Antwerp","Limburg"};
    public String []belgiumNames={"Shayah","Camilla","Bambi","Shawnee","Barrett","Bayou","Catalina","Galya","Shingai","Garcelle"};
    public String []belgiumPhones={"+32-474-12-34-56","+32-474-12-34-57","+32-474-12-34-72","+32-474-12-34-25","+32-474-12-34-33","+32-474-12-34-22","+32-474-12-34-06","+32-474-12-34-08","+32-474-12-34-21","+32-474-12-34-41"};
    /**
     * Drawable suffixes run 0 and then 2 to 10, so the array index and the resource suffix differ
     * after the first entry; for example, belgiumPhotos[1] is R.drawable.bel2 and belgiumPhotos[9]
     * is R.drawable.bel10. The other photo arrays follow the same pattern.
     */
    public int[]belgiumPhotos={R.drawable.bel0,R.drawable.bel2,R.drawable.bel3,R.drawable.bel4,R.drawable.bel5,R.drawable.bel6,R.drawable.bel7,R.drawable.bel8,R.drawable.bel9,R.drawable.bel10};
    public String[]belgiumAges={"21 year","23 year","21 year","20 year","22 year","23 year","23 year","19 year","21 year","19 year"};
    /**
     * American set, read when selectedPosition is 2.
     */
    public String []americanCities={"Washington","San Fracisco","Springfield","Greenville","Salem","Madison","Bristol","Franklin","Washington","Springfield"};
    public String []americanNames={"Isabella","Mia","Louise","Alexia","Lina","Sakura","Mio","Kate","Kiera","Carly"};
    public String []americanPhones={"+1 315 417 9337","+1 748 464 3457","+1 546 236 4547","+1 544 567 7891","+1 675 546 6729","+1 7834 567 324","+1 5673987439","+1 5677893456","+1 674 567 7891","+1-202-555-017"};
    public int []americanPhotos={R.drawable.can0,R.drawable.can2,R.drawable.can3,R.drawable.can4,R.drawable.can5,R.drawable.can6,R.drawable.can7,R.drawable.can8,R.drawable.can9,R.drawable.can10};
    public String []americanAges={"20 year","22 year","20 year","24 year","21 year","22 year","22 year","20 year","21 year","23 year"};
    /**
     * The Irish city and phone arrays sit among the Chinese name, image and age arrays. For
     * selectedPosition 6, onCreate reads chineseImages and chineseNames.
     */
    public String[]irishCities={"Abbeydorney","Annacotty","Balgriffin","Ballintra","Ballycullane","Celbridge","Clonoulty","Dunshaughlin","Dublin","Irishtown"};
    public String []chineseNames={"Dongmei","Ehuang","Fenfang","Anna","Lanying","Huifen","Meihui","Gangika","Wenquian","Qingge"};
    public String []irishPhones={"+353 20 913 7204","+353 20 910 3365","+353 20 915 5583","+353 20 915 0283","+353 20 913 9060","+353 20 914 4079","+353 20 914 2025","+353 20 914 5698","+353 20 914 1147","+353 20 914 2236"};
    public int[]chineseImages={R.drawable.chns0,R.drawable.chns2,R.drawable.chns3,R.drawable.chns4,R.drawable.chns5,R.drawable.chns6,R.drawable.chns7,R.drawable.chns8,R.drawable.chns9,R.drawable.chns10};
    public String[]chineseAges={"23 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
    /**
     * Pakistani set, read when selectedPosition is 1.
     */
    public String[]pakistaniCities={"Rawalpindi","Islamabad","Quetta","Bahawalpur","Page semi-protected\nSargodha","Sialkot","Sukkur","Mingora","Chiniot","Kasur"};
    public String[]pakistaniNames={"Sarah","Laura","Emmly","Ami","Louise","Jenifer","Lisle","Nozomi","Rie","Kate"};
    public String[]pakistaniPhones={"+1452020232","+1784101025","+1985410154","+1-613-555-9644","+1-613-555-9874","+1-613-555-2236","+1-613-555-2369","+1-613-555-0145","+1-613-555-0154","+1-613-555-0122"};
    public int[]pakistaniPhotos={R.drawable.pak0,R.drawable.pak2,R.drawable.pak3,R.drawable.pak4,R.drawable.pak5,R.drawable.pak6,R.drawable.pak7,R.drawable.pak8,R.drawable.pak9,R.drawable.pak10};
    public String[]pakistaniAges={"21 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
    /**
     * UK set, read when selectedPosition is 7.
     */
    public String []ukCities={"USA","Lucknow","City of London","Lancaster","Coventry","Leeds","Durham","Bradford","Birmingham","Bath"};
    public String []ukNames={"Alyssa","Madeline","Lerry","Charlotte","Nelia","Emma","Olivia","Sophia","Isabella","Mia"};
    public String []ukPhones={"+44 1632 960422","+44 1632 960088","+44 1632 960014","+44 1632 960022","+44 1632 975656","+44 1632 960247","+44 1632 960189","+44 1632 960732","+44 1632 960857","+44 1632 960055"};
    public int[]ukPhotos={R.drawable.spns0,R.drawable.spns2,R.drawable.spns3,R.drawable.spns4,R.drawable.spns5,R.drawable.spns6,R.drawable.spns7,R.drawable.spns8,R.drawable.spns9,R.drawable.spns10};
    public String []ukAges={"20 year", "21 year", "22 year","22 year","21 year","24 year","20 year","15 year","21 year","23 year"};
    /**
     * Cambodian set, read when selectedPosition is 5.
     */
    public String []cambodianCities={"Phnom Penh","Ta Khmau Municipality","Battambang","Serei Saophoan","Siem Reap","Kampong Cham","Sihanoukville","Poipet","Chbar Mon","Kampot"};
    public String []cambodianNames={"Alberta","Koharu","Kate","Akara","Channary","Sakura","Mio","Louise","Rie","Caroline"};
    public String []cambodianPhones={"+855 1632 960422","+855 1632 960088","+855 1632 960014","+855 1632 960022","+855 1632 975656","+855 1632 960247","+855 1632 960189","+855 1632 960732","+855 1632 960857","+855 1632 960055"};
    public int[]cambodianPhotos={R.drawable.cam0,R.drawable.cam2,R.drawable.cam3,R.drawable.cam4,R.drawable.cam5,R.drawable.cam6,R.drawable.cam7,R.drawable.cam8,R.drawable.cam9,R.drawable.cam10};
    /**
     * Japanese set; its photos and names are read when selectedPosition is 4.
     */
    public String []japaneseAges={"22 year", "23 year", "20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
    public String []japaneseCities={"Nagoya","Toyohashi","Hekinan","Gamagori","Tokoname","Komaki","Toyoake","Yatomi","Tahara","Kuroishi"};
    public String []japaneseNames={"Mao","Yuzuki","Rino","Ruka","Airi","Chizue ","Etsudo","Hanami ","Kaede","Mayumi"};
    public String []japanesePhones={"+81 8895625575","+81 6989622856","+81 9762589325","+81 6240521180","+81 748965201","+81 9824831368","+81 8975537550","+81 98981552552","+81 7489652011","+81 8980968896"};
    public int[]japanesePhotos={R.drawable.jap0,R.drawable.jap2,R.drawable.jap3,R.drawable.jap4,R.drawable.jap5,R.drawable.jap6,R.drawable.jap7,R.drawable.jap8,R.drawable.jap9,R.drawable.jap10};
    public Bundle emptyBundle=new Bundle();
    /**
     * Indian set, read when selectedPosition is 0. It is also the set the first branch in onCreate
     * uses.
     */
    public String []indianAges={"21 year","23 year","20 year","24 year","21 year","22 year","22 year","19 year","21 year","23 year"};
    public String []indianCities={"Hyderabad","Mumbai","Surat","Chennai","Vadodara","Pune","Ahemadabad","Delhi","Surat","Mumbai"};
    /**
     * There are nine height arrays and nine weight arrays, numbered rather than named after a
     * country. Because they are public, code holding this activity can pick one and index it the
     * same way as the other arrays.
     */
    public String []heightSet1={"5' 3\"","5' 7\"","4' 9\"","5' 2\"","6' 2\"","5' 5\"","5' 9\"","5' 6\"","5' 8\"","4' 8\""};
    public String []heightSet2={"5' 2\"","5' 9\"","5' 8\"","5' 5\"","6' 1\"","5' 6\"","5' 9\"","5' 7\"","6' 2\"","4' 9\""};
    public String []heightSet3={"6' 3\"","5' 5\"","4' 7\"","5' 6\"","5' 2\"","5' 3\"","5' 9\"","5' 5\"","5' 4\"","4' 8\""};
    public String []heightSet4={"5' 5\"","5' 7\"","4' 8\"","5' 9\"","6' 1\"","5' 5\"","5' 9\"","5' 7\"","5' 5\"","5' 3\""};
    public String []heightSet5={"5' 0\"","5' 5\"","4' 9\"","5' 6\"","6' 1\"","5' 6\"","5' 0\"","6' 0\"","5' 2\"","5' 5\""};
    public String []heightSet6={"5' 3\"","6' 0\"","4' 9\"","5' 2\"","6' 2\"","5' 5\"","5' 9\"","5' 6\"","5' 8\"","4' 8\""};
    public String []heightSet7={"5' 3\"","5' 7\"","5' 9\"","5' 0\"","6' 2\"","5' 0\"","5' 9\"","5' 6\"","5' 8\"","4' 8\""};
    public String []heightSet8={"5' 0\"","5' 5\"","5' 9\"","5' 6\"","6' 1\"","5' 0\"","5' 0\"","6' 0\"","5' 2\"","5' 5\""};
    public String []heightSet9={"5' 3\"","5' 7\"","5' 9\"","5' 2\"","6' 2\"","5' 5\"","5' 9\"","6' 0\"","5' 8\"","5' 8\""};
    public String []weightSet1={"55 kg","48 kg","56 kg","59 kg","65 kg","52 kg","62 kg","58 kg","60 kg","68 kg"};
    public String []weightSet2={"50 kg","49 kg","53 kg","58 kg","55 kg","54 kg","52 kg","59 kg","63 kg","54 kg"};
    public String []weightSet3={"57 kg","45 kg","48 kg","50 kg","60 kg","64 kg","52 kg","56 kg","52 kg","55 kg"};
    public String []weightSet4={"53 kg","46 kg","47 kg","65 kg","62 kg","50 kg","45 kg","49 kg","56 kg","53 kg"};
    public String []weightSet5={"52 kg","56 kg","53 kg","59 kg","60 kg","59 kg","49 kg","55 kg","53 kg","57 kg"};
    public String []weightSet6={"55 kg","54 kg","51 kg","57 kg","56 kg","53 kg","50 kg","58 kg","54 kg","60 kg"};
    public String []weightSet7={"56 kg","52 kg","57 kg","62 kg","59 kg","61 kg","49 kg","56 kg","47 kg","61 kg"};
    public String []weightSet8={"55 kg","57 kg","50 kg","53 kg","54 kg","58 kg","59 kg","46 kg","48 kg","53 kg"};
    public String []weightSet9={"60 kg","63 kg","59 kg","51 kg","50 kg","48 kg","62 kg","53 kg","58 kg","50 kg"};
    public String []indianNames={"Chaitali","Nini","Usha","Chumki","Rasmi","Susmita","Roza","Renu","Shravya","Saira"};
    public String []indianPhones={"+91 6742345678","+91 636480966","+91 364893007","+91 2593749474","+91 6485048300","+91 6473930969","+91 7486384937","+ 91 6377394758","+91 7489652011","+91 8980968896"};
    public int[]indianPhotos={R.drawable.ind0,R.drawable.ind2,R.drawable.ind3,R.drawable.ind4,R.drawable.ind5,R.drawable.ind6,R.drawable.ind7,R.drawable.ind8,R.drawable.ind9,R.drawable.ind10};
    /**
     * Australian set, read when selectedPosition is 3.
     */
    public String []australianAges={"22 year","21 year","22 year","24 year","20 year","21 year","22 year","19 year","19 year","20 year"};
    public String []australianCities={"Sydney","Albury","Armidale","Bathurst","Lithgow","Newcastle","Liverpool","Penrith","Queanbeyan","Wollongong"};
    public String []australianNames={"Matilda","Sadie","Thea","Bonnie","Paige","Eloise","Addison","Elizabeth","Rie","Alexis"};
    public String []australianPhones={"+61 784 567 8921","+61 756 567 8921","+61 784 345 6782","+61 5673456743","+61 491 570 110","+61 491 570 258","+61 491 570 987","+61 491 570 147","+61 491 570 223","+61 491 570 998"};
    public int[]australianPhotos={R.drawable.aus0,R.drawable.aus2,R.drawable.aus3,R.drawable.aus4,R.drawable.aus5,R.drawable.aus6,R.drawable.aus7,R.drawable.aus8,R.drawable.aus9,R.drawable.aus10};
    public String[]lastAges={"20 year","23 year","20 year","22 year","21 year","23 year","22 year","24 year","21 year","23 year"};
    public Bundle savedBundle;
    /**
     * These view references stay null until onCreate looks them up. backButton is assigned last,
     * after the photo listeners are wired.
     */
    public ImageView firstPhoto, secondPhoto, thirdPhoto, backButton;
    public TextView firstLabel, secondLabel, thirdLabel;
    public LinearLayout firstRow, secondRow, thirdRow;
    public String phoneNumber;

    // Closes the screen right away, then shows a loaded interstitial on top of the previous one.
    @Override
    public void onBackPressed() {
        // A local callback is built here so that finish() has a single entry point, which the
        // controller can also reach.
        AdController adController = AdController.getInstance(this);
        AdController.AdCloseCallback closeCallback = new AdController.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        };
        // Assigning the public field replaces whatever callback the controller held before,
        // including one left by another screen.
        adController.closeCallback = closeCallback;
        // Calling the callback directly makes the back press finish the screen even when no
        // interstitial is available.
        closeCallback.onAdClosed();
        FullScreenAd interstitialAd = adController.interstitialAd;
        // With no interstitial held, the back press only finishes the screen.
        if (interstitialAd != null) {
            // The ad is shown with this activity as host even though finish() has already been
            // requested.
            interstitialAd.show(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before setContentView; called afterwards, it
        // throws an AndroidRuntimeException. That is why this call comes before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gnsp_activity_girls_list);


        // The native ad is loaded into native_ad_container. The two callbacks switch the fl_ad
        // wrapper between GONE and VISIBLE, so until one of them fires, fl_ad keeps whatever
        // visibility the layout gives it.
        AdController.getInstance(this).loadNativeAd(this, findViewById(R.id.native_ad_container), new AdController.AdVisibilityListener() {
            @Override
            public void onAdFailed() {
                findViewById(R.id.fl_ad).setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                findViewById(R.id.fl_ad).setVisibility(View.VISIBLE);
            }
        });




        // Each lookup relies on the ids in gnsp_activity_girls_list. A missing id returns null,
        // and the first call on that view later in this method would then throw a
        // NullPointerException.
        firstPhoto = findViewById(R.id.r1);
        secondPhoto = findViewById(R.id.r2);
        thirdPhoto = findViewById(R.id.r3);

        firstLabel = findViewById(R.id.r1_txt);
        secondLabel = findViewById(R.id.r2_txt);
        thirdLabel = findViewById(R.id.r3_txt);

        firstRow = findViewById(R.id.rel_1);
        secondRow = findViewById(R.id.rel_2);
        thirdRow = findViewById(R.id.rel_3);

        // All three rows share a single Animation instance, so they blink in step. Clearing the
        // third row's animation below detaches it from that row only.
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.sw_blink);
        firstRow.setAnimation(blinkAnimation);
        secondRow.setAnimation(blinkAnimation);
        thirdRow.setAnimation(blinkAnimation);

        Intent intent = getIntent();
        // A missing extra defaults to 0. For example, an Intent carrying only ran1=4 and ran2=7
        // shows entries 4 and 7 and hides the third card. Each value must lie between 0 and 9, or
        // the array reads below throw an ArrayIndexOutOfBoundsException.
        final int firstIndex = intent.getIntExtra("ran1", 0);
        final int secondIndex = intent.getIntExtra("ran2", 0);
        final int thirdIndex = intent.getIntExtra("ran3", 0);

        // A thirdIndex of 0 hides the third row. INVISIBLE keeps the row's layout space, so the
        // first two rows do not shift. The hidden card is still filled from entry 0 and still
        // receives a listener below.
        if (thirdIndex == 0) {
            thirdRow.clearAnimation();
            thirdRow.setVisibility(View.INVISIBLE);
        } else {
            thirdRow.setVisibility(View.VISIBLE);
        }

        // The country chosen on the country list picks which photos and names are shown.
        if (GNSP_CountryListActivity.selectedPosition == 0) {
            // This branch covers position 0, and the separate ifs that follow cover positions 1 to
            // 8 in turn. Any other value matches none of them, and all three cards keep the
            // layout's own images and texts.
            firstPhoto.setImageResource(indianPhotos[firstIndex]);
            secondPhoto.setImageResource(indianPhotos[secondIndex]);
            thirdPhoto.setImageResource(indianPhotos[thirdIndex]);

            firstLabel.setText(indianNames[firstIndex]);
            secondLabel.setText(indianNames[secondIndex]);
            thirdLabel.setText(indianNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 1) {
            // Each branch sets the three images first, then the three names from the same indices,
            // so a card's photo and name always come from one entry.
            firstPhoto.setImageResource(pakistaniPhotos[firstIndex]);
            secondPhoto.setImageResource(pakistaniPhotos[secondIndex]);
            thirdPhoto.setImageResource(pakistaniPhotos[thirdIndex]);

            firstLabel.setText(pakistaniNames[firstIndex]);
            secondLabel.setText(pakistaniNames[secondIndex]);
            thirdLabel.setText(pakistaniNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 2) {
            firstPhoto.setImageResource(americanPhotos[firstIndex]);
            secondPhoto.setImageResource(americanPhotos[secondIndex]);
            thirdPhoto.setImageResource(americanPhotos[thirdIndex]);

            firstLabel.setText(americanNames[firstIndex]);
            secondLabel.setText(americanNames[secondIndex]);
            thirdLabel.setText(americanNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 3) {
            firstPhoto.setImageResource(australianPhotos[firstIndex]);
            secondPhoto.setImageResource(australianPhotos[secondIndex]);
            thirdPhoto.setImageResource(australianPhotos[thirdIndex]);

            firstLabel.setText(australianNames[firstIndex]);
            secondLabel.setText(australianNames[secondIndex]);
            thirdLabel.setText(australianNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 4) {
            // Position 4 pairs japanesePhotos with japaneseNames, using the same three indices as
            // every other branch.
            firstPhoto.setImageResource(japanesePhotos[firstIndex]);
            secondPhoto.setImageResource(japanesePhotos[secondIndex]);
            thirdPhoto.setImageResource(japanesePhotos[thirdIndex]);

            firstLabel.setText(japaneseNames[firstIndex]);
            secondLabel.setText(japaneseNames[secondIndex]);
            thirdLabel.setText(japaneseNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 5) {
            // Position 5 reads the Cambodian photo and name arrays.
            firstPhoto.setImageResource(cambodianPhotos[firstIndex]);
            secondPhoto.setImageResource(cambodianPhotos[secondIndex]);
            thirdPhoto.setImageResource(cambodianPhotos[thirdIndex]);

            firstLabel.setText(cambodianNames[firstIndex]);
            secondLabel.setText(cambodianNames[secondIndex]);
            thirdLabel.setText(cambodianNames[thirdIndex]);
        }


        if (GNSP_CountryListActivity.selectedPosition == 6) {
            // Position 6 uses chineseImages, the Chinese photo array under a different naming
            // pattern, together with chineseNames.
            firstPhoto.setImageResource(chineseImages[firstIndex]);
            secondPhoto.setImageResource(chineseImages[secondIndex]);
            thirdPhoto.setImageResource(chineseImages[thirdIndex]);

            firstLabel.setText(chineseNames[firstIndex]);
            secondLabel.setText(chineseNames[secondIndex]);
            thirdLabel.setText(chineseNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 7) {
            // Position 7 reads the UK photo and name arrays.
            firstPhoto.setImageResource(ukPhotos[firstIndex]);
            secondPhoto.setImageResource(ukPhotos[secondIndex]);
            thirdPhoto.setImageResource(ukPhotos[thirdIndex]);

            firstLabel.setText(ukNames[firstIndex]);
            secondLabel.setText(ukNames[secondIndex]);
            thirdLabel.setText(ukNames[thirdIndex]);
        }

        if (GNSP_CountryListActivity.selectedPosition == 8) {
            // Position 8 reads the Belgian photo and name arrays.
            firstPhoto.setImageResource(belgiumPhotos[firstIndex]);
            secondPhoto.setImageResource(belgiumPhotos[secondIndex]);
            thirdPhoto.setImageResource(belgiumPhotos[thirdIndex]);

            firstLabel.setText(belgiumNames[firstIndex]);
            secondLabel.setText(belgiumNames[secondIndex]);
            thirdLabel.setText(belgiumNames[thirdIndex]);
        }

        // Each photo gets a different listener class, built with this activity and the same index
        // that chose that card's image and name. The action taken on a tap belongs to those
        // classes.
        firstPhoto.setOnClickListener(new GirlDetailClickListener(this,firstIndex));
        secondPhoto.setOnClickListener(new GirlDetailTapListener(this, secondIndex));
        thirdPhoto.setOnClickListener(new GirlClickListener(this, thirdIndex));

        // The on-screen back arrow calls onBackPressed, so it follows the same path as the system
        // back key: finish first, then show any held interstitial.
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }

    @Override
    public void onResume() {
        // The superclass call comes first, as Android requires for activity lifecycle callbacks.
        super.onResume();


        // This runs on every resume, including the first one right after onCreate. Both listener
        // methods are empty, so neither a successful load nor a failure changes anything on this
        // screen.
        AdController.getInstance(this).loadInterstitialAd(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        });


        // An app-open ad is requested on every resume as well. Its listener is likewise empty, so
        // the outcome has no effect here.
        AdController.getInstance(this).loadAppOpen(this, new AdController.AdLoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }
        });
    }




}
