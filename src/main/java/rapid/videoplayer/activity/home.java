/*
 * Runs the app's main screen: a toolbar, a navigation drawer and a two-tab pager showing the video
 * list and the folder list, with full-screen overlays (folder contents, equalizer) added on top in
 * MainContainer. onCreate reads the saved theme and sort order, then on the first pass calls
 * bindViews, bindLayoutClicks, initDrawer, setupTabs and bindListeners in that order, since the
 * later steps use the view fields that bindViews fills. Search text, sort choices and the search
 * close button all go to whichever screen is in front: the folder_video_list overlay if
 * MainContainer holds one, otherwise the pager's current tab, reached through the fragments'
 * static instance fields. Back removes an overlay, or shows a rating dialog when no overlay is in
 * front.
 */
package rapid.videoplayer.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.video.list.MenuAdapter;

import app.ads.RateDialog;

import app.data.FavoritesStore;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rapid.videoplayer.Equilizer.VideoPlayerGestures.equlizer;
import rapid.videoplayer.PrivacyPolicy;
import rapid.videoplayer.R;
import rapid.videoplayer.SquareFrameLayout;
import rapid.videoplayer.fragment.f_folder;
import rapid.videoplayer.fragment.f_video;
import rapid.videoplayer.fragment.folder_video_list;

public class home extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity; each call to bindViews
     * overwrites it, and onBackPressed makes it visible again when the folder overlay is closed.
     */
    public static TabLayout tabLayout;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the activity being
     * destroyed, so a newer instance's reference is not wiped; the drawer's equalizer and theme
     * branches start work through it.
     */
    @SuppressLint("StaticFieldLeak")
    public static AppCompatActivity instance;
    /**
     * Seven entries that line up by index with the seven titles added in initDrawer; both go to
     * MenuAdapter together, so adding or reordering a drawer entry means changing both lists.
     */
    public static int[] drawerIcons = {
            R.drawable.video,
            R.drawable.folder,
            R.drawable.equilizer,
            R.drawable.mtheme,
            R.drawable.mnshare,
            R.drawable.mnrate,
            R.drawable.privacy
    };
    public ListView drawerList;
    public DrawerLayout drawerLayout;
    public MenuAdapter drawerAdapter;
    public ArrayList<String> drawerTitles;
    public RelativeLayout searchBar;
    public EditText searchEdit;
    public ViewPager viewPager;
    public FavoritesStore prefs;
    public Toolbar toolbar;
    public TextView versionText;
    public ImageView menuIcon, menuIcon2, giftIcon, searchIcon, closeIcon, colorIcon;
    public SquareFrameLayout searchLayout, giftLayout, menuLayout;
    public LinearLayout localLayout, onlineLayout;
    public TextView titleView, colorText;
    /**
     * A plain instance field that starts false for every new activity object, so the setup block
     * in onCreate runs once per instance.
     */
    public boolean initialized;
    /**
     * The saved order, read in onCreate; 2, date ascending, until one is saved.
     */
    public int sortOrder = 2;


    /**
     * Makes the toolbar the action bar, fills the drawer titles and adapter, and wires the drawer
     * clicks, the drawer button and the sort popup button.
     */
    private void initDrawer() {
        setSupportActionBar(toolbar);
        drawerTitles = new ArrayList<>();
        drawerTitles.add("Video");
        drawerTitles.add("Directory");
        drawerTitles.add("Equalizer");
        drawerTitles.add("Theme");
        drawerTitles.add("Share");
        drawerTitles.add("Rate");
        drawerTitles.add("Privacy Policy");


        drawerAdapter = new MenuAdapter(this, drawerTitles, drawerIcons);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Branches compare the title text at the clicked position, case-insensitively, not
                // the position itself, so renaming a title in the list above also needs the
                // matching string here; for example position 1 holds "Directory", which selects
                // pager page 1.
                if (drawerTitles.get(position).equalsIgnoreCase("Video")) {

                    viewPager.setCurrentItem(0, true);

                } else if (drawerTitles.get(position).equalsIgnoreCase("Directory")) {

                    viewPager.setCurrentItem(1, true);
                } else if (drawerTitles.get(position).equalsIgnoreCase("Equalizer")) {

                    // The equalizer is added on top of the pager content with add rather than
                    // replace, and the toolbar is hidden; onBackPressed shows the toolbar again
                    // and removes this fragment.
                    toolbar.setVisibility(View.GONE);
                    equlizer eq = new equlizer();
                    FragmentTransaction fragmentTransaction = instance.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.MainContainer, eq);
                    fragmentTransaction.commit();

                } else if (drawerTitles.get(position).equalsIgnoreCase("Theme")) {

                    // Opens the settings screen and finishes this activity, so pressing back on
                    // that screen does not return to this instance.
                    Intent settingIntent = new Intent(home.this, setting.class);
                    instance.startActivity(settingIntent);
                    finish();
                } else if (drawerTitles.get(position).equalsIgnoreCase("Share")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The shared text is the app name, a newline, then a store link built from
                    // this app's package name.
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + "Install Now : " + "https://play.google.com/store/apps/details?id=" +
                            getPackageName());
                    intent.setType("text/plain");
                    startActivity(intent);
                } else if (drawerTitles.get(position).equalsIgnoreCase("Rate")) {
                    // Tries the market: scheme first; if no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the same page is opened
                    // as a web link instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else if (drawerTitles.get(position).equalsIgnoreCase("Privacy Policy")) {
                    Intent privacyIntent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                    // The intent is started from the application context, which is not an
                    // activity, and such a start needs FLAG_ACTIVITY_NEW_TASK.
                    privacyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(privacyIntent);
                }

                // Runs after every drawer item, including the theme item whose activity is already
                // finishing.
                drawerLayout.closeDrawer(GravityCompat.START);

            }
        });


        menuIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        menuIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(home.this, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_main, popup.getMenu());

                // Checks the item for the current order code: 0 name ascending, 1 name descending,
                // 2 date ascending, 3 date descending, 4 size ascending, 5 size descending; any
                // other value leaves every item unchecked.
                if (sortOrder == 0)
                    popup.getMenu().findItem(R.id.sort_name_asc).setChecked(true);
                else if (sortOrder == 1)
                    popup.getMenu().findItem(R.id.sort_name_dsc).setChecked(true);
                else if (sortOrder == 2)
                    popup.getMenu().findItem(R.id.sort_date_asc).setChecked(true);
                else if (sortOrder == 3)
                    popup.getMenu().findItem(R.id.sort_date_dsc).setChecked(true);
                else if (sortOrder == 4)
                    popup.getMenu().findItem(R.id.sort_size_asc).setChecked(true);
                else if (sortOrder == 5)
                    popup.getMenu().findItem(R.id.sort_size_dsc).setChecked(true);

                popup.setOnMenuItemClickListener(new SortMenuClickListener());
                popup.show();

            }
        });

    }

    public final void bindLayoutClicks() {
        localLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        onlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Called from onResume, so it runs after bindViews has filled toolbar, colorIcon and
     * colorText. Views that already exist keep the styling they were inflated with, which is why
     * the status bar, toolbar, icon and text colors are set directly besides calling setTheme.
     * Index 1 maps to AppTheme_7, 2 to 5 map to the styles with the same number, and 6 maps to the
     * base AppTheme; any other index leaves all colors unchanged. Example: index 3 gives
     * AppTheme_3 and colorPrimary_3 on every element.
     */
    public final void applyTheme() {
        prefs = new FavoritesStore(this);


        if (prefs.getThemeIndex() == 1) {
            setTheme(R.style.AppTheme_7);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary_7));
            toolbar.setBackgroundResource(R.color.colorPrimary_7);
            colorIcon.setColorFilter(getResources().getColor(R.color.colorPrimary_7));
            colorText.setTextColor(getResources().getColor(R.color.colorPrimary_7));
        } else if (prefs.getThemeIndex() == 2) {
            setTheme(R.style.AppTheme_2);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary_2));
            toolbar.setBackgroundResource(R.color.colorPrimary_2);
            colorIcon.setColorFilter(getResources().getColor(R.color.colorPrimary_2));
            colorText.setTextColor(getResources().getColor(R.color.colorPrimary_2));

        } else if (prefs.getThemeIndex() == 3) {
            setTheme(R.style.AppTheme_3);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary_3));
            toolbar.setBackgroundResource(R.color.colorPrimary_3);
            colorIcon.setColorFilter(getResources().getColor(R.color.colorPrimary_3));
            colorText.setTextColor(getResources().getColor(R.color.colorPrimary_3));

        } else if (prefs.getThemeIndex() == 4) {
            setTheme(R.style.AppTheme_4);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary_4));
            toolbar.setBackgroundResource(R.color.colorPrimary_4);
            colorIcon.setColorFilter(getResources().getColor(R.color.colorPrimary_4));
            colorText.setTextColor(getResources().getColor(R.color.colorPrimary_4));

        } else if (prefs.getThemeIndex() == 5) {
            setTheme(R.style.AppTheme_5);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary_5));
            toolbar.setBackgroundResource(R.color.colorPrimary_5);
            colorIcon.setColorFilter(getResources().getColor(R.color.colorPrimary_5));
            colorText.setTextColor(getResources().getColor(R.color.colorPrimary_5));

        } else if (prefs.getThemeIndex() == 6) {
            setTheme(R.style.AppTheme);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            toolbar.setBackgroundResource(R.color.colorPrimary);
            colorIcon.setColorFilter(getResources().getColor(R.color.colorPrimary));
            colorText.setTextColor(getResources().getColor(R.color.colorPrimary));

        }

    }

    /**
     * Must run before the other setup methods, all of which read the fields filled here; the close
     * layout is looked up but only held in a local variable.
     */
    public final void bindViews() {

        toolbar = findViewById(R.id.toolbar);

        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerList = findViewById(R.id.lv_drawer);

        menuIcon = findViewById(R.id.img_ic_menu);
        menuIcon2 = findViewById(R.id.img_ic_menu2);
        giftIcon = findViewById(R.id.img_gift);
        searchIcon = findViewById(R.id.img_ic_search);
        titleView = findViewById(R.id.tv_title);
        searchEdit = findViewById(R.id.et_search);
        SquareFrameLayout closeLayout = findViewById(R.id.layout_close);
        giftLayout = findViewById(R.id.layout_gift);
        searchLayout = findViewById(R.id.layout_search);
        menuLayout = findViewById(R.id.layout_menu2);

        searchBar = findViewById(R.id.search_layout);
        closeIcon = findViewById(R.id.img_close);

        localLayout = findViewById(R.id.lil_local);
        onlineLayout = findViewById(R.id.lil_online);

        colorIcon = findViewById(R.id.iv_color);
        colorText = findViewById(R.id.tv_color);

    }

    public final void bindListeners() {

        // Swaps the title and header buttons for the search bar and forces the soft keyboard open
        // for it.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                titleView.setVisibility(View.GONE);
                menuLayout.setVisibility(View.GONE);
                giftLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                searchBar.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(searchBar.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            }
        });

        // Restores the header and empties the search box. setText("") already fires
        // afterTextChanged, which routes an empty filter the same way, so the explicit filter("")
        // below runs a second time with the same empty text.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment screen = getSupportFragmentManager().findFragmentById(R.id.MainContainer);

                titleView.setVisibility(View.VISIBLE);
                giftLayout.setVisibility(View.VISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                menuLayout.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.GONE);
                searchEdit.setText("");


                // An open folder overlay takes precedence over the pager; otherwise page 0 is the
                // video list and page 1 the folder list, as set up in setupPager.
                if (screen instanceof folder_video_list) {
                    folder_video_list.instance.filter("");
                } else {

                    if (viewPager.getCurrentItem() == 0) {
                        f_video.instance.filter("");
                    } else if (viewPager.getCurrentItem() == 1) {
                        f_folder.instance.filter("");
                    }

                }

            }
        });

        giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The query is lowercased with the device locale, so typing "Cat" filters with
                    // "cat". Any exception while looking up the screen or filtering, such as a
                    // fragment whose static instance is still null, is caught and ignored, and the
                    // list is left as it was.
                    String text = searchEdit.getText().toString().toLowerCase(Locale.getDefault());

                    Fragment screen = getSupportFragmentManager().findFragmentById(R.id.MainContainer);

                    if (screen instanceof folder_video_list) {
                        folder_video_list.instance.filter(text);
                    } else {

                        if (viewPager.getCurrentItem() == 0) {
                            f_video.instance.filter(text);
                        } else if (viewPager.getCurrentItem() == 1) {
                            f_folder.instance.filter(text);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Pages are added in a fixed order, Video at index 0 and Folder at index 1, and these are the
     * indices that the search, close and sort routing compare with getCurrentItem.
     */
    public final void setupPager(ViewPager viewPager) {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new f_video(), "Video");
        adapter.addFragment(new f_folder(), "Folder");
        viewPager.setAdapter(adapter);
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {

            }
        });
    }

    /**
     * Saves the code first, then updates the field so the next sort popup checks the right item,
     * then asks only the screen in front to re-sort, by the same overlay-first routing the search
     * uses.
     */
    public final void updateSortOrder(int sortOrder) {
        prefs.saveSortOrder(sortOrder);
        this.sortOrder = sortOrder;

        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.MainContainer);

        if (screen instanceof folder_video_list) {
            folder_video_list.instance.sortList();
        } else {

            if (viewPager.getCurrentItem() == 0) {
                f_video.instance.sortList();
            } else if (viewPager.getCurrentItem() == 1) {
                f_folder.instance.sortList();
            }
        }
    }

    /**
     * Links the tabs to the pager so their labels come from getPageTitle; both selected and
     * unselected tab text are white.
     */
    public final void setupTabs() {
        setSupportActionBar(toolbar);
        setupPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1001 is handled, and the result code is not checked, so the video list
        // refreshes however that activity finished.
        if (requestCode == 1001) {
            f_video.instance.refresh();
        }
    }

    @Override
    public void onBackPressed() {


        // Back never calls super.onBackPressed, so it never finishes this activity directly: a
        // folder overlay is removed (tabs shown, folder list refreshed), an equalizer overlay is
        // removed after releasing its audio objects and showing the toolbar again, and otherwise a
        // rating dialog is shown.
        Fragment screen = getSupportFragmentManager().findFragmentById(R.id.MainContainer);
        FragmentManager fm = getSupportFragmentManager();

        if (screen instanceof folder_video_list) {
            Log.e("call", "'visiblity");
            tabLayout.setVisibility(View.VISIBLE);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            if (screen != null) {
                fragmentTransaction.remove(screen);
                fragmentTransaction.commit();
            }
            f_folder.instance.refresh();
        } else if (screen instanceof equlizer) {
            toolbar.setVisibility(View.VISIBLE);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();

            // There is no visualizer while RECORD_AUDIO is denied.
            if (equlizer.audioVisualizer != null) equlizer.audioVisualizer.release();
            equlizer.equalizer.release();
            if (screen != null) {
                fragmentTransaction.remove(screen);
                fragmentTransaction.commit();
            }
        } else {
            new RateDialog(home.this, true).show();

        }


    }

    /**
     * The theme index is read and applied before super.onCreate and setContentView so the inflated
     * layout uses that style; an index outside 1 to 6 keeps whatever theme the activity already
     * has. sortOrder is loaded here so the sort popup shows the saved choice.
     */
    @Override
    public void onCreate(Bundle bundle) {
        prefs = new FavoritesStore(this);
        sortOrder = prefs.getSortOrder();


        if (prefs.getThemeIndex() == 1) {
            setTheme(R.style.AppTheme_7);
        } else if (prefs.getThemeIndex() == 2) {
            setTheme(R.style.AppTheme_2);
        } else if (prefs.getThemeIndex() == 3) {
            setTheme(R.style.AppTheme_3);
        } else if (prefs.getThemeIndex() == 4) {
            setTheme(R.style.AppTheme_4);
        } else if (prefs.getThemeIndex() == 5) {
            setTheme(R.style.AppTheme_5);
        } else if (prefs.getThemeIndex() == 6) {
            setTheme(R.style.AppTheme);
        }


        super.onCreate(bundle);
        setContentView(R.layout.activity_home);

        LinearLayout linearLayout = findViewById(R.id.banner_container);

        instance = this;
        versionText = findViewById(R.id.textversion);
        // Runs the setup chain once per activity object; the call order matters because each step
        // uses fields set by bindViews.
        if (!initialized) {
            initialized = true;
            Log.e("---------->>", "isConnected");

            bindViews();
            bindLayoutClicks();
            initDrawer();
            setupTabs();
            bindListeners();

        }
        try {
            // Shows this package's own versionName; the lookup is of the app's own package, and if
            // it throws NameNotFoundException the stack trace is printed and the version text
            // keeps its layout value.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;

            versionText.setText("Version : " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares before clearing, so destroying an older instance does not null out a newer one
        // that has already set the field.
        if (instance == this) instance = null;

    }

    @Override
    public void onResume() {
        // Colors are reapplied on every resume, so a theme index changed while this activity was
        // in the background shows up when it returns.
        applyTheme();

        super.onResume();

    }

    /**
     * Holds pages in two parallel lists, fragment and title, both indexed by pager position; each
     * fragment is created once in setupPager and returned as is by getItem. All addFragment calls
     * come before the adapter is set on the pager.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments;
        public final List<String> titles;

        public TabFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    /**
     * Maps each sort menu item to its order code, saves and applies it via updateSortOrder, and
     * checks the chosen item; an id that is not listed does nothing, and every click returns
     * false.
     */
    public class SortMenuClickListener implements PopupMenu.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            switch (menuItem.getItemId()) {
                case R.id.sort_date_asc:
                    updateSortOrder(2);
                    menuItem.setChecked(true);
                    break;
                case R.id.sort_date_dsc:
                    updateSortOrder(3);
                    menuItem.setChecked(true);
                    break;
                case R.id.sort_name_asc:
                    updateSortOrder(0);
                    menuItem.setChecked(true);
                    break;
                case R.id.sort_name_dsc:
                    updateSortOrder(1);
                    menuItem.setChecked(true);
                    break;
                case R.id.sort_size_asc:
                    updateSortOrder(4);
                    menuItem.setChecked(true);
                    break;
                case R.id.sort_size_dsc:
                    updateSortOrder(5);
                    menuItem.setChecked(true);
                    break;
            }

            return false;
        }

    }
}
