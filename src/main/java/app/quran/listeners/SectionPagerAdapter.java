/*
 * Supplies ViewPager pages as fragments, keeping each fragment in the FragmentManager under a tag
 * built from the pager's view id and an item id. instantiateItem reattaches a tagged fragment or
 * creates a new one, while destroyItem only detaches, so fragments and their state survive leaving
 * the screen. setPrimaryItem tracks the shown fragment and toggles its menu and user-visible
 * hints, and startUpdate must see a view id before any tag is built.
 */
package app.quran.listeners;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fragments.QuranFirstPageFragment;
import fragments.QuranSecondPageFragment;
import fragments.QuranThirdPageFragment;

import net.jalrodex.quran.ui.InfoTab;
import net.jalrodex.quran.ui.QuranActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager for pageType 0, with tabCount InfoTab sections, or any other type, with three Quran pages.
 * One transaction gathers changes from instantiateItem and destroyItem until finishUpdate commits it.
 */
public final class SectionPagerAdapter extends PagerAdapter {
    /**
     * Must be an InfoTab when pageType is 0 and a QuranActivity for any other type, since
     * instantiateItem and getPageTitle cast it without checks.
     */
    public final AppCompatActivity activity;
    public Fragment currentFragment;
    public final FragmentManager fragmentManager;
    /**
     * Set only while a commit runs; if finishUpdate is re-entered then, the pending transaction is
     * dropped without being committed.
     */
    public boolean isCommitting;
    public final int pageType;
    public FragmentTransaction transaction;

    public SectionPagerAdapter(AppCompatActivity appCompatActivity, FragmentManager manager, int pageType) {
        this.pageType = pageType;
        this.transaction = null;
        this.currentFragment = null;
        this.activity = appCompatActivity;
        this.fragmentManager = manager;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object item) {
        Fragment fragment = (Fragment) item;
        // Created on first use and cleared after each commit in finishUpdate.
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        FragmentTransaction pending = this.transaction;
        // Detach, not remove, keeps the fragment and its tag in the manager, so instantiateItem
        // can find and attach it again.
        pending.detach(fragment);
        // Clearing it lets setPrimaryItem mark this fragment again if it comes back.
        if (fragment.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup viewPager) {
        FragmentTransaction pending = this.transaction;
        if (pending != null) {
            if (!this.isCommitting) {
                try {
                    this.isCommitting = true;
                    // Runs the transaction synchronously and, unlike commitNow, does not throw
                    // after the activity state has been saved.
                    pending.commitNowAllowingStateLoss();
                } finally {
                    this.isCommitting = false;
                }
            }
            this.transaction = null;
        }
    }

    @Override
    public final int getCount() {
        switch (this.pageType) {
            case 0:
                return ((InfoTab) this.activity).tabCount;
            default:
                return 3;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (this.pageType) {
            // Only type 1 gets titles; other types fall back to PagerAdapter's default, which
            // returns null.
            case 1:
                QuranActivity quranActivity = (QuranActivity) this.activity;
                // Reversed mode picks titles from REVERSED_TAB_TITLES at the same position instead
                // of mirroring the index.
                String title = quranActivity.getString(quranActivity.isReversed ? QuranActivity.REVERSED_TAB_TITLES[position] : QuranActivity.TAB_TITLES[position]);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                return title;
            default:
                return super.getPageTitle(position);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        FragmentTransaction pending = this.transaction;
        FragmentManager manager = this.fragmentManager;
        if (pending == null) {
            // Only the field is updated; the local pending stays null, so later steps read
            // this.transaction directly.
            this.transaction = manager.beginTransaction();
        }
        // Item id used in the fragment tag; Quran pages are mirrored when reversed.
        long itemId;
        switch (this.pageType) {
            case 1:
                int page = position;
                if (((QuranActivity) this.activity).isReversed) {
                    // Mirrors the three pages: with isReversed, positions 0, 1, 2 become 2, 1, 0.
                    page = Math.abs(position - 2);
                }
                // Any page other than 0 or 1 maps to 2.
                itemId = page != 0 ? page != 1 ? 2L : 1L : 0L;
                break;
            default:
                itemId = position;
                break;
        }
        // For example view id 5 and item 2 give the tag android:switcher:5:2, so the same page
        // finds the same fragment whichever order is shown.
        Fragment fragment = (Fragment) manager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
        if (fragment != null) {
            this.transaction.attach(fragment);
        } else {
            switch (this.pageType) {
                case 0:
                    InfoTab infoTab = (InfoTab) this.activity;
                    // The tab's tag becomes the section key; String.valueOf turns a null tag into
                    // the string null.
                    String sectionTag = String.valueOf(infoTab.tabLayout.getTabAt(position).getTag());
                    int surah = infoTab.surahNumber;
                    int ayah = infoTab.ayahNumber;
                    fragment = new InformationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("section_tag", sectionTag);
                    bundle.putString("queryLimit", "");
                    bundle.putInt("surah", surah);
                    bundle.putInt("ayah", ayah);
                    Log.d("Surah Information", String.valueOf(surah));
                    Log.d("Ayah Information", String.valueOf(ayah));
                    fragment.setArguments(bundle);
                    break;
                default:
                    if (((QuranActivity) this.activity).isReversed) {
                        // Same mirroring as the item id, so the created fragment matches its tag:
                        // reversed position 0 yields QuranThirdPageFragment.
                        position = Math.abs(position - 2);
                    }
                    if (position != 0) {
                        fragment = position != 1 ? new QuranThirdPageFragment() : new QuranSecondPageFragment();
                    } else {
                        fragment = new QuranFirstPageFragment();
                    }
                    break;
            }
            // The fragment is added into the pager's own view as container, under the tag searched
            // for above.
            this.transaction.add(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId);
        }
        // Every fragment but the current one gets setMenuVisibility and setUserVisibleHint false;
        // setPrimaryItem sets them true on the one shown.
        if (fragment != this.currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object item) {
        // An item owns a view only when its view is that same object.
        return ((Fragment) item).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewPager, int position, Object item) {
        Fragment fragment = (Fragment) item;
        Fragment previous = this.currentFragment;
        if (fragment != previous) {
            if (previous != null) {
                previous.setMenuVisibility(false);
                // this.currentFragment is still previous here, so both calls hit the same
                // fragment.
                this.currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentFragment = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewPager) {
        // A view id is required because fragment tags embed it.
        if (viewPager.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
