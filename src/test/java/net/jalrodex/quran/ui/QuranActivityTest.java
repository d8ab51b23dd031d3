package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;

import net.jalrodex.quran.warsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class QuranActivityTest {
    private static String titles(QuranActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            text.append(tabs.getTabAt(i).getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void startShowsTheThreeTabsInOrder() {
        QuranActivity activity = Robolectric.setupActivity(QuranActivity.class);
        assertEquals("Surahs|Juz|Bookmarks|", titles(activity));
    }

    @Test
    @Config(qualifiers = "ar")
    public void rightToLeftReversesTheTabs() {
        QuranActivity activity = Robolectric.setupActivity(QuranActivity.class);
        assertEquals(true, activity.isReversed);
        assertEquals("Bookmarks|Juz|Surahs|", titles(activity));
    }
}
